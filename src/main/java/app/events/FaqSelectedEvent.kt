package app.events

/** A health question was chosen. */
class FaqSelectedEvent
