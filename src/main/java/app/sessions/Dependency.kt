package app.sessions

import kotlinx.coroutines.sync.b_2
import subscribers.Subscriber

/**
 * Equality and hash include the mutable subscriber, so changing it changes the hash.
 */
data class Dependency(
    val mutex: b_2,
    var subscriber: Subscriber? = null
)
