/*
 * A CompletableDeferred tagged with a key, found by instance id.
 */
package ad.pricing

import kotlinx.coroutines.CompletableDeferred

class ScopedJob(
    val key: String
) : CompletableDeferred<Unit> by CompletableDeferred()
