package adconfig

/** For one placement [code], the path ([entries]) to the id of the ad source that filled it. */
data class PlacementMapping(val code: Any?, val entries: List<PathSegment>)
