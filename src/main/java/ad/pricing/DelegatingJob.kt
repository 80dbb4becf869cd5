package ad.pricing

import coroutines.CompletableDeferred
import coroutines.newCompletableDeferred

/**
 * Each job delegates all completion calls to its own new CompletableDeferred and adds only a
 * label.
 */
class DelegatingJob(
  val label: String,
) : CompletableDeferred by newCompletableDeferred()
