/*
 * Shows one day's training and running sessions as a list, with one of three row layouts per item.
 * getItemViewType passes each item's type to onCreateViewHolder, which creates a holder class for
 * that type; onBindViewHolder then branches on the holder's class. Train rows read trainData,
 * while running and plan rows both read runningBean. Every bound row gets a debounced click
 * listener: train rows start TrainResultActivity, and the other rows hand their bean to
 * FitnessGoClickListener.
 */
package com.draratia.ui.fragment.home.report

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.GoType
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.widget.calendar.adapter.DayAdapter
import app.calc.StepMetrics
import app.format.StringHelpers
import geo.GeoUtils as DensityUtils
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import com.facebook.appevents.UnitConversion
import report.FitnessGoClickListener
import report.ReportDayItem
import java.io.File
import java.util.concurrent.TimeUnit

class ReportDayTrainAndRunningAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, and the adapter never copies it, so whoever changes it must call a
     * notify method afterwards.
     */
    val items = ArrayList<ReportDayItem>()

    override fun getItemCount(): Int = items.size

    companion object {

        /**
         * Item type codes; onCreateViewHolder treats any value other than VIEW_TYPE_TRAIN or
         * VIEW_TYPE_PLAN as a running row.
         */
        val VIEW_TYPE_TRAIN = 0
        val VIEW_TYPE_RUNNING = 1
        val VIEW_TYPE_PLAN = 2
    }
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast succeeds for every holder created below, since all three holder classes extend
        // DayAdapter.ViewHolder; the is-checks then pick the binding branch.
        holder as DayAdapter.ViewHolder
        if (holder is TrainViewHolder) {
            // When trainData is null, nothing in this branch runs and the row's views are left
            // unchanged.
            val bean = items[position].trainData
            bean?.apply {
                holder.startTimeView.text = DateUtils.formatMillisAsDate(
                    trainEntity?.startTime ?: 0,
                    "MM/dd, HH:mm"
                )
                holder.titleView.text = trainEntity?.title ?: ""
                val times =
                    holder.itemView.resources.getString(R.string.App_train_text8, (trainEntity?.times ?: 0).toString())
                holder.timesView.text = times
                // Elapsed time in milliseconds; a missing start or end time counts as 0.
                val timeT = (trainEntity?.endTime ?: 0) - (trainEntity?.startTime ?: 0)
                val duration = DateUtils.formatHmsDuration(timeT)
                holder.durationView.text = duration
                val maxMotionDuration = trainEntity?.costTime ?: 1
                // Scales kcal by the share of costTime that was spent, with elapsed time turned
                // into seconds: 600,000 ms against a costTime of 1,200 gives 600,000 / 1,200,000 =
                // 0.5, so a kcal of 100 shows as 50; a missing costTime counts as 1.
                val kcal = timeT.toFloat() / (1000 * maxMotionDuration) * (trainEntity?.kcal ?: 0f)
                val kcalText = StringHelpers.concatFloat(NumberUtils.roundToDecimals(kcal, 2), "kcal")
                holder.kcalView.text = kcalText
                val imgUrl = trainEntity?.imgUrl
                // Without a URL the cover is cleared, so a recycled row does not keep the
                // previous item's image.
                if (imgUrl != null) {
                    Glide.with(holder.itemView.context).load(imgUrl).into(holder.coverView)
                } else {
                    Glide.with(holder.itemView.context).clear(holder.coverView)
                }
                // The lambda reads trainEntity when the row is clicked and does nothing if it is
                // null.
                holder.itemView.setDebouncedClickListener {
                    trainEntity?.let {
                        TrainResultActivity.start(holder.itemView.context, it, TrainResultActivity.Source.TRAIN_RECORD)
                    }
                }
            }
        } else if (holder is RunningViewHolder) {
            val bean = items[position].runningBean
            bean?.apply {
                // Uses the end time when it is set, otherwise updateTime, otherwise 0.
                holder.dateView.text = DateUtils.formatMillisAsDate(
                    if (entity?.endTime != null) entity!!.endTime!!
                    else entity?.updateTime ?: 0,
                    "MM/dd, HH:mm"
                )
                val durationText = DateUtils.formatHmsDuration(entity?.duration ?: 0)
                holder.durationView.text = durationText

                // motionFunType is used as an ordinal into MotionFunType and falls back to the
                // first constant when missing; the result feeds both the GENERAL name and the
                // calorie estimate below.
                val motionType = MotionTrackActivity.MotionFunType.values()[entity?.motionFunType ?: 0]

                // The name is chosen in order: a GENERAL session uses its motion type's name, then
                // a built-in plan uses its day number, then a custom plan uses its day position,
                // then fitnessType 1 or 2 uses a fixed string, and otherwise the bean's own title
                // is shown.
                if (entity?.goType == GoType.GENERAL) {
                    holder.motionNameView.text = holder.itemView.context.getString(motionType.nameRes)
                } else if (planEntity != null && !planEntity!!.isCus) {
                    holder.motionNameView.text = holder.itemView.context.getString(
                        R.string.App_Running40,
                        FitnessRepository.getFitnessNumberText(planEntity!!.dayth)
                    )
                } else if (planEntity != null && planEntity!!.isCus) {
                    holder.motionNameView.text = holder.itemView.context.getString(
                        R.string.App_Fitness_day_pos,
                        planEntity!!.cusDayPos.toString()
                    )
                } else if (entity?.fitnessType == 1) {
                    holder.motionNameView.text =
                        holder.itemView.context.getString(R.string.App_Running37)
                } else if (entity?.fitnessType == 2) {
                    holder.motionNameView.text =
                        holder.itemView.context.getString(R.string.App_Running38)
                } else {
                    holder.motionNameView.text = title
                }

                // Distance comes from the recorded route when it has points and is otherwise
                // estimated from the step count; the same value drives the distance, speed and
                // calorie fields.
                val meterKm = if ((latLngs != null && latLngs!!.isNotEmpty())) {
                    DensityUtils.calcDistance(latLngs).toFloat()
                } else {
                    StepMetrics.stepsToKm((entity?.stepNum ?: 0).toFloat())
                }
                val kmUnit = AppPrefs.motionLabelC
                holder.kmUnitView.text = kmUnit
                // The unit label above comes from AppPrefs.motionLabelC, while the number is
                // converted using AppPrefs.company with 2 as the precision argument.
                val km = UnitConversion.convertDistance(0, meterKm, AppPrefs.company, 2).toString()
                holder.kmView.text = km

                // Duration is in milliseconds, so 1,800,000 ms gives 0.5 hours; a zero duration
                // shows a speed of zero.
                val motionDurationHour = (entity?.duration ?: 0).toFloat() / (TimeUnit.HOURS.toMillis(1))
                // Speed is distance divided by hours, for example 5 over 0.5 hours gives 10,
                // before it is converted by AppPrefs.company and the AppPrefs.speedUnit label is
                // appended.
                val speed =
                    UnitConversion.speedInUnit(if (motionDurationHour > 0f) meterKm / motionDurationHour else 0f, AppPrefs.company, 2).toString() + " " + AppPrefs.speedUnit
                holder.speedView.text = speed

                val kcal = StepMetrics.motionCalories(motionType, meterKm, entity?.duration ?: 0)
                val kcalText = StringHelpers.concatFloat(kcal, " kcal")
                holder.kcalView.text = kcalText

                // A recorded route shows its track image; machine workouts and routeless ones show the plan icon
                if (entity?.goType != GoType.PLAN_MACHINE && latLngs != null && latLngs!!.isNotEmpty()) {
                    // An empty or null trackPath falls back to the run_map drawable; otherwise the
                    // file is loaded with run_map as its placeholder.
                    if (TextUtils.isEmpty(entity?.trackPath)) {
                        holder.trackView.setImageResource(R.drawable.run_map)
                    } else {
                        entity?.trackPath?.apply {
                            Glide.with(holder.itemView.context)
                                .load(File(this))
                                .placeholder(R.drawable.run_map)
                                .into(holder.trackView)
                        }
                    }
                } else {
                    val iconUrl = entity?.fitnessPlanIconUrl
                    // Without an icon URL, the drawable depends on gender: a userGender of 0 gets
                    // treadmill2, and any other value gets treadmill2_woman.
                    if (iconUrl != null) {
                        Glide.with(holder.itemView.context).load(iconUrl).into(holder.trackView)
                    } else {
                        holder.trackView.setImageResource(if (AppPrefs.userGender == 0) R.drawable.treadmill2 else R.drawable.treadmill2_woman)
                    }
                }
                // The listener opens the session's result.
                val record = this
                holder.itemView.setDebouncedClickListener { FitnessGoClickListener(record, holder, 0).invoke(it) }
            }
        } else if (holder is TrainPlanViewHolder) {
            // Plan rows read runningBean, as running rows do, but they bind into the train
            // layout's views.
            val bean = items[position].runningBean
            bean?.apply {
                holder.startTimeView.text = DateUtils.formatMillisAsDate(
                    entity?.startTime ?: 0,
                    "MM/dd, HH:mm"
                )
                holder.titleView.text = title ?: ""
                val times2 =
                    holder.itemView.resources.getString(R.string.App_train_text8, this.times.toString())
                holder.timesView.text = times2

                // Elapsed milliseconds from the entity; a missing start or end time counts as 0.
                val timeT = (entity?.endTime ?: 0) - (entity?.startTime ?: 0)
                val duration = DateUtils.formatHmsDuration(timeT)
                holder.durationView.text = duration

                // Calories come only from the step count, which is turned into distance and then
                // into calories; the duration is not used.
                val kmPower = StepMetrics.runCalorieBurn(StepMetrics.stepsToKm((entity?.stepNum ?: 0).toFloat()))
                val kcalText = StringHelpers.concatFloat(kmPower, "kcal")
                holder.kcalView.text = kcalText

                val imgUrl = planEntity?.iconUrl
                if (imgUrl != null) {
                    Glide.with(holder.itemView.context).load(imgUrl).into(holder.coverView)
                }
                val record = this
                holder.itemView.setDebouncedClickListener { FitnessGoClickListener(record, holder, 1).invoke(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // VIEW_TYPE_PLAN reuses item_report_day_train, so TrainPlanViewHolder looks up the same
        // ids as TrainViewHolder.
        val holder = if (viewType == VIEW_TYPE_TRAIN) {
            TrainViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_report_day_train, parent, false)
            )
        } else if (viewType == VIEW_TYPE_PLAN) {
            TrainPlanViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_report_day_train, parent, false)
            )
        } else {
            RunningViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_report_day_running, parent, false)
            )
        }
        return holder
    }

    class TrainViewHolder(itemView: View) :
        DayAdapter.ViewHolder(itemView) {
        /**
         * Each lookup ends in !!, so a layout that lacks one of these ids throws when the holder
         * is created.
         */
        val startTimeView: TextView = itemView.findViewById<TextView>(R.id.tv_start_time)!!
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val timesView: TextView = itemView.findViewById<TextView>(R.id.tv_times)!!
        val durationView: TextView = itemView.findViewById<TextView>(R.id.tv_duration)!!
        val kcalView: TextView = itemView.findViewById<TextView>(R.id.tv_kcal)!!
        val coverView: ImageView = itemView.findViewById<ImageView>(R.id.iv_cover)!!
    }

    class RunningViewHolder(itemView: View) :
        DayAdapter.ViewHolder(itemView) {
        /**
         * These ids are looked up in item_report_day_running, and a missing one throws during
         * holder creation.
         */
        val dateView: TextView = itemView.findViewById<TextView>(R.id.tv_date)!!
        val durationView: TextView = itemView.findViewById<TextView>(R.id.tv_duration)!!
        val kmUnitView: TextView = itemView.findViewById<TextView>(R.id.tv_km_unit)!!
        val speedView: TextView = itemView.findViewById<TextView>(R.id.tv_speed)!!
        val kmView: TextView = itemView.findViewById<TextView>(R.id.tv_km)!!
        val kcalView: TextView = itemView.findViewById<TextView>(R.id.tv_kcal)!!
        val trackView: ImageView = itemView.findViewById<ImageView>(R.id.iv_track)!!
        val motionNameView: TextView = itemView.findViewById<TextView>(R.id.tv_motion_name)!!
    }

    class TrainPlanViewHolder(itemView: View) :
        DayAdapter.ViewHolder(itemView) {
        val startTimeView: TextView = itemView.findViewById<TextView>(R.id.tv_start_time)!!
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val timesView: TextView = itemView.findViewById<TextView>(R.id.tv_times)!!
        val durationView: TextView = itemView.findViewById<TextView>(R.id.tv_duration)!!
        val kcalView: TextView = itemView.findViewById<TextView>(R.id.tv_kcal)!!
        val coverView: ImageView = itemView.findViewById<ImageView>(R.id.iv_cover)!!
    }
}
