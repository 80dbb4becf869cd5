/*
 * Runs a handler's own handleMessage through reflection. A throwable that intercept accepts is
 * swallowed, and any other is rethrown.
 */
package app.core2

import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

internal class MessageHookCallback(
    private val target: Any?,
    private val method: Method,
    private val intercept: (e: Throwable) -> Boolean
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        try {
            // Method.invoke wraps thrown errors in InvocationTargetException, so intercept must
            // look at the cause.
            method.invoke(target, message)
        } catch (e: Throwable) {
            if (intercept.invoke(e)) {
                return true
            } else {
                throw e
            }
        }
        return true
    }

}
