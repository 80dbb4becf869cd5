// Modes of app.customplan.callbacks.TaskRunnable kept out of the build: copies of library-private
// internals. Mode 2 is the crop view library's image load result (mode set, drawable set, emitter
// completed), reached only from the copy of that library's loader; mode 4 is Crashlytics' report
// queue send with its rate-limit back-off. They read members those libraries keep private, so they
// cannot compile against the served artifacts or stand-ins. Moved here unchanged from TaskRunnable.kt.
package app.customplan.callbacks

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import app.crop.Callback
import app.model.RequestInfo
import app.queue.RateLimiter
import app.rx.Emitter
import com.google.android.gms.tasks.TaskCompletionSource
import com.draratia.ui.widget.CustomCropImageView
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.math.pow

private class TaskRunnableLibraryCopies(val mode: Int, val primaryArg: Any?, val secondaryArg: Any?, val tertiaryArg: Any?) : Runnable {
    override fun run() {
        when (mode) {
            2 -> {
                // Put the bitmap into the crop view, then complete the emitter
                val cb = tertiaryArg as Callback
                val cropView = cb.target as CustomCropImageView
                // The mode is set before the drawable is assigned so the new image is loaded under
                // it.
                cropView.w = cropView.R_2
                cropView.setImageDrawable(BitmapDrawable((cb.target as CustomCropImageView).resources, primaryArg as Bitmap?))
                (secondaryArg as Emitter).onComplete()
            }

            4 -> {
                // Send the request, then wait for the backoff delay (capped at one hour)
                val cb = tertiaryArg as RateLimiter
                val requestInfo = primaryArg as RequestInfo
                val completionSource = secondaryArg as TaskCompletionSource<*>
                cb.send(requestInfo, completionSource)
                (cb.counter.value as AtomicInteger).set(0)
                val intervalMs = 60000.0 / cb.ratePerMinute
                val step = cb.stepCount()
                // Delay is base^step times one request interval, capped at one hour. At 10 per
                // minute, base 2 and step 3 this gives 6000 × 8 = 48000 ms.
                val retryTime = min(3600000.0, cb.base.pow(step) * intervalMs)
                String.format(Locale.US, "%.2f", retryTime / 1000.0)
                Log.isLoggable("FirebaseCrashlytics", 3)
                try {
                    // This blocks the calling thread for the whole delay; an interrupt ends the
                    // wait early and is ignored.
                    Thread.sleep(retryTime.toLong())
                } catch (e: InterruptedException) {
                }
            }

        }
    }
}
