package app.events

/** An event without payload that the home water card receives (WaterViewClickHandler's other type). */
class WaterCardEvent
