/*
 * Runs each submitted Runnable according to the mode fixed at construction: inline on the calling
 * thread, posted to the main looper, or posted to the handler from AppHandler.getHandler().
 */
package app.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import threading.AppHandler

class DispatchExecutor(mode: Int) : Executor {

    val mode : Int = mode

    override fun execute(command: Runnable) {
        // Any mode value other than the three constants also runs the command inline.
        when (mode) {
            MODE_IMMEDIATELY -> command.run()
            MODE_MAIN -> Handler(Looper.getMainLooper()).post(command)
            MODE_WORK -> AppHandler.getHandler().post(command)
            else -> command.run()
        }
    }

    companion object {
        const val MODE_IMMEDIATELY = 0
        const val MODE_MAIN = 1
        const val MODE_WORK = 2
    }
}
