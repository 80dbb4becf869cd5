/*
 * Dispatches the food scan screen's button clicks, choosing the action by the mode fixed at
 * construction. Each action reads or changes camera and view state held on the activity. The
 * actions cover the shutter with its press animation, torch toggle, zoom out and in, album
 * picking, permission retry, and back navigation either through an interstitial ad or directly.
 * They also cover a tips dialog and cancelling a running scan. The camera actions do nothing until
 * the activity's camera provider exists.
 */
package pribenia.ui

import scan.ScanBackCallback
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.pribenia.ScanCommonTipsDialog
import com.draratia.report.EventReport
import ad.pricing.ServiceFactory

class ScanPageClickHandler(
    private val activity: PribeNiaScanActivity,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                EventReport.reportEventName("FoodEnergy_ScanPage_Photo_Click")
                val animatorX1 = ObjectAnimator.ofFloat(activity.binding.takePictureImage, "scaleX", 1f, 0.7f)
                val animatorY1 = ObjectAnimator.ofFloat(activity.binding.takePictureImage, "scaleY", 1f, 0.7f)
                animatorX1.setDuration(150)
                animatorY1.setDuration(150)
                val animatorX2 = ObjectAnimator.ofFloat(activity.binding.takePictureImage, "scaleX", 0.7f, 1f)
                val animatorY2 = ObjectAnimator.ofFloat(activity.binding.takePictureImage, "scaleY", 0.7f, 1f)
                animatorX2.setDuration(150)
                animatorY2.setDuration(150)

                val animatorSet = AnimatorSet()
                animatorSet.play(animatorX1).with(animatorY1)
                // The grow pair starts after the shrink X animator ends. The shutter image
                // therefore scales to 70% over 150 ms and back over another 150 ms, 300 ms in all.
                animatorSet.play(animatorX2).with(animatorY2).after(animatorX1)
                animatorSet.start()
                // The picture is taken at once, while the animation is still running, not after it
                // ends.
                activity.takePicture()
            }

            1 -> {
                if (activity.cameraProvider != null) {
                    // The torch state lives only in the flash image's activated flag; the torch
                    // and the icon both follow the flipped value.
                    activity.binding.flashImage.isActivated = !activity.binding.flashImage.isActivated
                    activity.mCamera.cameraControl.enableTorch(activity.binding.flashImage.isActivated)
                    activity.binding.flashImage.setImageResource(
                        if (activity.binding.flashImage.isActivated) R.drawable.svg_flash_open5
                        else R.drawable.svg_flash_off5
                    )
                }
            }

            2 -> {
                if (activity.cameraProvider != null && activity.cameraZoomState.value != null && activity.imageAnalysis != null) {
                    if (activity.cameraZoomState.value != null) {
                        // The seek bar holds zoom as 0 to 100, and a missing bar reads as 0. For
                        // example, progress 50 with a zoomStep of 0.1 gives 0.4.
                        var progress = (activity.binding.zoomSeekBar?.progress ?: 0) / 100f
                        progress -= activity.zoomStep
                        // Clamped at 0, the bottom of CameraX's linear zoom range, so repeated
                        // taps never go below the widest view.
                        activity.mCamera.cameraControl.setLinearZoom(Math.max(progress, 0f))
                        activity.binding.zoomSeekBar?.progress = (progress * 100).toInt()
                    }
                }
            }

            3 -> {
                if (activity.cameraProvider != null && activity.cameraZoomState.value != null && activity.imageAnalysis != null) {
                    if (activity.cameraZoomState.value != null) {
                        var progress = (activity.binding.zoomSeekBar?.progress ?: 0) / 100f
                        progress += activity.zoomStep
                        // Clamped at 1, the top of the linear zoom range. For example, 0.95 plus a
                        // step of 0.1 sends 1 to the camera.
                        activity.mCamera.cameraControl.setLinearZoom(Math.min(progress, 1f))
                        activity.binding.zoomSeekBar?.progress = (progress * 100).toInt()
                    }
                }
            }

            4 -> {
                EventReport.reportEventName("FoodEnergy_ScanPage_Album_Click")
                val intent = Intent(activity, PhotoAlbumActivity::class.java)
                // When the activity's launcher is null, the album screen is not opened.
                activity.permissionLauncher?.launch(intent)
            }

            5 -> {
                activity.requestCameraPermission()
            }

            6 -> {
                // Back through the ad path: ScanBackCallback with mode 1 is handed to the
                // interstitial, together with the placement name.
                AdControl.showInterstitial(
                    activity, ScanBackCallback(activity, 1),
                    "AI_FoodScanning_Back", true
                )
            }

            7 -> {
                EventReport.reportEventName("FoodEnergy_ScanPage_Back_Click")
                // Unlike mode 6, this goes back directly after reporting the click, with no ad.
                activity.onBackPressed()
            }

            8 -> {
                ScanCommonTipsDialog().apply {
                    // ServiceFactory(15) runs each time the tips dialog is dismissed, not when it
                    // is shown.
                    onDismissCallback = { ServiceFactory(15).invoke() }
                }.show(activity.supportFragmentManager, "")
            }

            else -> {
                // Stops any running scan, hides the loading layer and shows the close button
                // again. When there is no job, only the views change.
                activity.scanJob?.cancel()
                activity.binding.clLoading.visibility = View.GONE
                activity.binding.ivClose.visibility = View.VISIBLE
            }
        }
    }
}
