package app.events

/** An achievement was reached. */
class AchieveEvent
