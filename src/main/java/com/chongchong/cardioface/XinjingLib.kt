package com.chongchong.cardioface

import android.content.Context
import app.rate.AnalyzerCallback
import kotlin.math.roundToInt

/**
 * The heart rate analyzer of the measuring screen: a finger on the lit camera makes the frame's
 * brightness rise and fall with each beat; the beats are counted over a sliding window.
 *
 * Frames are NV21 (640 x 480 luma first). The listener hears: onSettled when measuring starts,
 * onPositionChanged with the rate times 10 (a value under 500 means no usable pulse yet, as the
 * caller reads it), and onOffsetChanged once enough estimates were made (the measurement ends).
 */
class XinjingLib(private val context: Context) {

    private var listener: AnalyzerCallback? = null
    private var minRate = 40
    private var maxRate = 220
    private var windowFrames = 180
    private var endEstimates = 20
    private var warmupFrames = 90
    private var running = false
    private var fingerMode = 1
    private var mixMode = 0
    private var fps = 30f
    private val samples = ArrayList<Float>()
    private var estimates = 0
    private var frames = 0
    private var ended = false

    /**
     * minRate / maxRate bound the accepted rates (per minute); windowFrames is the sliding window
     * the beats are counted in; endEstimates how many rate reports end the measurement;
     * warmupFrames the frames before the first report.
     */
    fun handlerInitialize(minRate: Int, maxRate: Int, windowFrames: Int, endEstimates: Int, warmupFrames: Int) {
        this.minRate = minRate
        this.maxRate = maxRate
        this.windowFrames = windowFrames
        this.endEstimates = endEstimates
        this.warmupFrames = warmupFrames
    }

    fun setUpdateListener(listener: AnalyzerCallback?) {
        this.listener = listener
    }

    fun setIsFingerMode(mode: Int) {
        fingerMode = mode
    }

    fun setIsMixMode(mode: Int) {
        mixMode = mode
    }

    /** 1 starts a new measurement, 0 stops it. */
    fun setIsRunning(isRunning: Int) {
        running = isRunning == 1
        samples.clear()
        estimates = 0
        frames = 0
        ended = false
        if (running) listener?.onSettled()
    }

    /** The camera's measured frame rate, used to turn beats per window into beats per minute. */
    fun handlerUpdatePreviewFreq(framesPerSecond: Float) {
        if (framesPerSecond > 0f) fps = framesPerSecond
    }

    fun handleVideoFrame(data: ByteArray) {
        if (!running || ended || data.size < 640 * 480) return
        samples.add(meanLuma(data))
        frames++
        if (samples.size > windowFrames) samples.removeAt(0)
        // A report every half second once the warm-up frames are in.
        if (frames < warmupFrames || frames % 15 != 0) return
        val rate = estimateRate()
        if (rate == null) {
            listener?.onPositionChanged(0)
            return
        }
        listener?.onPositionChanged(rate * 10)
        if (++estimates >= endEstimates) {
            ended = true
            listener?.onOffsetChanged(0)
        }
    }

    /** Average luma over a centred 320 x 240 block, every 8th pixel. */
    private fun meanLuma(data: ByteArray): Float {
        var sum = 0L
        var count = 0
        var y = 120
        while (y < 360) {
            var x = 160
            while (x < 480) {
                sum += data[y * 640 + x].toInt() and 0xFF
                count++
                x += 8
            }
            y += 8
        }
        return sum.toFloat() / count
    }

    /**
     * The rate in the window: the signal minus its moving average (half a second) crosses zero
     * upwards once a beat; null with fewer than two beats or a rate outside minRate..maxRate.
     */
    private fun estimateRate(): Int? {
        val half = (fps / 4).roundToInt().coerceAtLeast(1)
        val detrended = samples.indices.map { i ->
            val from = (i - half).coerceAtLeast(0)
            val to = (i + half).coerceAtMost(samples.size - 1)
            samples[i] - samples.subList(from, to + 1).average().toFloat()
        }
        val beats = (1 until detrended.size).filter { detrended[it - 1] < 0f && detrended[it] >= 0f }
        if (beats.size < 2) return null
        // Whole beats between the first and the last crossing, over the frames between them.
        val rate = ((beats.size - 1) * 60 * fps / (beats.last() - beats.first())).roundToInt()
        return if (rate in minRate..maxRate) rate else null
    }
}
