package app.events

/** A plan day is still open; the planning page reloads. */
class PlanNotCompletedEvent
