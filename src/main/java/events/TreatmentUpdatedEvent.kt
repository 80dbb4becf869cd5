package events

/** Posted when a medicine treatment was saved or marked taken; [type] tells which list changed. */
class TreatmentUpdatedEvent(val type: Int)
