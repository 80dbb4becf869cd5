/*
 * Lists past BMI records on a toolbar page whose bar colour matches the result page. Every
 * onResume() reloads the history, and the observer passes each emitted list to a view handler that
 * shows either the list or the empty state. HistoryAdapter is built lazily through a UI task and
 * gets both record rows and ad rows from the same data. Record rows are drawn by the subclass's
 * bindHistoryItem(), and ad rows only get a top margin.
 */
package com.draratia.ui.activity.bmi

import app.bmi.BmiHistoryViewHandler
import ui.task.action.UiTaskAction
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityBmiHistoryBinding
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.BMIBean
import com.draratia.ui.viewmodel.HealthyModel
import app.ui.utils.DensityUtils

abstract class BaseBMIHistoryListActivity<vm : HealthyModel> : ToolbarActivity<vm>() {

    lateinit var mViewBind: ActivityBmiHistoryBinding

    @Suppress("UNCHECKED_CAST")
    val adapterLazy: Lazy<HistoryAdapter> = lazy {
        // Set on the list, with its scroll tracker and item clicks.
        UiTaskAction(this, 16).invoke() as BaseBMIHistoryListActivity<vm>.HistoryAdapter
    }

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows records added or changed on other pages when the user
        // returns.
        viewModel.loadBmiHistory()
    }

    override fun createObserver() {
        viewModel.historyData.observe(this@BaseBMIHistoryListActivity) {
            // The list, or the empty state when there are no records.
            BmiHistoryViewHandler(this, 1).invoke(it)
        }
    }

    override fun createRootView(): View {
        // mViewBind is assigned before super.createRootView(), so createContentView() can read the
        // lateinit field if the superclass calls it from there.
        mViewBind = ActivityBmiHistoryBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("BMI_History_Show")
        setTitleText(getString(R.string.App_History_Record))
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
        mViewBind.tvAdd.setDebouncedClickListener {
            // The calculator is opened and this list is finished, so the user does not return to a
            // stale list.
            BMICalculateActivity.start(this@BaseBMIHistoryListActivity)
            finish()
        }
    }

    /**
     * 子类实现：绑定历史记录项的 UI
     */
    abstract fun bindHistoryItem(holder: BaseViewHolder, item: BMIBean)

    inner class HistoryAdapter : BaseDataAdapter<BMIBean, BaseViewHolder>() {
        init {
            // Only the Data item type is registered, and it maps to item_bmi_history;
            // setBgViewId() names the view the base adapter treats as the row background.
            addItemType(
                DataType.Data.ordinal,
                R.layout.item_bmi_history
            )
            setBgViewId(R.id.iv_bg)
        }

        override fun getPlaceId(item: BMIBean): String {
            // Record rows have no place id and report an empty string.
            return item.placeId ?: ""
        }

        override fun convert(holder: BaseViewHolder, item: BMIBean) {
            // The base convert() runs first for every row; a null placeId then marks a record row
            // for the subclass, and any other value marks an ad row.
            super.convert(holder, item)
            if (item.placeId == null) {
                this@BaseBMIHistoryListActivity.bindHistoryItem(
                    holder,
                    item
                )
            } else {
                // 广告项与上一项之间留出间距
                val params =
                    holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DensityUtils.dp2px(
                    this@BaseBMIHistoryListActivity,
                    8
                )
                holder.itemView.layoutParams = params
            }
        }
    }
}
