package app.events

/** The signed-in account or its VIP state changed. */
class EventClass
