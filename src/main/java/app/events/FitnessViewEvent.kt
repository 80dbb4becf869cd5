package app.events

/** The workout screen's data is to be refreshed. */
class FitnessViewEvent
