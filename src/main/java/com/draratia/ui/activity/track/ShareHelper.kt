package com.draratia.ui.activity.track

import android.app.Activity
import android.content.Intent
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.db.entity.MotionEntity
import com.facebook.appevents.UnitConversion
/** Shares a motion result (date, steps, distance, duration, kcal) as text through the system share sheet. */
object ShareHelper {

    fun start(activity: Activity, motion: MotionEntity) {
        val km = UnitConversion.convertDistance(0, StepMetrics.stepsToKm(motion.step.toFloat()), AppPrefs.company, 2)
        val text = DateUtils.formatMillisAsDate(motion.timestamp, "MM/dd, HH:mm") +
            "\n${motion.step} steps · $km ${AppPrefs.getMotionLabelC()} · " +
            DateUtils.formatHmsDuration(motion.duration) +
            " · ${StepMetrics.calorieBurn(motion.step.toFloat())} kcal"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
