package app.dispatch3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** What the running platform gives a REST client by default: on Android, callbacks on the main thread. */
class PlatformDefaults {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun defaultCallbackExecutor(): Executor = Executor { mainHandler.post(it) }

    companion object {
        @JvmField
        val CURRENT = PlatformDefaults()
    }
}
