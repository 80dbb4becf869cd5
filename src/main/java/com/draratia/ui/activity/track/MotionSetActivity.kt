/*
 * Settings screen for motion tracking, with four on/off options and a km/mi unit switch. The four
 * options live in companion properties that read their value from MMKV once, when the companion is
 * first loaded. Each setter updates the field and then writes the same key back to MMKV. The unit
 * lives in AppPrefs.company. The source extra decides the From value attached to the show and
 * resume events.
 */
package com.draratia.ui.activity.track

import app.animation.MotionSettingToggleListener
import app.animation.WarmUpToggleListener
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMotionSetBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import app.storage.MmkvHolder

class MotionSetActivity : ToolbarActivity<BaseViewModel>() {

    companion object {
        /**
         * Read once when the companion loads; true when nothing is stored yet.
         */
        var isScreenWakeLock: Boolean = MmkvHolder.getBoolean("MotionSetActivity_isScreenWakeLock", true)
            set(value) {
                field = value
                try {
                    // Falls back to the default MMKV instance when the holder has none. A failed
                    // write is printed and swallowed, so only the in-memory field changes.
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("MotionSetActivity_isScreenWakeLock", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        /**
         * Defaults to false, while the other three flags default to true.
         */
        var isWarnUp: Boolean = MmkvHolder.getBoolean("MotionSetActivity_isWarnUp", false)
            set(value) {
                field = value
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("MotionSetActivity_isWarnUp", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        var isRunningAfter: Boolean = MmkvHolder.getBoolean("MotionSetActivity_isRunningAfter", true)
            set(value) {
                field = value
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("MotionSetActivity_isRunningAfter", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        var isHeartRate: Boolean = MmkvHolder.getBoolean("MotionSetActivity_isHeartRate", true)
            set(value) {
                field = value
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("MotionSetActivity_isHeartRate", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        /**
         * Intent extra key for where this screen was opened from.
         */
        val keySource = "source"
    }

    lateinit var mViewBind: ActivityMotionSetBinding
    /**
     * Stays Train until initView replaces it with the source extra.
     */
    @JvmField var from: String = "Train"

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }
    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun createRootView(): View {
        // mViewBind is lateinit and createContentView reads it, so inflation has to happen here
        // first or that read throws.
        mViewBind = ActivityMotionSetBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun onResume() {
        super.onResume()
        // The permission row is hidden again on every resume, so it never stays visible after
        // initView sets it up.
        mViewBind.viewPer.visibility = View.GONE
        // Sent on every resume, the first one included, with the From value set in initView.
        EventReport.reportEventWithPairs("RunningSetting_BackendLink_Yes", "From" to from)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra falls back to Train, so every event carries a From value.
        from = intent.getStringExtra(keySource) ?: "Train"
        EventReport.reportEventWithPairs("RunningSetting_Show", "From" to from)

        // Toolbar
        setTitleText(getString(R.string.FunSteps_Setup))
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))

        // Wake lock
        mViewBind.wake.setup(null, getString(R.string.App_Motion_Set1))
        // The three MotionSettingToggleListener rows get indexes 0, 1 and 2 for wake lock, running
        // after and heart rate. Warm up uses its own listener, which also receives this activity.
        mViewBind.wake.setSwitchChecked(isScreenWakeLock, MotionSettingToggleListener(0))

        // Warm up
        mViewBind.warmUp.setup(null, getString(R.string.App_Motion_WarmUp1))
        mViewBind.warmUp.setSwitchChecked(isWarnUp, WarmUpToggleListener(this, 0))

        // Running after
        mViewBind.runningAfter.setup(null, getString(R.string.App_Motion_Set2))
        mViewBind.runningAfter.setSwitchChecked(isRunningAfter, MotionSettingToggleListener(1))

        // Heart rate measure
        mViewBind.heartRate.setup(null, getString(R.string.App_HeartMeasure))
        mViewBind.heartRate.setSwitchChecked(isHeartRate, MotionSettingToggleListener(2))

        // Unit
        mViewBind.unit.setup(null, getString(R.string.App_Motion_Set3)) {
            // Toggles the unit: 0 becomes 1 and the row shows mi, while 1 or any other value
            // becomes 0 and shows km.
            AppPrefs.company = if (AppPrefs.company == 0) 1 else 0
            mViewBind.unit.setContent(if (AppPrefs.company == 0) "km" else "mi")
        }
        mViewBind.unit.setFooterIcon(1)
        val km = "km"
        val mi = "mi"
        // Initial label: 0 shows km, and any other value shows mi.
        mViewBind.unit.setContent(if (AppPrefs.company == 0) km else mi)

        // Permission check
        mViewBind.viewPer.setup(null, getString(R.string.FunSteps_solve_the_stopped_step)) { }
        mViewBind.viewPer.setFooterIcon(1)
    }


}
