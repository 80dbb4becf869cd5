package com.draratia.business.customplan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.callbacks.ActionHandler
import app.customplan.callbacks.PlanRemindClickListener
import app.ui.setDebouncedClickListener
import com.draratia.business.customplan.PlanRepository
import com.draratia.databinding.ActivityPlanTrainRemindBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel

/**
 * The daily training reminder of a custom plan: pick a time, or go on without one. Opened while
 * a plan is made and from the plan's settings.
 */
class PlanRemindActivity : BaseActivity<BaseViewModel>() {

    enum class Source { PLAN_CREATE, PLAN_SETTING }

    companion object {
        private const val KEY_SOURCE = "key_source"

        fun start(context: Context, source: Source) {
            context.startActivity(intent(context, source))
        }

        fun start(context: Context, source: Source, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(intent(context, source))
        }

        private fun intent(context: Context, source: Source) =
            Intent(context, PlanRemindActivity::class.java).putExtra(KEY_SOURCE, source.name)
    }

    lateinit var mViewBind: ActivityPlanTrainRemindBinding

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityPlanTrainRemindBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val source = Source.entries.firstOrNull { it.name == intent.getStringExtra(KEY_SOURCE) } ?: Source.PLAN_CREATE
        applyStatusBarStyle(mViewBind.root, !isDarkMode())
        EventReport.reportEventName(
            if (source == Source.PLAN_SETTING) "Plan_InProgress_Settings_Reminder_Show" else "Plan_TrainingReminder_Show"
        )
        val remindTime = PlanRepository.getPlanRemindTime()
        if (remindTime > 0) mViewBind.pickTime.setDefaultMillisecond(remindTime)
        mViewBind.ivBack.setDebouncedClickListener { ActionHandler(this, 7).invoke(it) }
        mViewBind.tvNoRemind.setDebouncedClickListener(PlanRemindClickListener(source, this, 0))
        mViewBind.tvNext.setDebouncedClickListener(PlanRemindClickListener(source, this, 1))
        setResult(Activity.RESULT_CANCELED)
    }
}
