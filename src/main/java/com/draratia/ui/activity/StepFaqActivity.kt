package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppContext
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityStepFaqBinding
import com.draratia.report.EventReport
import com.draratia.ui.adapter.StepFaqAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.StepFaqViewModel
import com.draratia.util.PermissionReportHelper

class StepFaqActivity :
    ToolbarActivity<StepFaqViewModel>() {
    private lateinit var mViewBind: ActivityStepFaqBinding
    /**
     * Null until initView reads the battery saver state; onResume compares against this value
     * and updates it once a change is reported.
     */
    private var batteryIgnored: Boolean? = null
    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun onResume() {
        super.onResume()
        val ignored: Boolean = PermissionReportHelper.isGranted(this, "IgnoreBattery")
        // Reports only a change from not ignored to ignored while this screen was open, such as
        // after visiting system settings and returning. The baseline is updated after reporting,
        // so later resumes do not report again.
        if (batteryIgnored == false && ignored) {
            batteryIgnored = ignored
            EventReport.reportEventWithParam(
                "IgnoreBattery_Opened",
                Pair("From", "FAQ")
            )
            PermissionReportHelper.permissionChangeReport(
                "IgnoreBattery", ignored
            )
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityStepFaqBinding.inflate(layoutInflater)
        // The binding must exist before the toolbar base builds its view, because createRootView
        // reads it.
        return super.createRootView()
    }

    val faqAdapter: StepFaqAdapter by lazy {
        StepFaqAdapter()
    }

    override fun initView(bundle: Bundle?) {
        EventReport.reportEvent("FAQ_Show")
        batteryIgnored = PermissionReportHelper.isGranted(this, "IgnoreBattery")
        mViewBind.rvFaq.setAdapter(faqAdapter)
        mViewBind.rvFaq.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                app.ui.utils.DensityUtils.dp2px(2f),
                0,
                1
            )
        )

        // Loading starts before the observer is attached; LiveData still delivers the latest value
        // once observed.
        viewModel.buildStepFaqs(lifecycleScope)

        setTitleText(AppContext.getApp().getString(R.string.App_Widgets7))

        viewModel.faqs.observe(this) {
            faqAdapter.setList(it)
        }
    }

    companion object {
        fun start(context: Context) {
            EventReport.reportEvent("Me_FAQ_Click")
            val intent: Intent = Intent(context, StepFaqActivity::class.java)
            context.startActivity(intent)
        }
    }
}
