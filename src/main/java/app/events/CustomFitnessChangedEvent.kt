package app.events

/** The custom workout plans changed. */
class CustomFitnessChangedEvent
