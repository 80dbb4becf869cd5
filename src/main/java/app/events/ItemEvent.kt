package app.events

/** Another account signed in, so the data of the previous one was cleared. */
class ItemEvent
