package app.events

/** The step tab was selected. */
class StepTabEvent
