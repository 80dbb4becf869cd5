// Task types of app.callbacks2.TaskRunnable kept out of the build: copies of SDK-private internals
// that nothing in the app creates. Type 3 is Firebase DataTransport's upload at highest priority; 6
// and 7 the Facebook login button's settings fetch; 17 Facebook's suggested-events focus observer;
// 23 its codeless event logger; 24 and 25 its app-indexing manager. They call members those
// libraries keep private, so they cannot compile against the served artifacts or stand-ins. Moved
// here unchanged from TaskRunnable.kt.
package app.callbacks2

import android.database.SQLException
import android.util.Log
import android.view.View
import android.widget.EditText
import app.exposure.ExposureCoroutine
import app.exposure.ExposureRequest
import app.exposure.ExposureScheduler
import app.healthconnect.click.DeferredActionTask
import app.indexing.AppIndexer
import app.indexing.CodelessLogger
import app.suggest.FocusViewObserver
import app.upload.UploadInitializer
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.a0_2
import com.facebook.internal.c0_2
import com.facebook.internal.d1
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.Priority
import android.os.Bundle
import java.util.Timer
import java.util.concurrent.CountDownLatch

private class TaskRunnableLibraryCopies(val taskType: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when(taskType){
            3->{
                val holder = target as UploadInitializer
                try {
                    val element: ExposureCoroutine =
                        holder.coroutine
                    val priority: Priority = Priority.HIGHEST
                    val request: ExposureRequest = (element.request as ExposureRequest).withPriority(priority)
                    val uploader = ExposureScheduler.getInstance().uploader
                    uploader.upload(request, 1)
                } catch (ignored: SQLException) {
                }
                (argument as CountDownLatch).countDown()
                return

            }
            6->{
                val appId = target as String
                val canceledButtonRef =argument as LoginButton
                val settings: a0_2? = c0_2.k(appId, false)
                val handler = canceledButtonRef.getActivity()
                // Settings are fetched on this thread, then the button is updated on the UI thread
                // through task 7.
                handler.runOnUiThread(TaskRunnable(7,canceledButtonRef, settings))
                return

            }
            7->{
                val  button = target as LoginButton
                val settings = argument as a0_2?
                if (CrashShieldHandler.isObjectCrashing(button)) {
                    return
                }
                if (settings != null) {
                    try {
                        if (settings.c && button.getVisibility() == View.VISIBLE) {
                            button.h(settings.b)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, button)
                    }
                }
                return

            }
            17->{
                val observer: FocusViewObserver = argument as FocusViewObserver
                val viewTree: View = target as View
                if (CrashShieldHandler.isObjectCrashing(FocusViewObserver::class.java)) {
                    return
                }
                try {
                    if (viewTree is EditText) {
                        val view: EditText = viewTree
                        observer.process(view)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, FocusViewObserver::class.java)
                }
                return

            }
            23->{
                val  bundle = argument as Bundle
                val eventName = target as String
                if (CrashShieldHandler.isObjectCrashing(CodelessLogger::class.java)) {
                    return
                }
                try {
                    AppEventsLogger.newLogger(FacebookSdk.getApplicationContext())
                        .logEvent(eventName, bundle)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, CodelessLogger::class.java)
                }

                return

            }
            24->{
                val tree = target as String
                val manager = argument as AppIndexer
                if (CrashShieldHandler.isObjectCrashing(AppIndexer::class.java)) {
                    return
                }
                try {
                    val digest =
                        tree.toByteArray(Charsets.UTF_8)?.let {  d1.v("MD5", it) }
                    val accessToken: AccessToken? = AccessToken.E.currentAccessToken
                    // Sends only when the hash differs from the last one sent, or when hashing
                    // gave no result.
                    if (digest == null || !digest.equals(manager.previousDigest)) {
                        val request = AppIndexer.Companion.buildAppIndexingRequest(tree, accessToken, FacebookSdk.getApplicationId(), "app_indexing")
                        manager.sendIndexingRequest(request, digest)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppIndexer::class.java)
                }

                return

            }
            25->{
                val task =argument as DeferredActionTask
                val manager = target as AppIndexer
                if (CrashShieldHandler.isObjectCrashing(AppIndexer::class.java)) {
                    return
                }
                try {
                    try {
                        val previousTimer: Timer? = manager.indexingTimer
                        // Cancels any earlier timer so only one indexing timer runs;
                        // previousDigest is cleared so the next tree is sent even if unchanged.
                        if (previousTimer != null) {
                            previousTimer.cancel()
                        }
                        manager.previousDigest = null
                        val timer = Timer()
                        // Runs the task immediately and then every 1000 ms until cancelled.
                        timer.scheduleAtFixedRate(task, 0, 1000)
                        manager.indexingTimer = timer
                    } catch (e: java.lang.Exception) {
                        Log.e(AppIndexer.TAG, "Error scheduling indexing job", e)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppIndexer::class.java)
                }
                return

            }
        }
    }
}
