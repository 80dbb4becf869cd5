package com.draratia.step.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback.StepDetailsAction
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import com.draratia.databinding.ActivityStepDetailsBinding
import com.draratia.notification.push.PushControl
import com.draratia.report.EventReport
import com.draratia.repository.ScienceRepository
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.DayStepsInfo
import com.draratia.ui.viewmodel.StepViewModel
import com.draratia.ui.viewmodel.TrainModel
import com.draratia.ui.widget.science.ScienceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One day's steps: the count against the goal, walking time, calories and distance, the day's
 * workouts, a daily reminder offer and a share picture. Opened from Home, the step pushes and the
 * step history.
 */
class StepDetailsActivity : BaseActivity<StepViewModel>() {

    lateinit var mViewBind: ActivityStepDetailsBinding

    val trainModel: TrainModel by lazy { ViewModelProvider(this)[TrainModel::class.java] }

    /** The day shown, yyyy-MM-dd. */
    var date: String = ""

    /** The day's figures once loaded; sharing waits for them. */
    var dayStepsInfo: DayStepsInfo? = null

    /** The recommendation is offered once a page: after a scroll down and back up. */
    @JvmField
    var recommendShown = false

    @JvmField
    var scrolledDown = false

    enum class Source { Home, PUSH, DailyReportHistory }

    override fun createRootView(): View {
        mViewBind = ActivityStepDetailsBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        date = intent.getStringExtra(KEY_DATE) ?: ""
        val source = intent.getStringExtra(KEY_SOURCE) ?: Source.Home.name
        EventReport.reportEvent("DailyReport_Show", Pair("From", source))
        applyStatusBarStyle(mViewBind.root, true)
        mViewBind.tvDate.text = date
        mViewBind.tvTitle.text = date
        mViewBind.tvTitle.visibility = View.INVISIBLE
        mViewBind.ivBack.setDebouncedClickListener { StepDetailsAction(this, 2).invoke(it) }
        mViewBind.tvShare.setDebouncedClickListener { StepDetailsAction(this, 3).invoke(it) }
        mViewBind.tvHistory.setDebouncedClickListener { StepHistoryActivity.start(this) }
        mViewBind.llNews.setDebouncedClickListener { StepDetailsAction(this, 4).invoke(it) }
        mViewBind.llyRemind.setDebouncedClickListener { StepDetailsAction(this, 5).invoke(it) }
        mViewBind.viewScroll.setOnScrollChangeListener(StepDetailsScrollListener(this))
        mViewBind.icScience.scienceView.setData(
            activity = this, scope = lifecycleScope,
            source = ScienceView.Source.HOME,
            limit = 10,
            paging = true,
            scienceType = ScienceRepository.ScienceType.Walk,
            adShowCallback = StepDetailsAction(this, 0)
        )
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                StepDetailsAction(this@StepDetailsActivity, 2).invoke(null)
            }
        })
    }

    override fun createObserver() {
        viewModel.dayData.observe(this) { data ->
            data ?: return@observe
            StepDetailsAction(this, 1).invoke(DayStepsInfo(data.totalStep, data.targetStep))
        }
    }

    override fun initData() {
        refreshContent()
        mViewBind.viewAchieve.bindAlmostAchieved(this, true)
    }

    /** Loads the day's steps and workouts again. */
    fun refreshContent() {
        viewModel.queryDayData(date)
        lifecycleScope.launch(Dispatchers.IO) { updateTrainData() }
    }

    /** The toolbar shows the date once the date line has scrolled away. */
    fun onScrolled() {
        val visible = mViewBind.tvDate.getLocalVisibleRect(Rect())
        mViewBind.tvTitle.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    /** The reminder was allowed (exact alarms): the reminders are scheduled and the offer hides. */
    fun onReminderSet() {
        PushControl.scheduleAlarm()
        mViewBind.llyRemind.visibility = View.GONE
    }

    /** Runs the recommendation check off the main thread. */
    fun launchRecommendCheck() {
        AppDispatchers.appScope.launch { checkShowRecommendDialog() }
    }

    companion object {
        const val KEY_DATE = "key_date"
        const val KEY_SOURCE = "key_source"

        fun start(context: Context, date: String, source: Source) {
            val intent = Intent(context, StepDetailsActivity::class.java)
            intent.putExtra(KEY_DATE, date)
            intent.putExtra(KEY_SOURCE, source.name)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
