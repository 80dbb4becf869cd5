package app.errors

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableFormatter {
    /** The throwable's full stack trace, causes included, as one string. */
    @JvmStatic
    fun format(throwable: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
