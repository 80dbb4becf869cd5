/*
 * Edits the water settings: the daily cup count, the capacity of one cup in ML, and a list of
 * reminder times. Cup count and capacity are edited in text fields with +/- buttons and are
 * written to AppPrefs only when Save is tapped. Reminder times come from
 * WaterSetViewModel.loadWaterTimes. Each add, edit, delete or switch toggle changes the adapter's
 * list in place and then persists the whole list through the view model. Every onStop posts a
 * WaterSetChangedEvent, so other parts of the app get notified even when nothing changed.
 */
package com.draratia.ui.activity.water

import com.draratia.ui.dialog.WaterPushTimeDialog
import app.events.ActivityNavigator
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivitySetWaterBinding
import com.draratia.model.DrinkWaterTime
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.dialog.PickTimeBottomDialog
import com.draratia.ui.viewmodel.WaterSetViewModel
import common.WaterSetChangedEvent
import app.ui.PulseAnimationHelper
import kotlinx.coroutines.launch
import app.prefs.AppPrefs

class WaterSetActivity : ToolbarActivity<WaterSetViewModel>() {
    private lateinit var mViewBind: ActivitySetWaterBinding
    /**
     * Read once when the activity is constructed. It is the value that Cancel restores and that
     * Save replaces.
     */
    var cups = AppPrefs.userWaterCups
    @JvmField
    val timeAdapter =
        DrinkWaterTimeAdapter(R.layout.item_drink_water_time, null).apply {
            // The switch is handled as a child click and there is no checked-change listener.
            // Setting isChecked in convert therefore never triggers a save.
            addChildClickViewIds(R.id.switch_view)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.switch_view -> {
                        val item = data[position]
                        // The item is flipped in the adapter's own list, and then the entire list,
                        // not just this row, is saved.
                        item.isOn = !item.isOn
                        adapter.notifyItemChanged(position)
                        lifecycleScope.launch {
                            viewModel.saveWaterTimesOnOff(data)
                        }
                    }

                }
            }
            // Tapping any other part of the row opens the picker to edit that time at its
            // position.
            setOnItemClickListener { _, _, position ->
                showTimePicker(data[position], position)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("Sum_WaterSetting_Show")
        AppPrefs.waterNormalPush = 1
        mViewBind.apply {
            setTitleText(getString(R.string.App_Step16))
            llAddTime.setOnClickListener {
                // Passing a null bean puts the picker in add mode. The index is the current list
                // size, which the add path does not use.
                showTimePicker(null, timeAdapter.data.size)
            }
            etCups.setText(cups.toString())
            etCups.setOnFocusChangeListener { _, hasFocus ->
                tvCancelCups.isVisible = hasFocus
                tvSaveCups.isVisible = hasFocus
            }
            PulseAnimationHelper.setDebouncedClickListener(ivCupsReduce) {
                // Text that cannot be parsed counts as 0, so "+" on an empty field gives 1 and "-"
                // gives -1. Save then rejects values that are not positive.
                val value = etCups.text.toString().toIntOrNull() ?: 0
                etCups.setText((value - 1).toString())
            }
            PulseAnimationHelper.setDebouncedClickListener(ivCupsAdd) {
                val value = etCups.text.toString().toIntOrNull() ?: 0
                etCups.setText((value + 1).toString())
            }
            PulseAnimationHelper.setDebouncedClickListener(tvCancelCups) {
                etCups.setText(cups.toString())
                etCups.clearFocus()
                KeyboardUtils.hideSoftInput(this@WaterSetActivity)
            }
            PulseAnimationHelper.setDebouncedClickListener(tvSaveCups) {
                // Unparseable or non-positive input keeps the previous cup count.
                cups = etCups.text.toString().toIntOrNull()?.takeIf { it > 0 } ?: cups
                AppPrefs.userWaterCups = cups
                // The field is rewritten with the value actually kept. Entering "0" and saving
                // therefore shows the old count again.
                etCups.setText(cups.toString())
                etCups.clearFocus()
                KeyboardUtils.hideSoftInput(this@WaterSetActivity)
            }

            tvCapacityTitle.text = getString(R.string.App_Water9) + "/ML"
            etCapacity.setText(AppPrefs.userWaterCapacity.toString())
            etCapacity.setOnFocusChangeListener { _, hasFocus ->
                tvCancelCapacity.isVisible = hasFocus
                tvSaveCapacity.isVisible = hasFocus
            }
            PulseAnimationHelper.setDebouncedClickListener(ivCapacityReduce) {
                val value = etCapacity.text.toString().toIntOrNull() ?: 0
                etCapacity.setText((value - 1).toString())
            }
            PulseAnimationHelper.setDebouncedClickListener(ivCapacityAdd) {
                val value = etCapacity.text.toString().toIntOrNull() ?: 0
                etCapacity.setText((value + 1).toString())
            }
            PulseAnimationHelper.setDebouncedClickListener(tvCancelCapacity) {
                etCapacity.setText(AppPrefs.userWaterCapacity.toString())
                etCapacity.clearFocus()
                KeyboardUtils.hideSoftInput(this@WaterSetActivity)
            }
            PulseAnimationHelper.setDebouncedClickListener(tvSaveCapacity) {
                // Unlike the cup count, any integer that parses is stored, including 0 or
                // negatives. Text that cannot be parsed leaves the stored capacity as it was. The
                // field is not rewritten afterwards.
                val value = etCapacity.text.toString().toIntOrNull() ?: AppPrefs.userWaterCapacity
                AppPrefs.userWaterCapacity = value
                etCapacity.clearFocus()
                KeyboardUtils.hideSoftInput(this@WaterSetActivity)
            }

            llWaterReminder.isVisible = false
            llWaterNewReminder.isVisible = true

            // This block hides llWaterReminder, so the reminder row that stays visible opens
            // WaterPushTimeDialog.
            PulseAnimationHelper.setDebouncedClickListener(llWaterNewReminder) {
                WaterPushTimeDialog(true).showDialog(supportFragmentManager)
            }
        }
    }
    override fun onStop() {
        super.onStop()
        // A new event is posted on every stop, for example when leaving the screen or going to the
        // background.
        val event = WaterSetChangedEvent()
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(event, WaterSetChangedEvent::class.java.name)
    }

    override fun initData() {
        lifecycleScope.launch {
            // setNewInstance replaces the adapter's list with the loaded list rather than adding
            // to it.
            timeAdapter.setNewInstance(WaterSetViewModel.loadWaterTimes())
        }
    }

    /**
     * The picker opens at bean's time, or with null when adding. A delete action is passed only
     * when editing: bean?.let yields a lambda for an existing entry and null for a new one.
     */
    fun showTimePicker(bean: DrinkWaterTime?, index: Int) {
        PickTimeBottomDialog(
                bean?.time,
                { time ->
                    if (bean == null) {
                        // New times are appended at the end with the reminder switched on,
                        // whatever order the existing times are in.
                        timeAdapter.addData(DrinkWaterTime(time, true))
                    } else {
                        // An edit changes the existing object in place. Only the row at index is
                        // refreshed, so index must be the item's position in data.
                        bean.time = time

                        timeAdapter.notifyItemChanged(index)
                    }

                    lifecycleScope.launch {
                        viewModel.saveWaterTimes(timeAdapter.data)

                        // This runs after saveWaterTimes within the same coroutine, so the nearest
                        // time is computed from the list that was just saved.
                        viewModel.saveNearestWaterTime(timeAdapter.data)
                    }
                }, bean?.let {
            {
                // Removing at index is safe only because this action exists solely for entries
                // tapped at that position. Afterwards the shorter list is saved in the same order
                // as on edit.
                timeAdapter.data.removeAt(index)

                timeAdapter.notifyItemRemoved(index)

                lifecycleScope.launch {
                    viewModel.saveWaterTimes(timeAdapter.data)

                    viewModel.saveNearestWaterTime(timeAdapter.data)
                }
            }
        }, R.drawable.btn_c7_blue).showDialog(supportFragmentManager)
    }

    override fun createRootView(): View {
        mViewBind = ActivitySetWaterBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View {
        return mViewBind.root
    }

    companion object {
        @JvmField
        val TYPE_DEFAULT = 0

        fun start(activity: AppCompatActivity) {
            ActivityNavigator.start(activity, WaterSetActivity::class)
        }
    }

    inner class DrinkWaterTimeAdapter(layoutResId: Int, data: MutableList<DrinkWaterTime>?) : BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            // The stored time is in milliseconds and only its HH:mm part is shown.
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.time, "HH:mm"))
            holder.getView<SwitchCompat>(R.id.switch_view).isChecked = item.isOn
        }
    }
}
