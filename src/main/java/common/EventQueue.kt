package common

import app.telemetry.EventStore

/**
 * Holds one part of the analytics engine in [value]: the event store (made at once), or a part
 * that is set later, such as the connectivity listener.
 */
class EventQueue {

    @JvmField
    var value: Any?

    /** Holds the engine's event store; its database and context are set when the engine starts. */
    constructor(kind: Int) {
        value = EventStore()
    }

    /** Holds nothing until the part is set. */
    constructor(kind: Int, set: Boolean) {
        value = null
    }
}
