/*
 * Shows and edits per-weekday workout reminders: it loads a list of TrainRemindTime entries from
 * MMKV storage, seeds seven enabled defaults when that list is empty, then styles the seven day
 * views, the time picker and the switch from it. Loading runs in a lifecycle coroutine that sets
 * trainRemindTimeList and defaultMillis before calling refreshDayViews, so refreshDayViews depends
 * on those two fields being set first. Taps on the day views, the switch, save and back are all
 * handed to TrainRemindCallback, BackPressClickListener or TargetAction objects built with this
 * activity and an integer code.
 */
package com.draratia.ui.activity.train

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.animation.TargetAction
import app.customplan.callbacks.BackPressClickListener
import app.ui.setDebouncedClickListener
import android.content.Intent
import app.storage.MmkvHolder
import app.storage.ViewUtils
import app.train.TrainRemindCallback
import statusbar.StatusBarUtils as NumberUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityTrainRemindBinding
import com.draratia.model.TrainRemindTime
import com.draratia.repository.TrainRemindTimeListTypeToken
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainModel
import kotlinx.coroutines.launch

class TrainRemindActivity: BaseActivity<TrainModel>() {

    /**
     * Stays null until the loading coroutine assigns it; refreshDayViews skips the day loop while
     * it is null.
     */
    var trainRemindTimeList: ArrayList<TrainRemindTime>? = null

    /**
     * The product is computed in Int as 36,000,000 (ten hours in milliseconds), which fits in Int
     * before widening to Long; the loader later replaces it with the first stored entry's time.
     */
    var defaultMillis: Long = 1000 * 60 * 60 * 10

    /**
     * Assigned in createRootView; initView and refreshDayViews read it, so reaching them before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityTrainRemindBinding

    override fun createObserver() {
    }

    override fun createRootView(): View {
        mViewBind = ActivityTrainRemindBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        NumberUtils.setLightStatusBar(window, true)
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)
        EventReport.reportEventName("Workout_Reminder_Show")

        // Runs on the main dispatcher of lifecycleScope, so the view updates in refreshDayViews
        // happen on the UI thread and stop if the lifecycle is destroyed.
        lifecycleScope.launch {
            val list = MmkvHolder.getObject(
                "KEY_TRAIN_REMIND_TIME",
                TrainRemindTimeListTypeToken(),
                false,
                { ArrayList<TrainRemindTime>() }
            )
            // Fill every weekday with the default reminder when nothing is stored yet
            if (list.isEmpty()){
                // The numbers 1 to 7 are weexDay values, which refreshDayViews maps from tvMonday
                // (1) through tvSunday (7).
                list.add(TrainRemindTime(1, defaultMillis, true))
                list.add(TrainRemindTime(2, defaultMillis, true))
                list.add(TrainRemindTime(3, defaultMillis, true))
                list.add(TrainRemindTime(4, defaultMillis, true))
                list.add(TrainRemindTime(5, defaultMillis, true))
                list.add(TrainRemindTime(6, defaultMillis, true))
                list.add(TrainRemindTime(7, defaultMillis, true))
                // Saved under the same key it was read from, so the next visit finds seven entries
                // and skips this block.
                MmkvHolder.putObject(
                    list,
                    "KEY_TRAIN_REMIND_TIME",
                    false
                )
            }
            trainRemindTimeList = list
            // Safe to index because the list is non-empty at this point; the picker then shows the
            // time of the first stored entry.
            defaultMillis = list[0].time
            refreshDayViews()
        }



        // The returned callback is kept so the back icon below can be wired to the same back-press
        // handling.
        val callback = onBackPressedDispatcher.addCallback(onBackPressed = TrainRemindCallback(this, 0))

        mViewBind.apply {
            // Each view gets its own integer code for TrainRemindCallback; the codes do not follow
            // day order, for example tvTuesday has 1 and tvMonday has 2.
            tvSave.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 4))

            ivBack.setDebouncedClickListener(BackPressClickListener(callback, 12))

            tvSunday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 5))

            tvSaturday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 6))

            tvFriday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 7))

            tvThursday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 8))

            tvWednesday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 9))

            tvTuesday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 1))

            tvMonday.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 2))

            switchView.setDebouncedClickListener(TrainRemindCallback(this@TrainRemindActivity, 3))

            // Every change in the time picker is passed to TargetAction with code 2, along with
            // false.
            pickTime.setOnDateTimeChangedListener { TargetAction(this@TrainRemindActivity, 2).invoke(it, false) }
        }

    }

    override fun initData() {

    }


    /**
     * Styles each day view as selected (shape_bg_radius8_c5, white text) or unselected
     * (bg_radius8_c2, t1 text), then syncs the picker and the switch.
     */
    fun refreshDayViews() {
        // Becomes true if at least one entry is open, so the switch shows on when any day is
        // enabled.
        var open = false
        trainRemindTimeList?.forEach {
            // An entry whose weexDay is outside 1 to 7 changes no view, and a day with no entry
            // keeps whatever style it already had.
            if (it.weexDay == 7){
                if (!it.isOpen){
                    mViewBind.tvSunday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvSunday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvSunday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvSunday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 6){
                if (!it.isOpen){
                    mViewBind.tvSaturday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvSaturday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvSaturday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvSaturday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 5){
                if (!it.isOpen){
                    mViewBind.tvFriday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvFriday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvFriday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvFriday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 4){
                if (!it.isOpen){
                    mViewBind.tvThursday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvThursday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvThursday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvThursday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 3){
                if (!it.isOpen){
                    mViewBind.tvWednesday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvWednesday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvWednesday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvWednesday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 2){
                if (!it.isOpen){
                    mViewBind.tvTuesday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvTuesday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvTuesday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvTuesday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
            if (it.weexDay == 1){
                if (!it.isOpen){
                    mViewBind.tvMonday.setBackgroundResource(R.drawable.bg_radius8_c2)
                    mViewBind.tvMonday.setTextColor(resources.getColor(R.color.t1))
                } else {
                    mViewBind.tvMonday.setBackgroundResource(R.drawable.shape_bg_radius8_c5)
                    mViewBind.tvMonday.setTextColor(resources.getColor(R.color.white))
                    open = true
                }
            }
        }
        // Uses defaultMillis rather than a per-day time, so the picker shows one time for all
        // days.
        mViewBind.pickTime.setDefaultMillisecond(defaultMillis)
        // Set by assigning the property rather than by a click, so the switch's debounced listener
        // is not triggered here.
        mViewBind.switchView.isChecked = open
    }

    companion object {
        /**
         * Starts the activity with a bare Intent and no extras, since all of its state comes from
         * storage.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TrainRemindActivity::class.java))
        }
    }
}
