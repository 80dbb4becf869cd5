/*
 * Wraps a CompletableDeferred<Unit> and adds a label, which MatchFilter mode 0 compares with an
 * event key.
 */
package ad.pricing

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class DelegatingJob(
  val label: String,
) : CompletableDeferred<Unit> by CompletableDeferred()
