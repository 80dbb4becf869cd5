/*
 * Runs heart rate screen work: kind 0 opens the how-to screen if auto mode is enabled, and any
 * other kind starts measuring. Starting puts a fresh transparent SurfaceView in cameraLayout,
 * zeroes the progress bar, runs outputAnalyzer with the activity as listener and schedules
 * autoHowTask.
 */
package app.heartrate

import android.graphics.PixelFormat
import android.view.SurfaceView
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateHowActivity

class HeartRateTask(val activity: HeartRateActivity,val kind: Int): Runnable {
  override fun run() {
            when (kind) {
    0 ->   {
          if (activity.isAutoHowEnabled) {
      try {
          // An IllegalStateException from the launch is caught and ignored, so the task ends
          // quietly.
          activity.launcherHow.launch(HeartRateHowActivity.OpenFrom.AUTO)
      } catch (e: IllegalStateException) {
      }
  }}
    else ->   {
        with(activity.mViewBind) {
            cameraLayout.removeAllViews()
            val surfaceView = SurfaceView(activity)
            surfaceView.setZOrderMediaOverlay(true)
            surfaceView.holder.setFormat(PixelFormat.TRANSPARENT)
            activity.mViewBind.cameraLayout.addView(surfaceView)
            activity.mViewBind.progressBar.setCurrentValuesNoAnim(0f)

            activity.outputAnalyzer.apply {
                listener = activity
                setRunning(true, surfaceView)
            }
            activity.removeAutoHowTask()
            // The delay is 10 * 1000 = 10000 ms after measuring starts.
            root.postDelayed(activity.autoHowTask, 10 * 1000)
            root.setTag(true)
        }
      }
}}
}
