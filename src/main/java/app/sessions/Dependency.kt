/*
 * Pairs a coroutine Mutex with an optional, replaceable Subscriber that starts as null.
 */
package app.sessions

import kotlinx.coroutines.sync.Mutex
import subscribers.Subscriber

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
