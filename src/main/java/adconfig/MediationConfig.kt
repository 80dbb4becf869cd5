package adconfig

/**
 * The mediation part of the ad config: which placement formats are looked up ([enabledIds]), the
 * paths to the network name on a filled ad ([groupedItems]), and per network the path to the ad
 * source id by placement code (AdMob: [primaryList], Meta: [secondaryList]).
 */
class MediationConfig(
    val enabledIds: Set<Int>?,
    val groupedItems: List<List<PathSegment>>?,
    val primaryList: List<PlacementMapping>,
    val secondaryList: List<PlacementMapping>,
)
