/*
 * Lets the user switch reminder pushes on or off and pick their times. Six rows are covered:
 * report, report pro, courses, science, heart rate and blood pressure. setupReminderRow wires each
 * row to getter and setter lambdas over AppPrefs, HeartRateRepository or PressureHelper. A picker
 * change is saved only if it passes PushControl.compareTime whenever the current push has a ploy
 * config. onResume re-reads every switch state on each return to the screen. The optional
 * key_push_type extra narrows the screen to a single row.
 */
package com.draratia.notification.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pressure.PressureHelper
import com.draratia.databinding.ActivityNotifyActSettingBinding
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.notification.push.PushControl
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.widget.picker.DateTimePicker
import app.storage.DateUtils
import uiext.gone
import uiext.visible
import java.util.Date
import app.prefs.AppPrefs
import time.TimeUtils
import timber.log.Timber

class NotifyActSettingActivity : ToolbarActivity<BaseViewModel>() {
    /**
     * Assigned in createRootView and read by every other method here.
     */
    private lateinit var binding: ActivityNotifyActSettingBinding

    /**
     * The toolbar base shows this inflated layout as its content.
     */
    override fun createContentView(): View            = binding.root
    override fun getToolbarColorRes(): Int          = R.color.c1_1_start

    /**
     * Sets up a push reminder row (switch + one or two time pickers).
     */
    private fun setupReminderRow(
        switch: SwitchCompat,
        layout: LinearLayout,
        firstPicker: DateTimePicker,
        secondPicker: DateTimePicker?,
        getFirstTimeDbValue:  ()  -> Long,
        getSecondTimeDbValue: () -> Long,
        onFirstTimeChanged:  (Long) -> Unit,
        onSecondTimeChanged: (Long) -> Unit,
        onEnabledChanged: (Boolean) -> Unit,
    ) {
        switch.setOnCheckedChangeListener { _, isChecked ->
            layout.visible(isChecked)
            onEnabledChanged(isChecked)
        }

        firstPicker.setThemeColor(ContextCompat.getColor(this, R.color.t1))
        secondPicker?.setThemeColor(ContextCompat.getColor(this, R.color.t1))

        // Both stored values are normalised, even for single-picker rows. Those rows return the
        // same time from both getters.
        val firstMillis  = normalizeToDayMillis(getFirstTimeDbValue())
        val secondMillis = normalizeToDayMillis(getSecondTimeDbValue())

        firstPicker.setDefaultMillisecond(firstMillis)
        secondPicker?.setDefaultMillisecond(secondMillis)

        firstPicker.setOnDateTimeChangedListener { newMillis ->
            val otherMillis = getSecondTimeDbValue()
            // The push is looked up from PushObject.curRemindPushId, not from which row this is. A
            // null or unconfigured result skips the check and saves directly.
            val pushObj = PushObject.findPushById(PushObject.curRemindPushId.toInt())

            if(PushControl.hasPloyConfig(pushObj)){
                // Arguments go as (start, end). The first picker's new value is the start and the
                // other stored time is the end.
                val comparison = PushControl.compareTime(pushObj!!,newMillis,otherMillis)

                // For most pushes only a comparison of 1 rejects the change. For BloodPressure any
                // result of 0 or above rejects it. A rejected change returns without calling
                // onFirstTimeChanged, so nothing is stored.
                if(pushObj!= PushObject.BloodPressure){
                    if(comparison==1)
                        return@setOnDateTimeChangedListener
                }else{
                    Timber.d(comparison.toString())
                    if(comparison>=0)
                        return@setOnDateTimeChangedListener
                }
            }
            onFirstTimeChanged(newMillis)
        }

        secondPicker?.setOnDateTimeChangedListener { newMillis ->
            val otherMillis = getFirstTimeDbValue()
            val pushObj = PushObject.findPushById(PushObject.curRemindPushId.toInt())

            if(PushControl.hasPloyConfig(pushObj)){
                // Here the stored first time is the start and the second picker's new value is the
                // end, with the same rejection rules as the first picker.
                val comparison = PushControl.compareTime(pushObj!!, otherMillis,newMillis)

                if(pushObj!= PushObject.BloodPressure){
                    if(comparison==1)
                        return@setOnDateTimeChangedListener
                }else{
                    Timber.d(comparison.toString())
                    if(comparison>=0)
                        return@setOnDateTimeChangedListener
                }
            }
            onSecondTimeChanged(newMillis)
        }
    }

