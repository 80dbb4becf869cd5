/*
 * Holds one bid's type, ad unit, placement, price and id. Identity covers every field except
 * price, so a bid whose price changes stays equal and keeps its hash in sets and maps.
 */
package ad.pricing

// price is left out of equality and hashing
internal class BidInfo(
  val type: Int,
  val adUnitId: String,
  val placement: String,
  var price: Double,
  val bidId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (other == null || other !is BidInfo) {
      return false
    }
    if (adUnitId != other.adUnitId) {
      return false
    }
    if (placement != other.placement) {
      return false
    }
    if (type != other.type) {
      return false
    }
    if (bidId != other.bidId) {
      return false
    }
    return true
  }

  /**
   * Uses the same four fields as equals, so equal bids always hash alike.
   */
  override fun hashCode(): Int {
    var result = adUnitId.hashCode()
    result = 31 * result + placement.hashCode()
    result = 31 * result + bidId.hashCode()
    result = 31 * result + type
    return result
  }
}
