/*
 * Reads camera 0 with the torch on and turns each preview frame into a pressed/not-pressed state
 * and a rate value. setRunning opens the camera with a 640x480 preview, and
 * configurePreviewBuffers queues buffers when the surface is ready. onPreviewFrame samples each
 * buffer to set pressed, then passes the frame to xinjingLib. Readings come back through the
 * AnalyzerCallback methods, where they are scaled, stored and forwarded to listener only while
 * pressed. A 60 s progressAnimator advances while readings arrive, and onOffsetChanged fills the
 * rest quickly before running a CompletionAction; setRunning(false, …) releases the camera and
 * drops listener.
 */
package app.rate

import android.util.Log
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.hardware.Camera
import android.os.Vibrator
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.animation.LinearInterpolator
import fitness.CompletionAction
import com.chongchong.cardioface.XinjingLib
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import kotlin.math.min

class CameraRateAnalyzer : AnalyzerCallback, SurfaceHolder.Callback, Camera.PreviewCallback{

    var rate = 0
    var camera: Camera?        = null
    var previewSize            : Camera.Size?   = null
    var surfaceView            : SurfaceView? = null
    var progress               = 0
    /**
     * Time of the last vibration in epoch milliseconds; onPositionChanged vibrates only when at
     * least vibrateInterval has passed since then.
     */
    var lastVibrateTime = 0L
    /**
     * Frames since the last setRunning call; together with startTime it gives the measured frame
     * rate.
     */
    var frameCount = 0
    var startTime = 0L
    /**
     * Set by onPreviewFrame from each frame's brightness and colour test, and read to decide which
     * progress and rate updates reach listener.
     */
    var pressed = false
    /**
     * Counts frames that fail the press test and is reset to 0 on a passing frame.
     */
    var stableCount = 0

