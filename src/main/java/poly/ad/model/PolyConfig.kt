/*
 * Groups string arrays by ad format; open, inters, native and banner also get a Pre array, but
 * reward does not.
 */
package poly.ad.model

data class PolyConfig(
    val open:Array<String>,
    val inters:Array<String>,
    val reward :Array<String>,
    val native :Array<String>,
    val banner: Array<String>,
    val openPre:Array<String>,
    val intersPre:Array<String>,
    val nativePre:Array<String>,
    val bannerPre: Array<String>
)
