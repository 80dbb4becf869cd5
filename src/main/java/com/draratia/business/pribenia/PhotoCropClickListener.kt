/*
 * Handles a click for PhotoAlbumActivity: it is ignored while the activity's isLoading flag is
 * set, then raises that flag, draws the crop view into a bitmap of its current size unless the
 * activity already holds one, and launches saveCropAndReturn on the main dispatcher in the
 * activity's lifecycle scope.
 */
package com.draratia.business.pribenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.ActivityScanFromFileBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PhotoCropClickListener(private val activity: PhotoAlbumActivity, private val binding: ActivityScanFromFileBinding): (View) -> Unit {

    override fun invoke(p1: View) {
        if (activity.isLoading) {
            return
        }
        activity.isLoading = true
        if (activity.croppedBitmap == null) {
            // createBitmap below throws if the view is not laid out yet and its width or height is
            // 0.
            val ivCropView = binding.ivCropView

            // 创建Bitmap
            val croppedBitmap: Bitmap = Bitmap.createBitmap(ivCropView.width, ivCropView.height, Bitmap.Config.ARGB_8888)

            // 将裁剪区域的内容绘制到Bitmap上
            val canvas = Canvas(croppedBitmap)
            ivCropView.draw(canvas)
            activity.croppedBitmap = croppedBitmap
        }
        if (activity.croppedBitmap != null) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.saveCropAndReturn()
            }
        } else {
            activity.finish()
        }
    }
}
