package events

/** Posted by FitnessService once a stopped session has been saved. */
class FitnessStopEvent
