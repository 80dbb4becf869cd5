package com.draratia.step.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.StepMetrics
import app.callback.StepHistoryCallback
import app.dispatch.DeferredAction
import app.transport.FragmentClickListener
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.ActivityStepHistoryBinding
import com.draratia.databinding.ItemDailyStepsBinding
import com.draratia.model.DateStepBean
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.StepHistoryViewModel
import com.healthapplines.android.stepcounter.R

/** The daily step totals of the past days, newest first; a day opens its step details. */
class StepHistoryActivity : BaseActivity<StepHistoryViewModel>() {

    lateinit var mViewBind: ActivityStepHistoryBinding

    /** The list's adapter, made with its item click and footer (DeferredAction kind 12). */
    val adapter: Lazy<RVAdapter> = lazy { DeferredAction(this, 12).invoke() as RVAdapter }

    override fun createRootView(): View {
        mViewBind = ActivityStepHistoryBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(mViewBind.root, true)
        mViewBind.ivBack.setDebouncedClickListener(StepHistoryCallback(this, StepHistoryCallback.K_VIEW_CLICKS))
        mViewBind.rvData.layoutManager = LinearLayoutManager(this)
        mViewBind.rvData.adapter = adapter.value
        // Older days load a month at a time as the list reaches its end.
        adapter.value.loadMoreModule.setOnLoadMoreListener { viewModel.queryDaySteps(false) }
        mViewBind.viewSwipe.setOnRefreshListener(FragmentClickListener(this, 0))
    }

    override fun createObserver() {
        val callback = StepHistoryCallback(this, StepHistoryCallback.K_HISTORY_DATA)
        viewModel.daySteps.observe(this) {
            callback.invoke(it)
            // An empty page means no older days: the list ends instead of asking again.
            if (it.isEmpty()) adapter.value.loadMoreModule.loadMoreEnd(true) else adapter.value.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initData() {
        mViewBind.viewSwipe.isRefreshing = true
        viewModel.queryDaySteps(true)
    }

    /** One day: its date, its steps, the percent of its goal reached with its bar, and the level's emoji. */
    class RVAdapter : BaseQuickAdapter<DateStepBean, BaseViewHolder>(R.layout.item_daily_steps), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: DateStepBean) {
            val info = item.entity ?: return
            val binding = ItemDailyStepsBinding.bind(holder.itemView)
            binding.tvDate.text = info.date
            val percent = StepMetrics.percentOf(info.totalStep, info.targetSteps)
            binding.tvPer.text = "$percent%"
            holder.setText(R.id.tv_steps, info.totalStep.toString())
            holder.getView<ProgressBar>(R.id.pro_per).progress = percent.toInt()
            binding.ivLevel.setImageResource(StepMetrics.levelIconRes(info.totalStep, info.targetSteps))
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StepHistoryActivity::class.java))
        }
    }
}
