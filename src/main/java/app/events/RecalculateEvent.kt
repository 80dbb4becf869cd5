package app.events

/** Figures derived from the profile are recalculated. */
class RecalculateEvent
