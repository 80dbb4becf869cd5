package app.events

/** A video author was blocked (blackFlag 1) or unblocked (0). */
class BlackFlagEvent(val mediaId: String, val blackFlag: Int)
