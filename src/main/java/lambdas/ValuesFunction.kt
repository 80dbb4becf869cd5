package lambdas

/**
 * Computes a value of an annotation from its member values; kind 26 is the hash code the
 * java.lang.annotation.Annotation contract defines (the sum of 127 * name hash xor value hash).
 */
class ValuesFunction(val values: Map<*, *>, val kind: Int) : () -> Any {
    override fun invoke(): Any = values.entries.sumOf { (name, value) ->
        (127 * name.hashCode()) xor valueHash(value)
    }

    private fun valueHash(value: Any?): Int = when (value) {
        is BooleanArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is Array<*> -> value.contentHashCode()
        else -> value.hashCode()
    }
}
