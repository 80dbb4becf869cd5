package app.events

/** The physical-activity permission dialog closed; listeners refresh. */
class PhysicalDialogClosedEvent
