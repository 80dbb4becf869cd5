/*
 * Shows a list of heart rate records that can be filtered by status, with two headers above it:
 * one summary value that the user cycles through, and a bar chart hidden behind a mask until a
 * reward ad is watched. initView inflates the headers and wires their clicks. createObserver
 * redraws everything whenever the view model publishes new record data. loadList is the only path
 * that asks the view model for data; it runs on lazy load, on a status pick and on a date change.
 * The status filter lives in `status`, and the summary type is read from and written back to
 * AppPrefs.
 */
package com.draratia.ui.fragment.heartrate

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.events.DateChangedEvent
import app.callbacks2.HeartRateListItem
import app.heartrate2.HeartRateRecordAction
import app.dispatch2.ActionRunner
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.common.android.flowbus.observeEvent
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentHeartRateRecordBinding
import com.draratia.databinding.LayoutBarchartBinding
import com.draratia.databinding.LayoutHeartRateSimpleDataBinding
import com.draratia.databinding.LayoutHeartRateStatusBinding
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import com.draratia.repository.HeartRateRepository.Status
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordActivity
import com.draratia.business.health.healthconnect.ui.HealthConnectActivity
import com.draratia.ad.AdControl
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.HeartRateRecordModel
import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import kotlinx.coroutines.launch

class HeartRateRecordFragment : BaseFragment<HeartRateRecordModel>() {

    /**
     * The order of this list is the cycle the left and right arrows step through; switchSimpleType
     * wraps at both ends.
     */
    val simpleTypes =
        listOf(
            HeartRateRecordModel.SimpleType.Recent,
            HeartRateRecordModel.SimpleType.Max,
            HeartRateRecordModel.SimpleType.Min,
            HeartRateRecordModel.SimpleType.Average,
        )

    /**
     * Null means no filter, so every status is shown; refreshStatus then labels it with the "all"
     * string.
     */
    var status: Status? = null
    private lateinit var simpleBinding: LayoutHeartRateSimpleDataBinding
    lateinit var barchartBinding: LayoutBarchartBinding
    private lateinit var statusBinding: LayoutHeartRateStatusBinding
    /**
     * Holds the binding only between onCreateView and onDestroyView; the observer and initView
     * return early while it is null.
     */
    var binding: FragmentHeartRateRecordBinding? = null
    val recordAdapter by lazy {
        // Created on first use from ActionRunner's result, which is cast to the adapter type; the
        // cast throws if a different type comes back.
        ActionRunner(this, 16).invoke() as HeartRateRecordAdapter
    }

    override fun createObserver() {
        viewModel.recordData.observe(this) {
            val viewBinding = this.binding ?: return@observe
            // The list shows the rows the view data holds for the chosen status (records and their
            // ad rows).
            val list: MutableList<HeartRateListItem> = it.bottomListData.toMutableList()

            recordAdapter.setNewInstance(list)

            // An empty list makes the recycler invisible rather than gone, so it keeps its space,
            // and shows the add-now guide in its place.
            viewBinding.viewRecent.isInvisible = list.isEmpty()
            viewBinding.viewGuide.llAddNow.isVisible = list.isEmpty()

            // Redraws the summary for the stored type, falling back to Recent when the stored kind
            // matches no type.
            showSimpleData(HeartRateRecordModel.SimpleType.getTypeByKind(AppPrefs.lastShowHeartRateRecordDataType) ?: HeartRateRecordModel.SimpleType.Recent)

            // Without a latest record there is nothing to cycle through, so both arrows are
            // disabled.
            simpleBinding.ivLeft.isEnabled = it.last != null
            simpleBinding.ivRight.isEnabled = it.last != null

            HeartRateRecordAction(this, 6).invoke(it)
            viewBinding.viewGuide.tvAddRecord.text = getString(R.string.App_Adddata1)
        }
        //切换日期
        observeEvent<DateChangedEvent>(minActiveState = Lifecycle.State.STARTED) {
            lifecycleScope.launch {
                val entity = viewModel.getEntityByTime(it.dateMillis)
                // A filter that no longer matches the record at the chosen date is cleared back to
                // "all". The filter is kept when that date has no record or when no filter is set.
                if (entity != null && status != null && entity.bmpStatus != status?.code) {
                    status = null
                    refreshStatus()
                }
                // The list reloads after every date change, whether or not the filter was reset.
                loadList()
            }
        }
    }

