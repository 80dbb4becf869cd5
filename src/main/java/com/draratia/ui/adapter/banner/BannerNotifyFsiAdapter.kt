/*
 * Turns a list of banner beans into carousel pages. getItemViewType reads each bean's viewType,
 * onCreateHolder maps that number to one of six layouts and holder classes, and onBindView fills
 * content only for the sport report holder. Every other holder shows its layout exactly as
 * inflated, with no per-item data bound.
 */
package com.draratia.ui.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.healthapplines.android.stepcounter.R
import com.draratia.model.BannerDataBean
import com.youth.banner.adapter.BannerAdapter

import app.strings.ResourceHelper

class BannerNotifyFsiAdapter(data: List<BannerDataBean?>) : BannerAdapter<BannerDataBean?, RecyclerView.ViewHolder?>(data) {

    override fun getItemViewType(position: Int): Int {
        // getRealData maps the carousel position to a data index. A null bean falls back to type
        // 0, which onCreateHolder sends to the else branch, the training-plan layout.
        val data = getRealData(position) ?: return 0
        return data.viewType
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        itemType: Int,
    ): RecyclerView.ViewHolder? {
        val viewHolder: RecyclerView.ViewHolder
        // Types 1, 2, 3, 4 and 7 each have their own layout. Any other value, such as 0, 5 or 6,
        // gets the training-plan holder.
        when (itemType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_today_steps, parent, false)
                viewHolder = TodayStepsHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_training_courses, parent, false)
                viewHolder = TrainCoursesHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_health_science, parent, false)
                viewHolder = HealthScienceHolder(view)
            }

            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_sport_report, parent, false)
                viewHolder = SportReportScienceHolder(view)
            }

            //成就数据
            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_achieve, parent, false)
                viewHolder = AchieveHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item_tran_paln, parent, false)
                viewHolder = TranPlanHolder(view)
            }
        }
        return viewHolder
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: BannerDataBean?,
        position: Int,
        size: Int,
    ) {
        // Null beans or holders are skipped, so the page keeps its inflated content.
        if (data == null || holder == null) return
        // Only SportReportScienceHolder is matched. Other holder types fall through and are left
        // untouched.
        when (holder) {
            is SportReportScienceHolder -> {
                val textView = holder.targetPercentView
                val format = ResourceHelper.getString(R.string.App_Report_Day_Target_Percentage)
                // The bean's fields are not read. The fixed text "90%" is inserted into the
                // localized format string on every bind, so each report page shows the same value.
                textView.text = String.format(format, "90%")
            }
        }
    }
}
