package app.events

/** A health question was chosen; [faqId] is its id. */
class FaqSelectedEvent(val faqId: Int)
