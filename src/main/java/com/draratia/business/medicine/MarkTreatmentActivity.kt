/*
 * Shows one medication time of a treatment so the user can mark it. start stores the time and
 * treatment pair in a companion field and launches the page. initView moves that pair into the
 * view model, clears the field, and then fills in the treatment name and its medicine list.
 * Handling of the mark button is handed to MarkTreatmentClickListener with this activity.
 */
package com.draratia.business.medicine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMarkTreatmentBinding
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.model.StepPageType
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import events.PageShowEvent
import app.ui.PulseAnimationHelper

class MarkTreatmentActivity : BaseActivity<MarkTreatmentViewModel>() {

    companion object {

        /**
         * Static handoff between start and initView. It holds the pair only until the next
         * initView runs, so a second start before then overwrites the first pair.
         */
        private var pendingData: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

        // @param data - data to mark as completed
        fun start(context: Context, data: Pair<MedicationTimeEntity, TreatmentsWithAll>) {
            pendingData = data
            context.startActivity(Intent(context, MarkTreatmentActivity::class.java))
        }
    }

    private val adapter by lazy {
        // Created with no data; setList fills it in initView.
        MedicationInfoAdapter(R.layout.item_mark_medicine_layout, null)
    }

    private lateinit var mViewBind: ActivityMarkTreatmentBinding

    /**
     * Back only closes the page, the same as the close icon.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun createRootView(): View {
        mViewBind = ActivityMarkTreatmentBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the layout draw under a transparent status bar while keeping any UI flags already
        // set.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        // Report
        EventReport.reportEventName("Medicine_Mark_Show")

        // Show event, posted on the application-scoped event bus
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(PageShowEvent(StepPageType.Medicine), PageShowEvent::class.java.name)
        // The pair is copied only when present, and the static field is then cleared so a later
        // page cannot pick up the same pair.
        pendingData?.let { viewModel.pendingData = it }
        pendingData = null

        // close
        mViewBind.ivClose.setOnClickListener { finish() }

        // mark completed
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.btnMark, MarkTreatmentClickListener(this))

        // Without a handed-over pair, the name stays unset and the list stays empty.
        if (null != viewModel.pendingData) {
            val treatment = viewModel.pendingData!!

            // Treatment name
            mViewBind.tvName.text = treatment.second.treatment.name

            // Medicine
            mViewBind.rvTreatments.adapter = adapter
            mViewBind.rvTreatments.layoutManager = LinearLayoutManager(this)
            adapter.setList(treatment.second.medicationInfoList)
        }
    }

    /**
     * Adapter for displaying medication info in a list.
     */
    class MedicationInfoAdapter(layoutId: Int, data: MutableList<MedicationInfoEntity>?)
        : BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(layoutId, data) {

        override fun convert(
            holder: BaseViewHolder,
            item: MedicationInfoEntity
        ) {
            holder.setText(R.id.tv_name, item.name)
            // The total and per-dose amounts are turned into strings so their values are shown as
            // written.
            holder.setText(R.id.tv_total, item.all.toString())
            holder.setText(R.id.tv_once, item.once.toString())
            holder.setText(R.id.tv_unit, item.unit)
        }
    }
}
