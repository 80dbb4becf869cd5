package events

/** Posted when a weight record was added or changed; pages showing weight reload. */
class WeightUpdatedEvent
