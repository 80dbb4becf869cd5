// Branches of SwitchRunnable kept out of the build: copies of library-private internals that nothing
// in the app creates (CameraX deferrable surfaces, ConstraintLayout Carousel, Fragment special
// effects, ProcessLifecycleOwner, Room's tracking LiveData, WebView start-up, WorkManager's
// CoroutineWorker, Lottie's stream closing and task). They call members those libraries keep private,
// so they cannot compile against the served artifacts. Moved here unchanged from SwitchRunnable.kt.
package app.dispatch

import androidx.camera.core.impl.DeferrableSurfaces
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.webkit.WebViewCompat
import androidx.work.CoroutineWorker
import com.airbnb.lottie.b0_2
import java.io.InputStream
import java.util.zip.ZipInputStream
import util.PostRunnable
import tasks.SurfaceRequestTask

private class SwitchRunnableLibraryCopies(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            5 -> DeferrableSurfaces.b(target as SurfaceRequestTask)
            11 -> Carousel.a(target as Carousel)
            // The unchecked cast only confirms an ArrayList; the element type is not checked here.
            12 -> DefaultSpecialEffectsController.g(target as ArrayList<*>)
            13 -> Fragment.c(target as Fragment)
            14 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            15 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData)
            16 -> WebViewCompat.a(target as WebViewCompat.WebViewStartUpCallback)
            17 -> CoroutineWorker.a(target as CoroutineWorker)
            26 -> {
                // Kinds 26 and 27 hand stream closing to PostRunnable, so a stream posted here is
                // closed on whatever thread runs this runnable.
                PostRunnable.closeStream(target as InputStream)
            }
            27 -> {
                PostRunnable.closeZipStream(target as ZipInputStream)
            }
            else ->(target as b0_2).c()
        }
    }
}
