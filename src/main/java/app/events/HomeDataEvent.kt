package app.events

/** The home screen's data changed and is to be reloaded. */
class HomeDataEvent
