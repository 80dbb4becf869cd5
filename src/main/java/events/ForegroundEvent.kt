package events

/** Posted on the app-wide bus when the app comes to the foreground ([flag] true) or leaves it. */
class ForegroundEvent(val flag: Boolean)