    override fun lazyLoadData() {
        loadList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The three header bindings are created only when the fragment view exists; they are
        // lateinit, so reading them before this point throws.
        val viewBinding = binding ?: return
        simpleBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
        barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
        statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
        statusBinding.ivNotify.isVisible = true
        statusBinding.ivNotify.setDebouncedClickListener {
            // Ignores taps while the icon is hidden or still animating.
            if (!statusBinding.ivNotify.isVisible || !statusBinding.ivNotify.canAnimation()) {
                return@setDebouncedClickListener
            }
            val title = getString(R.string.Warning_InstallPlugins_NTitle)
            val message = getString(R.string.Warning_InstallPlugins_NMessage)
            val first = getString(R.string.Warning_InstallPlugins_Button1)
            val second = getString(R.string.Warning_InstallPlugins_Button2)

            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(first) { it, _ ->
                    HealthConnectActivity.start(requireActivity(), HealthConnectActivity.Companion.Source.ME)
                    it.dismiss()
                }
                .setNegativeButton(second) { it, _ ->
                    AppPrefs.showPluginsNotifyAlert = false
                    statusBinding.ivNotify.isVisible = false
                    it.dismiss()
                }
                .show()
        }

        // The status selector goes into the toolbar only when the host is the record activity; in
        // other hosts it is inflated but never attached.
        if (getHostActivity() is HeartRateRecordActivity) {
            (getHostActivity() as HeartRateRecordActivity).addToolbarView(statusBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

        // The summary header sits at position 1 and the chart at position 2, so the chart appears
        // below the summary.
        recordAdapter.addHeaderView(simpleBinding.root, 1)
        recordAdapter.addHeaderView(barchartBinding.root, 2)

        barchartBinding.groupMask.isVisible = !AppPrefs.chartIsWatchAdHeart
        val params = barchartBinding.chartView.layoutParams as ViewGroup.MarginLayoutParams
        // The chart height is 55% of the screen width minus 32dp. For example, 1080px at density 3
        // gives (1080 − 96) × 0.55 = 541.2, which truncates to 541px.
        params.height = ((Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp2px(this, 32)) * 0.55f).toInt()
        barchartBinding.chartView.requestLayout()
        barchartBinding.chartView.layoutParams = params

        barchartBinding.clLock.setDebouncedClickListener {
            // Only a finished reward unlocks the chart: the callback hides the mask and saves the
            // unlock, so later loads and onResume keep it open.
            AdControl.showReward(requireActivity(), "Trend_Tracker_HR") {
                barchartBinding.groupMask.isVisible = false
                AppPrefs.chartIsWatchAdHeart = true
                Toast.makeText(requireContext(), R.string.New_AdUnlockSuccess6, Toast.LENGTH_SHORT).show()
            }
        }

        viewBinding.viewRecent.addItemDecoration(VerticalDivideLineItemDecoration(requireContext(), DensityUtils.dp2px(12.0f), 0, 1))

        statusBinding.llStatus.setDebouncedClickListener {
            if (!statusBinding.llStatus.canAnimation()) {
                return@setDebouncedClickListener
            }

            val list = HeartRateRepository.Status.entries.toList()
            val items = list.map { getString(it.nameRes) }.toMutableList()
            // "All" is inserted at index 0, which moves every status one place down, so a picked
            // index maps to list[it − 1]. Tapping row 0 gives getOrNull(−1), which is null and
            // means no filter. Tapping row 2 gives the second status.
            items.add(0, getString(R.string.App_All1))
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.HR_ProHeart5))
                .setNegativeButton(getString(R.string.tab_cancel), null)
                .setItems(items.toTypedArray()) { _, it ->
                    status = list.getOrNull(it - 1)
                    // The label is updated before the reload so it matches the filter the new load
                    // uses.
                    refreshStatus()
                    loadList()
                }
                .show()
        }
        simpleBinding.ivLeft.setDebouncedClickListener {
            switchSimpleType(true)
        }
        simpleBinding.ivRight.setDebouncedClickListener {
            switchSimpleType(false)
        }

        viewBinding.viewGuide.llAddNow.setDebouncedClickListener {
            viewBinding.tvAdd.performClick()
        }
        viewBinding.tvAdd.isVisible = true
        viewBinding.tvAdd.setDebouncedClickListener {
            HeartRateActivity.start(requireActivity(), HeartRateActivity.OpenFrom.LIST)
        }
    }

    fun loadList() {
        // Reward rows are requested only while the chart is still locked.
        viewModel.loadRecords(status, loadRewardItem = !AppPrefs.chartIsWatchAdHeart, tag = "HeartRateList_")
    }

