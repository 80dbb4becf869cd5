/*
 * Acts as an uncaught-exception handler. Dead-system failures and a few failures matched by
 * message text are logged and flagged in MMKV, and are not forwarded. All other throwables go to
 * the earlier default handler, if one existed.
 */
package app.prefs

import android.os.DeadSystemException
import com.tencent.mmkv.MMKV

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * The default handler found at construction; unset when there was none, and then the else
     * branch passes nothing on.
     */
    private lateinit var mDefaultHandler: Thread.UncaughtExceptionHandler

    init {
        // Captures whatever default handler is installed when the instance is built.
        Thread.getDefaultUncaughtExceptionHandler()?.let { mDefaultHandler = it }
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        val message = e?.message
        // A null message leaves only the DeadSystemException type check.
        if (e is DeadSystemException || (message != null && (message.contains("DeadSystemException")
                    || message.contains("InputMethodManager") || message.contains("Unable to create service")))
        ) {
            handleException(e)
        } else if (::mDefaultHandler.isInitialized) {
            mDefaultHandler.uncaughtException(t, e)
        }
    }

    private fun handleException(e: Throwable?) {
        androidx.credentials.provider.StringFormatter.log("handleException ", e?.message, false, 7, null)
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            // Stores true under server_error_key; the catch keeps storage errors inside the
            // handler.
            mmkv.encode("server_error_key", true)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    companion object {
        var instance: CrashHandler? = CrashHandler()
            private set
    }
}
