/*
 * Hosts the step report: a toolbar screen whose content area holds a ReportItemFragment created
 * for ReportType.STEP. The requested report type travels as a Serializable extra set by start().
 * onStart posts it as a ReportTabEvent on the application-scoped event bus instead of passing it
 * to the fragment directly.
 */
package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityReportStepBinding
import com.draratia.model.ReportType
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.fragment.report.ReportItemFragment
import events.ReportTabEvent

class ReportStepActivity : ToolbarActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityReportStepBinding

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background posts the event again. A missing
        // extra returns early, and a value that is not a ReportType is ignored.
        val reportType = intent.getSerializableExtra(KEY_REPORT_TYPE) ?: return
        if (reportType is ReportType) {
            val event = ReportTabEvent(reportType, ReportItemFragment.ReportSource.HOME)
            val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            // The event is keyed by the ReportTabEvent class name on the shared EventBusCore and
            // always carries ReportSource.HOME as its source.
            eventBus.postEvent(event, ReportTabEvent::class.java.name)
        }
    }


    override fun createRootView(): View {
        // mViewBind is assigned before super.createRootView(), so createContentView can read it if
        // the base class calls it from there; reading an unassigned lateinit throws.
        mViewBind = ActivityReportStepBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        UnitConversion.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.c1_1_end)
        )
        mToolbarBinding.root.background = ContextCompat.getDrawable(this, R.drawable.color_c1_1)
        setTitleText(getString(R.string.FunSteps_Step_Record))
       // The fragment is added only on a fresh start; after recreation the restored STEP
       // fragment is kept.
       if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
           add(R.id.fly_content, ReportItemFragment.newInstance(ReportType.STEP))
       }.commit()
    }

    companion object {
        const val KEY_REPORT_TYPE = "key_report_step_type"

        /**
         * type defaults to STEP, so callers that pass nothing request the step report.
         */
        fun start(context: Context, type: ReportType = ReportType.STEP) {
            val intent = Intent()
            intent.setClass(context, ReportStepActivity::class.java)
            intent.putExtra(KEY_REPORT_TYPE, type)
            context.startActivity(intent)
        }
    }
}
