/*
 * In mode 0, matches a DelegatingJob whose label equals the event's key; otherwise matches a Pair
 * whose first element equals the event. An item of any other type throws ClassCastException.
 */
package ad.pricing

import ad.model.AdEventInfo

class MatchFilter(val label: AdEventInfo, val mode: Int) : Function1<Any?, Boolean> {
  override fun invoke(item: Any?): Boolean {
    return when (mode) {
      0 -> (item as DelegatingJob).label == label.key
      else -> (item as Pair<*, *>).first == label
    }
  }
}
