package com.chongchong.cardioface

import app.rate.AnalyzerCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.PI
import kotlin.math.sin

/**
 * The measuring screen's pulse analysis: camera frames whose brightness beats 72 times a minute
 * are reported as about 72 (times ten, as the analyzer reads it), and the measurement ends after
 * the set number of reports.
 */
@RunWith(RobolectricTestRunner::class)
class XinjingLibTest {

    private class Recorder : AnalyzerCallback {
        val rates = ArrayList<Int>()
        var ends = 0
        override fun onVisibilityChanged(visible: Boolean) {}
        override fun onPositionChanged(position: Int) { rates.add(position) }
        override fun onOffsetChanged(offset: Int) { ends++ }
        override fun onSizeChanged(size: Int) {}
        override fun onSettled() {}
    }

    private fun frame(brightness: Int): ByteArray =
        ByteArray(640 * 480 * 3 / 2) { i -> if (i < 640 * 480) brightness.toByte() else 0 }

    @Test
    fun aSteadyPulseIsReportedAndEndsTheMeasurement() {
        val recorder = Recorder()
        val lib = XinjingLib(RuntimeEnvironment.getApplication())
        lib.handlerInitialize(40, 220, 180, 3, 90)
        lib.setUpdateListener(recorder)
        lib.setIsRunning(1)
        lib.handlerUpdatePreviewFreq(30f)
        // 72 beats a minute at 30 frames a second: one beat every 25 frames.
        for (n in 0 until 400) {
            lib.handleVideoFrame(frame((120 + 20 * sin(2 * PI * n / 25.0)).toInt()))
        }
        assertTrue(recorder.rates.isNotEmpty())
        recorder.rates.forEach { assertTrue("rate $it", it in 600..800) }
        assertEquals(3, recorder.rates.size)
        assertEquals(1, recorder.ends)
    }

    @Test
    fun aStillPictureGivesNoRate() {
        val recorder = Recorder()
        val lib = XinjingLib(RuntimeEnvironment.getApplication())
        lib.handlerInitialize(40, 220, 180, 3, 90)
        lib.setUpdateListener(recorder)
        lib.setIsRunning(1)
        lib.handlerUpdatePreviewFreq(30f)
        repeat(200) { lib.handleVideoFrame(frame(120)) }
        assertTrue(recorder.rates.all { it < 500 })
        assertEquals(0, recorder.ends)
    }
}
