package proxies

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers the calls on an annotation instance made as a proxy: each member returns its entry of
 * [values]; annotationType, toString and hashCode come from the class and the lazies; equals
 * compares another annotation of the same type member by member ([methods]).
 */
class AnnotationInvocationHandler(
    val annotationClass: Class<*>,
    val values: Map<*, *>,
    val toStringValue: Lazy<Any>,
    val hashCodeValue: Lazy<Any>,
    val methods: List<*>,
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when (method.name) {
            "annotationType" -> annotationClass
            "toString" -> toStringValue.value
            "hashCode" -> hashCodeValue.value
            "equals" -> equalsTo(args?.singleOrNull())
            else -> if (values.containsKey(method.name)) values[method.name]
            else throw IllegalStateException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        }
    }

    private fun equalsTo(other: Any?): Boolean {
        if ((other as? Annotation)?.annotationClass?.java != annotationClass) return false
        return methods.all { member ->
            member as Method
            val ours = values[member.name]
            val theirs = member.invoke(other)
            when (ours) {
                is BooleanArray -> ours.contentEquals(theirs as BooleanArray)
                is CharArray -> ours.contentEquals(theirs as CharArray)
                is ByteArray -> ours.contentEquals(theirs as ByteArray)
                is ShortArray -> ours.contentEquals(theirs as ShortArray)
                is IntArray -> ours.contentEquals(theirs as IntArray)
                is FloatArray -> ours.contentEquals(theirs as FloatArray)
                is LongArray -> ours.contentEquals(theirs as LongArray)
                is DoubleArray -> ours.contentEquals(theirs as DoubleArray)
                is Array<*> -> ours.contentEquals(theirs as Array<*>)
                else -> ours == theirs
            }
        }
    }
}
