// Stand-in for the mediation ad SDK's bid notice record (not served): the win, token and loss notice
// URLs a bid came with.
package ad.pricing

class BidDetails(private val placement: String?, private val extra: String?, private val lossUrl: String?) {
    fun getPlacement(): String? = placement
    fun getExtra(): String? = extra
    fun getLossUrl(): String? = lossUrl
}
