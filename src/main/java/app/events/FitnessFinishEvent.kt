package app.events

/** The workout start flow is over (permission granted or refused); its screens close. */
class FitnessFinishEvent
