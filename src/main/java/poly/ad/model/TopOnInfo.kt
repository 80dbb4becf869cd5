/*
 * Holds a mutable app id and app key pair for TopOn.
 */
package poly.ad.model

data class TopOnInfo(
    var appId: String,
    var appKey: String
)
