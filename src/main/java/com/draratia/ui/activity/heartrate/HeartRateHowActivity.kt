package com.draratia.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import app.dialog.callback.ViewActionHandler
import app.dispatch2.ActionRunner
import com.draratia.databinding.ActivityHeartRateHowBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import app.ui.setDebouncedClickListener

/**
 * How to measure: shown from the measuring screen, on a click or by itself after ten seconds
 * without a finger on the camera.
 */
class HeartRateHowActivity : BaseActivity<BaseViewModel>() {

    /** How the screen was opened; style is the value sent with its events. */
    enum class OpenFrom(val style: String) { CLICK("Click"), AUTO("Auto") }

    /** Holds the style this screen was opened with. */
    class StyleHolder(val style: String)

    /** Opens the screen for a result; the result tells that the user has seen it. */
    class Contract : ActivityResultContract<OpenFrom, Boolean>() {
        override fun createIntent(context: Context, input: OpenFrom): Intent =
            Intent(context, HeartRateHowActivity::class.java).putExtra(KEY_OPEN_FROM, input.name)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {
        const val KEY_OPEN_FROM = "key_open_from"
    }

    lateinit var mViewBind: ActivityHeartRateHowBinding
    val styleHolder by lazy {
        StyleHolder((OpenFrom.entries.find { it.name == intent.getStringExtra(KEY_OPEN_FROM) } ?: OpenFrom.CLICK).style)
    }

    override fun createRootView(): View {
        mViewBind = ActivityHeartRateHowBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs("HR_HowToUse_Show", Pair("Style", styleHolder.style))
        setResult(Activity.RESULT_OK)
        mViewBind.tvKnow.setDebouncedClickListener(ViewActionHandler(this, 9))
    }

    override fun onBackPressed() {
        showAdForPlace("HeartRate_HowToUse_Back") { ActionRunner(this, 7).invoke() }
    }
}