    /**
     * Keeps only the hour and minute of the stored value and passes them, with the current time,
     * to DateUtils.toHourMinuteMillis. For example, a value saved as 07:30 on any earlier day goes
     * in as hour 7 and minute 30. Any date in the input is dropped.
     */
    fun normalizeToDayMillis(millis: Long): Long {
        val dayMillis = TimeUtils.currentTimeMillis()
        return DateUtils.toHourMinuteMillis(
            DateUtils.getHourFromDate(Date(millis)),
            DateUtils.getMinuteOfHour(millis),
            dayMillis
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // These switches already have listeners from initView. A checked state that changes here
        // fires them, which updates the row's visibility and stores the same value again.
        with(binding) {
            switchReport.isChecked      = AppPrefs.isShowReportActRemind
            switchReportPro.isChecked      = AppPrefs.isShowReportProActRemind
            switchCourses.isChecked     = AppPrefs.isShowCoursesActRemind
            switchScience.isChecked     = AppPrefs.isShowScienceActRemind
            switchRate.isChecked     = HeartRateRepository.isPushSwitchOn()
            switchPressure.isChecked     = PressureHelper.isPushEnabled()

            root.post{ }
        }
    }

    override fun createRootView(): View {
        // Set before the super call so that createContentView, which reads binding.root, finds it
        // assigned if the base calls it from there.
        binding = ActivityNotifyActSettingBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            setToolbarTitle(getString(R.string.App_train_Hint59))
            setToolbarElevation(0f)

            // With no extra (start called without a type), every row keeps its layout visibility.
            val type = intent.getStringExtra(KEY_PUSH_TYPE)

            // All six containers are hidden first, then only the one matching the type is shown.
            // An unmatched type leaves all six hidden. clScience has no branch, so it stays hidden
            // whenever a type is given.
            if(type!=null){
                clCourses.gone()
                clReportPro.gone()
                clHeart.gone()
                clPressure.gone()
                clScience.gone()

                clReport.gone()

                if(type.equals(PushObject.REPORT.funName))
                    clReport.visible()
                else if(type.equals(PushObject.ExerciseCourses.funName))
                    clCourses.visible()
                else if(type.equals(PushObject.HEARTRATE.funName))
                    clHeart.visible()
                else if(type.equals(PushObject.BloodPressure.funName))
                    clPressure.visible()
                else if(type.equals(PushObject.STEP_PRO.funName))
                    clReportPro.visible()
            }

            // Each call below binds one row. The getters feed picker defaults and comparisons, and
            // the setters write the user's choices back to the same store.
            setupReminderRow(
                switch             = switchReport,
                layout             = ll1,
                firstPicker        = pick1,
                secondPicker       = pick2,
                getFirstTimeDbValue  = { AppPrefs.showReportActRemindStart },
                getSecondTimeDbValue = { AppPrefs.showReportActRemindEnd },
                onFirstTimeChanged   = { t ->
                    AppPrefs.showReportActRemindStart = t
                },
                onSecondTimeChanged  = { t ->
                    AppPrefs.showReportActRemindEnd = t
                },
                onEnabledChanged     = { AppPrefs.isShowReportActRemind = it }
            )

            setupReminderRow(
                switch             = switchCourses,
                layout             = llCoursers,
                firstPicker        = pickCoursers,
                secondPicker       = pickCoursers2,
                getFirstTimeDbValue  = { AppPrefs.showCoursesActRemindStart },
                getSecondTimeDbValue = { AppPrefs.showCoursesActRemindEnd },
                onFirstTimeChanged   = { t ->
                    AppPrefs.showCoursesActRemindStart = t
                },
                onSecondTimeChanged  = { t ->
                    AppPrefs.showCoursesActRemindEnd = t
                },
                onEnabledChanged     = { AppPrefs.isShowCoursesActRemind = it }
            )

            setupReminderRow(
                switch             = switchReportPro,
                layout             = ll2,
                firstPicker        = pick11,
                secondPicker       = pick21,
                getFirstTimeDbValue  = { AppPrefs.showReportProActRemindStart },
                getSecondTimeDbValue = { AppPrefs.showReportProActRemindEnd },
                onFirstTimeChanged   = { t ->
                    AppPrefs.showReportProActRemindStart = t
                },
                onSecondTimeChanged  = { t ->
                    AppPrefs.showReportProActRemindEnd = t
                },
                onEnabledChanged     = { AppPrefs.isShowReportProActRemind = it }
            )

            setupReminderRow(
                switch             = switchScience,
                layout             = llScience,
                firstPicker        = pick11Science,
                secondPicker       = pick2Science,
                getFirstTimeDbValue  = { AppPrefs.showScienceActRemindStart },
                getSecondTimeDbValue = { AppPrefs.showScienceActRemindEnd },
                onFirstTimeChanged   = { t ->
                    AppPrefs.showScienceActRemindStart = t
                },
                onSecondTimeChanged  = { t ->
                    AppPrefs.showScienceActRemindEnd = t
                },
                onEnabledChanged     = { AppPrefs.isShowScienceActRemind = it }
            )

            // Heart rate uses a single picker.
            setupReminderRow(
                switch             = switchRate,
                layout             = llRate,
                firstPicker        = pick11Rate,
                secondPicker       = null,
                getFirstTimeDbValue  = { HeartRateRepository.getHeartPushTime() },
                getSecondTimeDbValue = { HeartRateRepository.getHeartPushTime() },
                onFirstTimeChanged   = { t ->
                    HeartRateRepository.setHeartPushTime(t)
                },
                onSecondTimeChanged  = { t -> HeartRateRepository.setHeartPushTime(t) },
                onEnabledChanged     = { HeartRateRepository.setPushSwitch(it) }
            )

            // Blood pressure also has a single picker and reads and writes one stored time through
            // PressureHelper.
            setupReminderRow(
                switch             = switchPressure,
                layout             = llPressure,
                firstPicker        = pick11Pressure,
                secondPicker       = null,
                getFirstTimeDbValue  = { PressureHelper.getPushTime() },
                getSecondTimeDbValue = { PressureHelper.getPushTime() },
                onFirstTimeChanged   = { t -> PressureHelper.setPushTime(t) },
                onSecondTimeChanged  = { t -> PressureHelper.setPushTime(t) },
                onEnabledChanged     = { PressureHelper.setPushEnabled(it) }
            )
        }
    }

    companion object {
        private const val KEY_PUSH_TYPE = "key_push_type"

        /**
         * Passes type?.funName as the extra, so a null type opens the screen with every row
         * available.
         */
        fun start(context: Context, type: PushType? = null) {
            context.startActivity(Intent(context, NotifyActSettingActivity::class.java).putExtra(KEY_PUSH_TYPE,type?.funName))
        }

        /**
         * True when either the heart-rate or the blood-pressure push has a ploy config.
         */
        fun isHasNotify(): Boolean {
            return PushControl.hasPloyConfig(PushObject.HEARTRATE) || PushControl.hasPloyConfig(PushObject.BloodPressure)
        }
    }
}
