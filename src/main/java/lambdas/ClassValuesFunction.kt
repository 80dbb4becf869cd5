package lambdas

/**
 * Computes a text of an annotation from its class and member values; kind 15 is its toString,
 * e.g. "@com.example.Tag(name=a, ids=[1, 2])".
 */
class ClassValuesFunction(val kind: Int, val annotationClass: Class<*>, val values: Map<*, *>) : () -> Any {
    override fun invoke(): Any = buildString {
        append('@').append(annotationClass.canonicalName)
        values.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (name, value) ->
            "$name=${valueText(value)}"
        }
    }

    private fun valueText(value: Any?): String = when (value) {
        is BooleanArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        is Array<*> -> value.contentToString()
        else -> value.toString()
    }
}
