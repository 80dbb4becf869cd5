package app.events

/** A tab of the progress screen was changed. */
class TabChangeEvent
