package app.events

/** The fitness data changed and lists reload. */
class ReloadEvent
