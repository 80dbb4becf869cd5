package com.draratia.ui.activity.heartrate

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.ads.DelegatingCallback
import app.heartrate.HeartRateActions
import app.heartrate.HeartRateClickHandler
import app.heartrate.HeartRateTask
import app.prefs.AppPrefs
import app.rate.AnalyzerCallback
import app.rate.CameraRateAnalyzer
import app.ui.setDebouncedClickListener
import com.draratia.StepApp
import com.draratia.databinding.ActivityHeartRateBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import time.TimeUtils

/**
 * The measuring screen: the finger on the camera gives the heart rate through CameraRateAnalyzer;
 * when the analyzer ends, the reading goes to the record details screen to be saved.
 */
class HeartRateActivity : BaseActivity<BaseViewModel>(), AnalyzerCallback {

    /** Where the screen was opened from; kind is the value sent with the analytics events. */
    enum class OpenFrom(val kind: String) {
        Home("Home"), GUID("Guid"), LIST("List"), HISTORY("History"), Result("Result"),
        Motion("Motion"), Push("Push")
    }

    companion object {
        const val KEY_OPEN_FROM = "key_open_from"

        @JvmStatic
        fun start(context: Context, openFrom: OpenFrom) {
            val intent = Intent(context, HeartRateActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY_OPEN_FROM, openFrom.name)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityHeartRateBinding
    val outputAnalyzer = CameraRateAnalyzer()
    val openFrom: OpenFrom by lazy {
        OpenFrom.entries.find { it.name == intent.getStringExtra(KEY_OPEN_FROM) } ?: OpenFrom.Home
    }

    /** False once the user has opened the how-to screen himself, so it is not opened again. */
    var isAutoHowEnabled = true
    val autoHowTask = HeartRateTask(this, 0)
    val heartRateTask = HeartRateTask(this, 1)
    val launcherHow: ActivityResultLauncher<HeartRateHowActivity.OpenFrom> =
        registerForActivityResult(HeartRateHowActivity.Contract()) { isAutoHowEnabled = false }
    private val cameraPermission by lazy { DelegatingCallback(this, false) }
    private var isMeasuringPaused = false

    override fun createRootView(): View {
        mViewBind = ActivityHeartRateBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs("HR_Measure_Show", Pair("From", openFrom.kind))
        AppPrefs.rateLastUseTime = TimeUtils.currentTimeMillis()
        mViewBind.helpIcon.setDebouncedClickListener(HeartRateClickHandler(this, 0))
        mViewBind.notificationIcon.setDebouncedClickListener(HeartRateClickHandler(this, 1))
        mViewBind.flyClose.setDebouncedClickListener(HeartRateClickHandler(this, 2))
        mViewBind.progressBar.setCurrentValuesNoAnim(0f)
        mViewBind.rippleAnim.playAnimation()
        startMeasure()
    }

    /** Asks for the camera when it is not granted yet; measuring starts once it is. */
    fun startMeasure() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startHeartRate()
        } else {
            PermissionRequestBuilder(this).apply {
                permission(Manifest.permission.CAMERA)
                request(cameraPermission)
            }
        }
    }

    fun startMeasuring() {
        mViewBind.root.removeCallbacks(heartRateTask)
        heartRateTask.run()
        // Cleared after the task marks the root, so frames without a finger stop the camera and
        // post the retry that starts measuring again.
        mViewBind.root.tag = null
    }

    fun stopMeasuring() {
        outputAnalyzer.setRunning(false, null)
        mViewBind.progressBar.setCurrentValuesNoAnim(0f)
    }

    fun removeAutoHowTask() {
        mViewBind.root.removeCallbacks(autoHowTask)
    }

    /** The quit dialog's positive button: keep measuring. */
    fun onPositiveAction() {
        startMeasuring()
    }

    /** The quit dialog's other button: leave the screen. */
    fun onNeutralAction() {
        HeartRateActions(this, 1).invoke()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        onAnalyzerPressState(visible)
    }

    override fun onPositionChanged(position: Int) {
        onAnalyzerUpdate(position)
    }

    /** The analyzer ended with this reading: it goes to the details screen to be saved. */
    override fun onOffsetChanged(offset: Int) {
        stopMeasuring()
        EventReport.reportEventWithPairs("HR_Measure_Finish", Pair("From", openFrom.kind))
        HeartRateRecordDetailsActivity.start(this, -1L, HeartRateRecordDetailsActivity.OpenFrom.Measure, offset)
        finish()
    }

    override fun onSizeChanged(size: Int) {
        mViewBind.progressBar.setCurrentValuesNoAnim(size.toFloat())
    }

    override fun onSettled() {}

    override fun onPause() {
        super.onPause()
        // Only a running camera or a pending retry is started again on resume; before the camera
        // is granted, the permission callback starts measuring.
        isMeasuringPaused = outputAnalyzer.camera != null || mViewBind.root.tag == true
        removeAutoHowTask()
        mViewBind.root.removeCallbacks(heartRateTask)
        outputAnalyzer.setRunning(false, null)
    }

    override fun onResume() {
        super.onResume()
        StepApp.skipBackToFontSplash = false
        if (isMeasuringPaused && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            isMeasuringPaused = false
            startMeasuring()
        }
    }
}
