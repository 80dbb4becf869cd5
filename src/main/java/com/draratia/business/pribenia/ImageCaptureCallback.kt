/*
 * Turns a captured camera frame into a cropped JPEG file and then runs the food recognition flow
 * on it. A frame is decoded to a Bitmap in one of two ways: a single-plane frame holds compressed
 * bytes that are decoded directly, while a three-plane frame is repacked as NV21 and passed
 * through a JPEG round trip. On an IO coroutine in the activity's lifecycle scope the bitmap is
 * saved, rotated, cropped to the viewfinder frame and saved again. The result goes to
 * identityScanFood, which shows the loading cover, preloads ads while uploading, keeps the cover
 * up for at least three seconds, then opens the detail page and finishes the activity. It shares
 * binding and scanJob with PribeNiaScanActivity.
 */
package com.draratia.business.pribenia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.frame.work.base.Ktx
import com.draratia.ad.AdControl
import com.draratia.report.EventReport
import app.prefs.ImageUtils
import app.push.listeners.ActionDispatcher
import app.ui.setDebouncedClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import poly.ad.core.ADType

class ImageCaptureCallback(private val activity: PribeNiaScanActivity) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // A proxy without a backing media image has nothing to decode, but it must still be closed
        // so the camera can deliver further frames.
        if (image.image == null) {
            image.close()
            return
        }
        val bitmap = image.image?.let { mediaImage ->
            when {
                image.planes.size == 1 -> {//适用于ImageFormat#JPEG格式
                    // The whole remaining buffer is copied out; if decodeByteArray cannot parse
                    // it, bitmap stays null and no later step runs.
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
                else -> {//适用于YUV_420_888类型
                    val yBuffer = mediaImage.planes[0].buffer
                    val uBuffer = mediaImage.planes[1].buffer
                    val vBuffer = mediaImage.planes[2].buffer

                    val ySize = yBuffer.remaining()
                    val uSize = uBuffer.remaining()
                    val vSize = vBuffer.remaining()

                    // The array is sized to the total remaining bytes of all three planes, so each
                    // get below fills exactly its own slice.
                    val nv21 = ByteArray(ySize + uSize + vSize)

                    //U and V are swapped
                    yBuffer.get(nv21, 0, ySize)
                    // NV21 stores V before U, so V goes at offset ySize and U follows at ySize +
                    // vSize.
                    vBuffer.get(nv21, ySize, vSize)
                    uBuffer.get(nv21, ySize + vSize, uSize)

                    // Convert YUV420_888 to JPEG
                    val yuvImage = YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
                    val out = ByteArrayOutputStream()
                    // The JPEG covers the full frame at quality 100 and is only an intermediate
                    // that is decoded straight back into a Bitmap.
                    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
                    val imageBytes = out.toByteArray()
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                }
            }
        }
        // Rotation is read before close() so that everything needed from the proxy is taken before
        // it is released.
        val rotationDegrees = image.imageInfo.rotationDegrees
        image.close()
        bitmap?.let {
            // File writes, rotation and cropping run off the main thread, in a scope that is
            // cancelled with the activity.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val appContext = Ktx.appContext
                    // The unrotated bitmap is saved under a millisecond timestamp name and deleted
                    // again once the cropped copy exists.
                    val path = "${appContext.filesDir.absolutePath}${File.separator}${System.currentTimeMillis()}.jpeg"
                    ImageUtils.saveJpeg(100, it, path)


                    // For example, rotationDegrees 90 turns a 4000x3000 bitmap into 3000x4000,
                    // with filtering on; 0 reuses the bitmap as it is.
                    val capturedBitmap = if (rotationDegrees != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    } else {
                        it
                    }



                    //裁剪图片
                    val previewView = activity.binding.previewView
                    // The viewfinder's inner size and offsets, together with previewView, let the
                    // crop match the area the user sees inside the frame.
                    val frameWidth = activity.binding.viewfinderView.innerWidth
                    val frameHeight = activity.binding.viewfinderView.innerHeight
                    val frameTop = activity.binding.viewfinderView.frameTop
                    val frameLeft = activity.binding.viewfinderView.frameLeft
                    val scanPicture = ImageUtils.cropToPreview(capturedBitmap, previewView, frameWidth, frameHeight, frameTop, frameLeft)



                    //保存
                    val imagePath = "${appContext.filesDir.absolutePath}${File.separator}${System.currentTimeMillis()}.jpeg"
                    ImageUtils.compressAndSaveJpeg(scanPicture, imagePath)
                    //删除未裁剪的原图
                    FileUtils.delete(path)
                    //发起人工智能请求
                    activity.scanJob?.cancel()
                    activity.scanJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                        identityScanFood(activity, imagePath)
                    }
                } catch (e : Exception) {
                }
            }
        }
    }

    /**
     * As a CoroutineScope extension, the async blocks below become children of the scanJob
     * coroutine, so cancelling scanJob also stops the ad wait and the upload.
     */
    private suspend fun CoroutineScope.identityScanFood(activity: PribeNiaScanActivity, imagePath: String) {
        withContext(Dispatchers.Main) {
            try {
                val pribeNiaScanActivity = activity
                EventReport.reportEventName("FoodEnergy_Scanning_Show")
                pribeNiaScanActivity.binding.clLoading.visibility = View.VISIBLE
                pribeNiaScanActivity.binding.clLoading.setDebouncedClickListener(ActionDispatcher(25))
                pribeNiaScanActivity.binding.ivClose.visibility = View.GONE
            }catch (e : Exception) {
            }
        }
        //记录开始时间
        val loadingStartTime = System.currentTimeMillis()
        // Both ad types are requested up front so one of them can be ready by the time the result
        // page opens.
        AdControl.loadAd(ADType.REWARD, 2)
        AdControl.loadAd(ADType.INTER, 2)
        // 等待广告加载
        val hasAd =  async {
            // Polls every 100 ms for at most 3000 ms and yields true as soon as either ad is
            // ready; a timeout gives false. For example, an ad that is ready at 1.2 s returns true
            // after about 12 checks.
            withTimeoutOrNull(3000) {
                var adReady = false
                while (!adReady) {
                    adReady = AdControl.isAdReady(ADType.REWARD) || AdControl.isAdReady(ADType.INTER)
                    if (!adReady) delay(100) // 检查间隔
                }
                adReady
            } ?: false
        }

        //发起网络请求
        val sendRequestResult = async(Dispatchers.IO) {
            activity.sendRequest(imagePath)
        }
        val  isAdReady = hasAd.await() // 等待广告准备就绪结果
        val  result =  sendRequestResult.await() // 等待 sendRequest 结果

        // 计算加载时间
        val loadingEndTime = System.currentTimeMillis()
        // For example, if both awaits finish after 1200 ms, the code delays a further 1800 ms so
        // the loading cover stays up for three seconds; after 4000 ms there is no delay.
        val loadingDuration = loadingEndTime - loadingStartTime

        // 如果加载时间小于3秒，则等待剩余时间
        if (loadingDuration < 3000) {
            delay(3000 - loadingDuration)
        }

        withContext(Dispatchers.Main) {
            try {
                //跳转扫描食物结果
                PribeNiaDetailActivity.launch(activity,0,result)
                activity.finish()
            } catch (e : Exception) {
            }
        }
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
    }
}
