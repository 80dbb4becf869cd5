package jalrinia

/** Fills a message's format arguments; a message given no arguments is shown as it is. */
object ArgFormatter {
    fun format(message: String, args: Array<Any>): String =
        if (args.isEmpty()) message else String.format(message, *args)
}
