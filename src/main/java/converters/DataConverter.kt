package converters

/** Converts a value for AppUtils' JSON helpers; AppUtils.dataConverter holds the one in use. */
fun interface DataConverter {
    fun convert(value: Any?): Any?
}
