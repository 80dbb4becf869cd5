package com.draratia.ui.activity.heartrate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.draratia.db.SQLDatabase
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.heartrate.result.HeartRateResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Measuring the heart rate with a fingertip on the lit camera: the camera (Robolectric's) gives the
 * frames this test makes, the measuring screen's own analysis reads the rate from them, and the
 * reading is saved as a record and shown on its result.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateMeasureTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun cameraAllowed() {
        SQLDatabase.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun cameraTakenBack() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun settle() = repeat(50) { idle(20); Thread.sleep(5) }

    /** Builds the screen of [type] that [from] started last, with the intent it was started with. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent?
        do intent = shadowOf(from).nextStartedActivity while (intent != null && intent.component?.className != type.name)
        return Robolectric.buildActivity(type, intent!!).also { opened += it }.setup().get()
    }

    /** A 640 x 480 NV21 frame of a red fingertip over the torch, [luma] bright (a new one is filled in). */
    private fun fingertip(luma: Int) = ByteArray(640 * 480 * 3 / 2) { i ->
        when {
            i < 640 * 480 -> luma.toByte()
            i % 2 == 0 -> 0xD0.toByte() // V: red
            else -> 0x60.toByte() // U
        }
    }

    /**
     * A fingertip beating 75 times a minute on the open camera until the measurement ends; the
     * reading shown last. The analysis times the frames by the wall clock: they come 100 a second,
     * the brightness peaking every 80 frames.
     */
    private fun beats(measure: HeartRateActivity): String {
        val frame = fingertip(90)
        val started = System.nanoTime()
        var shown = ""
        var n = 0
        while (!measure.isFinishing && n < 4000) {
            while (System.nanoTime() < started + n * 10_000_000L) Thread.sleep(1)
            frame.fill((90 + 12 * sin(2 * PI * n++ / 80)).roundToInt().toByte(), 0, 640 * 480)
            measure.outputAnalyzer.camera?.let { shadowOf(it).invokePreviewCallback(frame) }
            idle(40)
            val text = measure.mViewBind.bmpText.text.toString()
            if (text.isNotBlank() && text != "--") shown = text
        }
        // (The wall clock's pace on a busy machine may move the reading by a beat or two.)
        assertTrue("measured $shown", shown.toIntOrNull() in 73..77)
        return shown
    }

    @Test
    fun aFingertipBeating75TimesAMinuteIsMeasuredSavedAndShownOnItsResult() {
        // The heart rate recommendation opens the guide; its button asks for the camera and measures.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateGuidActivity.start(host, true, HeartRateActivity.OpenFrom.Home)
        val guide = next(host, HeartRateGuidActivity::class.java)
        guide.mViewBind.tvKnow.performClick()
        val measure = next(guide, HeartRateActivity::class.java)
        val shown = beats(measure)

        val details = next(measure, HeartRateRecordDetailsActivity::class.java)
        settle()
        assertEquals(shown, details.mViewBind.heartRateValueText.text.toString())
        details.mViewBind.tvSave.performClick()
        settle()

        val stored = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getHeartRateDao().queryAllEffective() }
        assertEquals(listOf(shown.toInt() to HeartRateRepository.Status.SITTING.code), stored.map { it.bmpValue to it.bmpStatus })
        val result = next(details, HeartRateResultActivity::class.java)
        settle()
        // The latest records under the result hold the new one.
        assertEquals(listOf(shown.toInt()), result.recordAdapter.data.mapNotNull { it.heartRateEntity?.bmpValue })

        // The history lists it too; a tap opens it for editing.
        result.binding.tvRecordHistory.performClick()
        val history = next(result, HeartRateHistoryActivity::class.java)
        settle()
        val rows = history.adapterLazy.value
        assertEquals(listOf(shown.toInt()), rows.data.mapNotNull { it.heartRateEntity?.bmpValue })
        val row = rows.headerLayoutCount + rows.data.indexOfFirst { it.heartRateEntity != null }
        history.mViewBind.viewRecent.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val edit = next(history, HeartRateRecordDetailsActivity::class.java)
        settle()
        assertTrue(edit.isEdit)
        assertEquals(shown, edit.mViewBind.heartRateValueText.text.toString())
    }

    @Test
    fun withNoFingerOnTheCameraTheMeasurementStartsAgainTenSecondsLater() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateActivity.start(host, HeartRateActivity.OpenFrom.Home)
        val measure = next(host, HeartRateActivity::class.java)
        // Two seconds of dark frames: no finger.
        val dark = fingertip(0)
        repeat(200) {
            measure.outputAnalyzer.camera?.let { shadowOf(it).invokePreviewCallback(dark) }
            idle(10)
        }
        assertEquals("--", measure.mViewBind.bmpText.text.toString())
        idle(10_500)
        beats(measure)
    }
}
