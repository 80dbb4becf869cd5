package app.events

/** Steps were written to the step table. */
class EventType
