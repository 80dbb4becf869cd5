package events

/** Posted once the customized-plan result is saved; the screens before it close on it. */
class EmptyMarkerEvent
