package app.prefs

import android.os.DeadSystemException
import com.tencent.mmkv.MMKV

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Must be assigned before any uncaught exception reaches the else branch, or accessing it
     * throws.
     */
    private lateinit var mDefaultHandler: Thread.UncaughtExceptionHandler

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        val message = e?.message
        // Dead-system, input-method and service-creation failures are logged and flagged rather
        // than passed to the default handler.
        if (e is DeadSystemException || (message != null && (message.contains("DeadSystemException")
                    || message.contains("InputMethodManager") || message.contains("Unable to create service")))
        ) {
            handleException(e)
        } else {
            mDefaultHandler.uncaughtException(t, e)
        }
    }

    private fun handleException(e: Throwable?) {
        androidx.credentials.provider.StringFormatter.log("handleException ", e?.message, false, 7, null)
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            // Records a flag under server_error_key in the default MMKV store.
            mmkv.encode("server_error_key", true)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    companion object {
        var instance: CrashHandler? = null
            private set
    }
}