    fun showSimpleData(type: HeartRateRecordModel.SimpleType) {
        simpleBinding.tvSimple.setText(type.titleRes)
        val general = ContextCompat.getColor(requireContext(), R.color.c5)
        // Only the title changes when no data has been published yet.
        viewModel.recordData.value?.let {
            when (type) {
                HeartRateRecordModel.SimpleType.Recent -> {
                    EventReport.reportEventWithPairs("HR_ListPage_Top_TimeRange_Show", "Style" to "Latest")
                    // When the chosen record is null, the value text and colour from the previous
                    // draw stay as they are.
                    it.last?.let { entity ->
                        simpleBinding.tvHeartRateSimpleValue.text = entity.bmpValue.toString()
                        // The colour comes from the record's own status and value, falling back to
                        // the general colour when the evaluation returns null.
                        val color = HeartRateRepository.evaluateHeartRate(entity.bmpStatus, entity.bmpValue)?.color ?: general
                        simpleBinding.tvHeartRateSimpleValue.setTextColor(color)
                    }
                }
                HeartRateRecordModel.SimpleType.Max -> {
                    EventReport.reportEventWithPairs("HR_ListPage_Top_TimeRange_Show", "Style" to "Max")
                    it.max?.let { entity ->
                        simpleBinding.tvHeartRateSimpleValue.text = entity.bmpValue.toString()
                        val color = HeartRateRepository.evaluateHeartRate(entity.bmpStatus, entity.bmpValue)?.color ?: general
                        simpleBinding.tvHeartRateSimpleValue.setTextColor(color)
                    }
                }
                HeartRateRecordModel.SimpleType.Min -> {
                    EventReport.reportEventWithPairs("HR_ListPage_Top_TimeRange_Show", "Style" to "Min")
                    it.min?.let { entity ->
                        simpleBinding.tvHeartRateSimpleValue.text = entity.bmpValue.toString()
                        val color = HeartRateRepository.evaluateHeartRate(entity.bmpStatus, entity.bmpValue)?.color ?: general
                        simpleBinding.tvHeartRateSimpleValue.setTextColor(color)
                    }
                }
                HeartRateRecordModel.SimpleType.Average -> {
                    EventReport.reportEventWithPairs("HR_ListPage_Top_TimeRange_Show", "Style" to "Aver")
                    // The average is not tied to one record, so it always uses the general colour.
                    simpleBinding.tvHeartRateSimpleValue.text = it.average.toString()
                    simpleBinding.tvHeartRateSimpleValue.setTextColor(general)
                }
            }
        }
    }

    fun refreshStatus() {
        statusBinding.tvStatus.setText(status?.nameRes ?: R.string.App_All1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeartRateRecordBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line before.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. Observer callbacks that arrive afterwards see null and skip
        // their work.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the unlock flag on every resume, so an unlock saved while this screen was
        // paused also hides the mask.
        barchartBinding.groupMask.isVisible = !AppPrefs.chartIsWatchAdHeart
    }

    fun switchSimpleType(toPrevious: Boolean) {
        EventReport.reportEventName("HR_ListPage_Top_Change_Click")

        val lastKind = AppPrefs.lastShowHeartRateRecordDataType
        // A stored kind that matches no type gives −1, so "next" lands on index 0 (Recent) and
        // "previous" goes to −2 and wraps to the last type (Average).
        val index = simpleTypes.indexOfFirst { it.kind == lastKind }
        var nextIndex = if (toPrevious) index - 1 else index + 1
        // The arrows wrap around: previous from index 0 goes to index 3, and next from index 3
        // goes to index 0.
        if (nextIndex < 0) {
            nextIndex = simpleTypes.size - 1
        } else if (nextIndex >= simpleTypes.size) {
            nextIndex = 0
        }

        val type = simpleTypes[nextIndex]
        showSimpleData(type)
        val kind = type.kind
        // The kind is stored both in AppPrefs and directly under an MMKV key, using the holder's
        // instance or the default one.
        AppPrefs.lastShowHeartRateRecordDataType = kind
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_heart_rate_record_data_type", kind)
        } catch (e: Exception) {
            // A failed MMKV write is only printed; the AppPrefs value and the screen are already
            // updated by then.
            e.printStackTrace()
        }
    }
}

/** True when the view runs no animation, so a tap may start the next one. */
private fun View.canAnimation(): Boolean = animation == null || animation.hasEnded()
