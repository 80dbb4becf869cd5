package app.events

/** A finished workout was saved. */
class TrainSavedEvent
