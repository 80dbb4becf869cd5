/*
 * Installs a crash handler that reports DeadSystemException and OutOfMemoryError itself and passes
 * every other uncaught throwable to the handler that was the default when the instance was built.
 * Its constructor also uses reflection to replace the callback of the main ActivityThread handler
 * with a MessageHookCallback. Throwables raised while that handler processes a message are then
 * checked by matchesIgnored and dropped when they match the listed foreground-service class names
 * or message fragments. If the hook cannot be installed, the failure is only logged, and
 * uncaughtException still works.
 */
package app.core2

import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import app.common.DensityUtils
import app.errors.ThrowableFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.draratia.StepUncaughtExceptionHandler
import java.lang.reflect.Field

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Read once at construction. When it is null, a throwable that handleFatal declines goes
     * nowhere after uncaughtException returns.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    companion object {
        const val tag = "ColorUncaughtException"
        private val companion = StepUncaughtExceptionHandler.Companion

        // Reports fatal errors that the app handles itself; returns false for all others
        private fun handleFatal(e: Throwable): Boolean {
            ThrowableFormatter.format(e)
            when (e) {
                is DeadSystemException -> {
                    companion.report(e)
                    DensityUtils.onFatalCrash(true)
                    return true
                }
                is OutOfMemoryError -> {
                    val runtime = Runtime.getRuntime()
                    // Integer division truncates: a max of 268,435,456 bytes gives 256, so the log
                    // line reads like cur_memory: 180M/256M.
                    val max = runtime.maxMemory() / (1024 * 1024)
                    val cur = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
                    // Values are in MiB; used heap is the reserved heap minus its free part.
                    val result = "cur_memory: ${cur}M/${max}M"
                    FirebaseCrashlytics.getInstance().log(result)
                    companion.report(e)
                    DensityUtils.onFatalCrash(true)
                    return true
                }
                else -> return false
            }
        }

        //忽略
        fun matchesIgnored(t: Throwable?, names: Set<String>, res: Set<String>): Boolean {
            if (t == null) {
                return false
            }
            // Only the simple name is compared, so the set holds names without a package.
            val className = t::class.java.simpleName
            if (names.contains(className)) {
                return true
            }
            val message = t.message
            // The match is case-sensitive and by substring. A null message matches nothing, and an
            // empty set skips this step.
            if (res.any { message?.contains(it, false) == true }) {
                return true
            }
            // Recurses down the cause chain, which is what reaches the real error when it arrives
            // wrapped, for example by reflection.
            if (t.cause != null) {
                return matchesIgnored(t.cause, names, res)
            }
            return false
        }
    }


    init {
        val ignoredClassNames = setOf(
            "BadForegroundServiceNotificationException",
            "CannotPostForegroundServiceNotificationException",
            "ForegroundServiceDidNotStartInTimeException",
        )
        val ignoredMessages = setOf(
            "Bad notification(tag=",
            "Context.startForegroundService() did not then call Service.startForeground()",
            "com.onesignal.",
            "com.inmobi.media.",
        )
        // Binds both sets so the hook can test a throwable without knowing the lists.
        val interceptor: (e: Throwable) -> Boolean = {
            matchesIgnored(
                it,
                ignoredClassNames,
                ignoredMessages
            )
        }
        try {
            val classMessage = Class.forName("android.app.ActivityThread")
            val classHandler = Class.forName("android.app.ActivityThread\$H")
            // mH holds the ActivityThread's Handler. currentActivityThread is static, hence the
            // invoke with a null receiver.
            val mH = classMessage.getDeclaredField("mH").apply { this.isAccessible = true }

            val currentMethod = classMessage.getDeclaredMethod("currentActivityThread")
            val activityThread = currentMethod.invoke(null)
            val mHandler = mH.get(activityThread)
            val mCallbackField: Field = Handler::class.java.getDeclaredField("mCallback")
            val handleMessageMethod = classHandler.getMethod("handleMessage", Message::class.java)
            mCallbackField.isAccessible = true
            // Handler.dispatchMessage checks mCallback before handleMessage. Because the hook
            // returns true or throws, it replaces normal dispatch and overwrites any earlier
            // callback.
            mCallbackField[mHandler] = MessageHookCallback(mHandler, handleMessageMethod, interceptor)
        } catch (t: Throwable) {
            t.printStackTrace()
            FirebaseCrashlytics.getInstance().log("hookHandleMessage exp -> " + ThrowableFormatter.format(t))
        }

    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // A handled fatal error is not forwarded. Exceptions thrown while reporting are
            // printed and swallowed.
            if (!handleFatal(ex)) {
                defaultHandler?.uncaughtException(thread, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
