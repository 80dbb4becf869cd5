package com.draratia.business.medicine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.medicine.ui.TreatmentListClickListener
import app.medicine.ui.TreatmentListLazyFactory
import app.ui.callback.ActionDispatcher
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.ActivityTreatmentListBinding
import com.draratia.databinding.LayoutEmptyMedicationReminderBinding
import com.draratia.db.entity.TreatmentsWithAll
import notification.NotificationUtil
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The treatments with their medicines and times; the bin icon switches to select mode, where the
 * chosen treatments are deleted; a treatment opens for editing.
 */
class TreatmentListActivity : ToolbarActivity<TreatmentListViewModel>() {

    companion object {
        /** Where the screen was opened from; the name is sent with its show event. */
        enum class Source { List, Home, Push, Create }

        const val KEY_SOURCE = "key_source"

        /** The tag the list rows' touch and click helpers read (the list's own id). */
        @JvmField
        val RV_TAG = R.id.rv_treatments

        @JvmStatic
        fun start(context: Context, source: Source) {
            val intent = Intent(context, TreatmentListActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_SOURCE, source.name)
            context.startActivity(intent)
        }
    }

    /** A treatment row: its name, its times, and in select mode whether it is chosen. */
    inner class RvAdapter : BaseQuickAdapter<TreatmentsWithAll, BaseViewHolder>(R.layout.item_treatment) {
        @JvmField
        var downX = 0
        @JvmField
        var downY = 0

        val treatments: MutableList<TreatmentsWithAll>
            get() = data
        val items: List<TreatmentsWithAll>
            get() = data

        fun submitList(list: List<TreatmentsWithAll>?) = setList(list)

        override fun convert(holder: BaseViewHolder, item: TreatmentsWithAll) {
            holder.setText(R.id.tv_name, item.treatment.name)
            holder.setText(R.id.tv_time, (item.medicationTimeOnList ?: item.medicationTimeList).joinToString("  ") {
                TimeUtils.millis2String(it.time, "HH:mm")
            })
            val select = holder.getView<ImageView>(R.id.iv_select)
            select.visibility = if (viewModel.isSelectMode.value == true) View.VISIBLE else View.GONE
            select.setImageResource(if (item.isSel) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0)
        }
    }

    lateinit var mViewBind: ActivityTreatmentListBinding
    val adapter: RvAdapter by lazy { TreatmentListLazyFactory(this, 0).invoke() as RvAdapter }
    val mAdapter: RvAdapter
        get() = adapter
    val emptyBinding: LayoutEmptyMedicationReminderBinding by lazy { TreatmentListLazyFactory(this, 2).invoke() as LayoutEmptyMedicationReminderBinding }
    val actionIcon: Lazy<AppCompatImageView> = lazy { TreatmentListLazyFactory(this, 4).invoke() as AppCompatImageView }
    val vm: TreatmentListViewModel
        get() = viewModel

    /** The select-all icon shown in select mode. */
    var selectIcon = R.drawable.svg_adopt_0

    fun requireBinding(): ActivityTreatmentListBinding = mViewBind

    // Inflated with the toolbar's root, before initView runs (ToolbarActivity adds it later).
    override fun createRootView(): View {
        mViewBind = ActivityTreatmentListBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = mViewBind.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.Medicine_List_Title))
        addToolbarView(actionIcon.value, TreatmentListLazyFactory(this, 3).invoke() as LinearLayout.LayoutParams)
        actionIcon.value.setImageResource(R.drawable.svg_rubbish_2)
        actionIcon.value.setOnClickListener(TreatmentListClickListener(this, 2))
        mViewBind.rvTreatments.layoutManager = LinearLayoutManager(this)
        mViewBind.rvTreatments.adapter = adapter
        mViewBind.llAction.setOnClickListener(TreatmentListClickListener(this, 0))
        mViewBind.btnNotify.setOnClickListener(TreatmentListClickListener(this, 1))
        mViewBind.btnDelete.setOnClickListener(TreatmentListDeleteClickListener(this))
        EventReport.reportEventWithPairs("Medicine_List_Show", Pair("From", intent.getStringExtra(KEY_SOURCE) ?: ""))
    }

    override fun createObserver() {
        viewModel.isSelectMode.observe(this) { ActionDispatcher(this, 19).invoke(it) }
    }

    override fun initData() {
        lifecycleScope.launch { treatmentListInitData(Ref.LongRef().apply { element = -1L }) }
    }

    override fun onResume() {
        super.onResume()
        onDataShown()
    }

    /** The list is on screen: the notification row shows while notifications are off. */
    fun onDataShown() {
        mViewBind.llNotify.visibility = if (NotificationUtil.isNotificationEnabled(this)) View.GONE else View.VISIBLE
    }

    fun setTitleRightIcon(iconRes: Int) {
        actionIcon.value.setImageResource(iconRes)
    }

    fun updateSelectIcon(iconRes: Int) {
        selectIcon = iconRes
        setTitleRightIcon(iconRes)
    }

    /** In select mode a row is chosen or unchosen; otherwise it opens for editing. */
    fun handleItemClick(adapter: RvAdapter, position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        if (viewModel.isSelectMode.value == true) {
            item.isSel = !item.isSel
            adapter.notifyItemChanged(position)
            mViewBind.btnDelete.isEnabled = adapter.data.any { it.isSel }
        } else {
            CreateTreatmentActivity.pendingTreatment = item
            CreateTreatmentActivity.start(this, CreateTreatmentActivity.Companion.Source.List)
        }
    }

    override fun onBackPressed() {
        if (viewModel.isSelectMode.value == true) {
            viewModel.isSelectMode.value = false
        } else {
            super.onBackPressed()
        }
    }
}
