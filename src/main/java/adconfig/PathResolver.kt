package adconfig

/** Follows one [PathSegment] on an object, looking through its class and the superclasses. */
object PathResolver {

    /** The value the step leads to, or null when the class has no such field or method. */
    @JvmStatic
    fun resolve(target: Any, segment: PathSegment): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            if (segment.isMethod) {
                type.declaredMethods.firstOrNull { it.name == segment.name && it.parameterTypes.isEmpty() }?.let {
                    it.isAccessible = true
                    return it.invoke(target)
                }
            } else {
                type.declaredFields.firstOrNull { it.name == segment.name }?.let {
                    it.isAccessible = true
                    return it.get(target)
                }
            }
            type = type.superclass
        }
        return null
    }
}
