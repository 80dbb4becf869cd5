package common

/** Posted when the water settings (capacity, target, reminder times) were saved. */
class WaterSetChangedEvent
