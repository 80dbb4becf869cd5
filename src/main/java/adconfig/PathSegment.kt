package adconfig

/**
 * One step of a path into an ad object: the field named [name], or with [isMethod] the no-argument
 * method of that name. A path (a list of steps) leads from a loaded ad to a value such as the
 * name of the network that filled it.
 */
data class PathSegment(val name: String, val isMethod: Boolean = false)
