package app.common

import android.os.Process
import kotlin.system.exitProcess

object DensityUtils {
    /**
     * Ends the app after a fatal error that was reported but not passed on to the default
     * handler; without this the crashed process would be left running without its thread.
     */
    @JvmStatic
    fun onFatalCrash(kill: Boolean) {
        if (kill) {
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }
}