    @JvmField var listener               : AnalyzerCallback? = null
    val xinjingLib             = XinjingLib(Ktx.appContext)
    /**
     * Accepted rates since setRunning; the last entry is checked to damp a jump above 100 that
     * follows a low value.
     */
    val rateHistory = ArrayList<Int>()
    val vibrateInterval = 1000L
    val vibrateDuration = 50L
    val vibrator by lazy   { Ktx.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Runs linearly from 0 to 100 over 60 s, so one unit is 0.6 s of readings; valid readings
     * start or resume it and a lifted finger pauses it, so progress only grows while readings
     * arrive.
     */
    val progressAnimator: ValueAnimator =
        ValueAnimator.ofInt(0, 100).apply {
            duration            = 60_000
            interpolator        = LinearInterpolator()
            addUpdateListener   { animation ->
                val intValue    = animation.animatedValue as Int
                progress        = intValue
                if (pressed) { listener?.onSizeChanged(intValue) }
                if (progress   >= 100) { animation.cancel() }
            }
        }

    fun setRunning(isRunning: Boolean, surfaceView: SurfaceView?) {
        // Starting and stopping both clear the previous run's readings and frame count, so the
        // frame-rate estimate restarts from the next frame.
        rateHistory.clear()
        rate = 0
        frameCount = 0
        LogUtil.log(Log.ASSERT, "setRunning == $isRunning", null, false)
        val animator = progressAnimator
        with(xinjingLib) {
            try {
                if (isRunning && surfaceView != null) {
                    this@CameraRateAnalyzer.surfaceView = surfaceView
                    handlerInitialize(20, 220, 180, 200, 90)
                    setUpdateListener(this@CameraRateAnalyzer)
                    setIsFingerMode(1)

                    // 设置摄像头预览
                    val holder = surfaceView.holder
                    // Registers for surface events, so buffers are queued in surfaceCreated if the
                    // surface is not ready yet.
                    holder?.addCallback(this@CameraRateAnalyzer)

                    // 打开摄像头
                    camera = Camera.open(0)
                    val previewSizes = camera?.parameters?.supportedPreviewSizes
                    // The chosen size is kept for surfaceChanged, but the size set below is fixed
                    // at 640x480 because onPreviewFrame and configurePreviewBuffers index buffers
                    // as 640x480 frames.
                    previewSize = findBestPreviewSize(
                        previewSizes,
                        surfaceView.width,
                        surfaceView.height
                    )

                    val parameters = camera?.parameters
                    parameters?.setPreviewSize(640, 480)
                    progress = 0
                    parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    camera?.parameters = parameters
                    // Rewinds progress to 0 without starting the animator; the first valid reading
                    // in onPositionChanged starts it.
                    animator.setCurrentPlayTime(0)
                    camera?.setPreviewCallbackWithBuffer(this@CameraRateAnalyzer)
                    camera?.startPreview()
                    // Buffers are queued only for a valid surface; otherwise surfaceCreated calls
                    // configurePreviewBuffers later.
                    if (holder?.surface?.isValid == true) {
                        this@CameraRateAnalyzer.configurePreviewBuffers(holder)
                    }
                } else {
                    // Turns the torch off, stops and releases the camera, then unhooks the surface
                    // callbacks so later surface events do not reach the released camera.
                    val currentCamera = camera
                    if (currentCamera != null) {
                        val parameters = currentCamera.parameters
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                        camera?.parameters = parameters
                        camera?.stopPreview()
                        animator.pause()
                        camera?.release()
                        this@CameraRateAnalyzer.surfaceView?.holder?.removeCallback(this@CameraRateAnalyzer)
                    }
                    camera = null
                    // With listener cleared, readings that still arrive after a stop are not
                    // forwarded.
                    listener    = null
                }
                setIsRunning(if (isRunning) 1 else 0)
                setIsMixMode(0)
            } catch (e: Exception) {
                // Any failure, including the null-list check in findBestPreviewSize, releases and
                // forgets the camera so a later setRunning can open it again.
                LogUtil.log(Log.ERROR, "=setRunning= ${e.message}", "RateAnalyzer", false)
                runCatching { camera?.release() }
                camera = null
                this@CameraRateAnalyzer.surfaceView?.holder?.removeCallback(this@CameraRateAnalyzer)
            }
        }
    }

    /**
     * Ignores visible and reports the frame-based pressed state instead; lifting the finger pauses
     * progress so it later resumes from the same point.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        LogUtil.log(Log.ERROR, "=onAnalyzerPressState= $pressed", "RateAnalyzer", false)
        listener?.onVisibilityChanged(pressed)
        if (!pressed) { progressAnimator.pause() }
    }

    override fun onPositionChanged(rate2: Int) {
        LogUtil.log(Log.ERROR, "=onAnalyzerUpdate= $rate2 $pressed", "RateAnalyzer", false)
        // Values under 500 count as no reading and only refresh the press state; other values are
        // in tenths, e.g. 725 becomes 72.
        if (rate2 < 500) { listener?.onVisibilityChanged(pressed) } else {
            var rate3 = rate2 / 10
            // Once four readings exist, a value over 100 that follows one under 65 is halved, e.g.
            // 130 after 62 is stored as 65.
            if (rateHistory.size >= 4 && rate3 > 100 && rateHistory[rateHistory.size - 1] < 65)
            { rate3 /= 2 }
            rate = rate3
            rateHistory.add(rate3)
            if (!pressed) { listener?.onVisibilityChanged(false) }
            val animator = progressAnimator
            // A paused animator resumes from its current progress; one that was never started or
            // was cancelled at 100 starts again from 0.
            when {
                animator.isPaused -> { animator.resume() }
                !animator.isRunning -> { animator.start() }
            }
            if (pressed) {
                LogUtil.log(Log.ERROR, "=onAnalyzerUpdate= $rate2 ", "RateAnalyzer", false)
                listener?.onPositionChanged(rate)
                val currentTime = System.currentTimeMillis()
                // Vibrates at most once per vibrateInterval (1 s) while pressed, however fast
                // readings arrive.
                if (currentTime - lastVibrateTime >= vibrateInterval) {
                    vibrator.vibrate(vibrateDuration)
                    lastVibrateTime = currentTime
                }
            }
        }
    }

    override fun onSettled() {
        LogUtil.log(Log.ERROR, "=onAnalyzerRunningState=", "RateAnalyzer", false)
        listener?.onSettled()
    }

    /**
     * Stops the 60 s animator. If progress is below 100, a fill-up animation's
     * ProgressUpdateListener invokes the completion at 100; otherwise the completion runs at once.
     */
    override fun onOffsetChanged(status: Int) {
        LogUtil.log(Log.ERROR, "=onAnalyzerEnd= $status", "RateAnalyzer", false)
        progressAnimator.pause()
        val completion = CompletionAction(rate, 3, this)
        if (progress < 100) {
            ValueAnimator.ofInt(progress, 100).apply {
                // One second per remaining 10 units, rounded down by integer division and capped
                // at 5 s: progress 73 gives 2000 ms, 95 gives 0 ms, and 40 gives 6000 ms, capped
                // to 5000.
                val d = (100 - progress) / 10 * 1000L
                duration = min(d, 5000L)
                interpolator = LinearInterpolator()
                addUpdateListener(ProgressUpdateListener(this@CameraRateAnalyzer, completion, this))
                addListener(AnimatorEndListener(completion, this))
            }.start()
        } else {
            completion.invoke()
        }
    }

    override fun onSizeChanged(progress: Int) {

    }

    /**
     * Runs once per queued buffer; the finally block returns the buffer to the camera, and without
     * that the three buffers would run out and frames would stop.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        data ?: return
        LogUtil.log(Log.ERROR, "=onPreviewFrame=", "RateAnalyzer", false)
        val currentTime = System.currentTimeMillis()
        val previousCount = frameCount
        // startTime marks the first frame of the run, because setRunning resets frameCount to 0.
        if (previousCount == 0) { startTime = currentTime }
        frameCount = previousCount + 1
        // From frame 24 on, every fourth frame reports frames per second since the first frame,
        // e.g. 23 earlier frames over 1000 ms give 23.0.
        if (frameCount >= 21 && (frameCount and 3) == 0) {
            xinjingLib.handlerUpdatePreviewFreq(previousCount * 1000.0f / (currentTime - startTime))
        }
        try {
            // 亮度采样：第 0、120、240、360、479 行取整行，其余行各取 5 个点，共 5575 个
            var red = 0.0f
            // Rows that are not sampled in full visit columns 0, 160, 320, 480 and 639; the step
            // of 159 at 480 lands exactly on the last column.
            for (i in 0..479) {
                val index = 640 * i
                var j = 0
                while (j < 640) {
                    // Kotlin bytes are signed, so values above 127 add negative amounts to the sum
                    // and to the 1.1 threshold test below.
                    red += data[index + j].toFloat()
                    if (i % 120 != 0 && i != 479) {
                        if (j == 480) { j += 159 } else { j += 160 }
                        continue
                    }
                    j++
                }
            }
            val value = red / 5575.0f
            // 色度平面从 640 * 480 开始，取 3 x 3 个点的平均值
            var greenSum = 0
            var blueSum = 0

            var i = 0
            // Rows 0, 120 and 238 and columns 0, 320 and 638 give the nine points; each point
            // reads one byte and the next one in the interleaved plane after the 640*480 luma
            // bytes.
            while (i < 240) {
                var j = 0
                while (j < 640) {
                    val greenIndex = i * 640 + 640 * 480 + j
                    greenSum += data[greenIndex].toInt()

                    val blueIndex = greenIndex + 1
                    blueSum += data[blueIndex].toInt()
                    if (j == 0) {
                        j += 320
                    } else if (j == 320) {
                        j += 318
                    } else {
                        j += 2
                    }
                }
                if (i == 0) {
                    i += 120
                } else if (i == 120) {
                    i += 118
                } else {
                    i += 2
                }
            }
            // The sums are of signed bytes, so these averages and the thresholds below can be
            // negative.
            val value2 = (greenSum / 9.0f).toInt()
            val value3 = (blueSum / 9.0f).toInt()
            // 亮度足够且色度落在手指覆盖范围内时视为按下
            if (!(value <= 1.1f) && ((value2 < -8 && value3 > 65) || (value2 < -110 && value3 > -90) || (value2 < 0 && value3 > 40) || (value2 > -10 && value3 > -10))) {
                stableCount = 0
                pressed = true
            } else if (++stableCount >= 1) {
                pressed = false
            }
            xinjingLib.handleVideoFrame(data)
        } finally {
            this.camera?.addCallbackBuffer(data)
        }
    }

    /**
     * Reapplies the size from findBestPreviewSize, which is 640x480 whenever the camera offers it,
     * and requeues buffers for the new surface; does nothing until setRunning has chosen a size.
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, width: Int, height: Int) {
        val size = previewSize
        if (size != null) {
            LogUtil.log(Log.ERROR, "=surfaceChanged=", "RateAnalyzer", false)
            camera?.let { current ->
                val param = current.parameters
                param?.setPreviewSize(size.width, size.height)
                param?.flashMode  = Camera.Parameters.FLASH_MODE_TORCH
                param?.focusMode  = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera?.parameters = param
                configurePreviewBuffers(surfaceHolder)
            }
        }
    }

    override fun surfaceCreated( surfaceHolder: SurfaceHolder ) {
        LogUtil.log(Log.ERROR, "=surfaceCreated=", "RateAnalyzer", false)
        configurePreviewBuffers(surfaceHolder)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // Only stops the preview; the camera stays open until setRunning(false, …).
        camera?.stopPreview()
    }

    /**
     * Queues three 640x480-sized buffers, starts the preview with buffer callbacks on the given
     * surface rotated 90 degrees, and ignores any failure.
     */
    fun configurePreviewBuffers(surfaceHolder: SurfaceHolder) {
        try {
            val previewFormat = camera?.parameters?.previewFormat ?: 0
            val previewBitsPerPixel =
                try { ImageFormat.getBitsPerPixel(previewFormat) }
                catch (e: Exception) {
                    PixelFormat().apply { PixelFormat.getPixelFormatInfo(previewFormat, this) }.bitsPerPixel }
            // Rounds bits per pixel up to a whole byte: a 12-bit format such as NV21 becomes 16,
            // so each buffer is 16*640*480/8 = 614400 bytes.
            val bufferSize1 = if (previewBitsPerPixel % 8 != 0) (((previewBitsPerPixel / 8) + 1) * 8) else previewBitsPerPixel

            val previewFormatBytes = bufferSize1 * 640 * 480 / 8
            camera?.addCallbackBuffer(ByteArray(previewFormatBytes))
            camera?.addCallbackBuffer(ByteArray(previewFormatBytes))
            camera?.addCallbackBuffer(ByteArray(previewFormatBytes))
            camera?.startPreview()
            camera?.setPreviewCallbackWithBuffer(this)
            camera?.parameters?.getPreviewFpsRange(IntArray(2))
            camera?.setDisplayOrientation(90)
            camera?.setPreviewDisplay(surfaceHolder)
            @Suppress("DEPRECATION")
            surfaceHolder.setType(3)
        } catch (e: Exception) { }
    }

    companion object {
        /**
         * Returns 640x480 if it is offered. Otherwise it picks the size with height closest to
         * height among sizes whose aspect ratio is within 0.1 of the surface's, falling back to
         * the closest height among all sizes. A null list throws and an empty one returns null.
         */
        fun findBestPreviewSize(sizes: List<Camera.Size>?, width: Int, height: Int): Camera.Size? {
            sizes!!
            sizes.forEach { if (it.width == 640 && it.height == 480) return it }
            val n = width.toDouble() / height.toDouble()
            var minDifference = Double.MAX_VALUE
            var bestSize: Camera.Size? = null
            for (size in sizes) {
                val aspectRatio = size.width.toDouble() / size.height.toDouble()
                if (Math.abs(aspectRatio - n) <= 0.1) {
                    if (Math.abs(size.height - height) < minDifference) {
                        minDifference = Math.abs(size.height - height).toDouble()
                        bestSize = size
                    }
                }
            }
            // minDifference is still Double.MAX_VALUE here because no size matched the ratio, so
            // the first size always becomes a candidate.
            return bestSize  ?: run { for (size in sizes) {
                    if (Math.abs(size.height - height) < minDifference) {
                        minDifference = Math.abs(size.height - height).toDouble()
                        bestSize = size
                    }
                }
                bestSize
            }
        }
    }
}
