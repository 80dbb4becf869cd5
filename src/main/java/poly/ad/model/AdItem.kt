/*
 * Holds one ad unit's id, instance number, platform number and bidding flags, all mutable.
 */
package poly.ad.model

data class AdItem(
    var adId:String,
    var instanceId:Int,
    var platform:Int,
    var isDynamic:Boolean,
    var minECPM:Double = 0.0,
    var isSubstitute:Boolean = false,
)
