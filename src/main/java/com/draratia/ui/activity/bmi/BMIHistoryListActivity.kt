/*
 * Binds one row of the BMI history list. The row shows the stored BMI, the weight formatted
 * through AppPrefs, the entry time as "yyyy-MM-dd HH:mm", and the item's level label, color and
 * range.
 */
package com.draratia.ui.activity.bmi

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.viewmodel.BMIBean
import com.draratia.ui.viewmodel.HealthyModel
import app.prefs.AppPrefs
import app.storage.DateUtils

class BMIHistoryListActivity:BaseBMIHistoryListActivity<HealthyModel>() {

    override fun bindHistoryItem(holder: BaseViewHolder, item: BMIBean) {
        holder.setText(R.id.tv_bmi_value, item.bmi.toString())
        holder.setText(
            R.id.tv_weight_value,
            AppPrefs.toWeightString(item.weight.weight)
        )

        holder.setText(
            R.id.tv_date,
            DateUtils.formatMillisAsDate(
                item.weight.timestamp,
                "yyyy-MM-dd HH:mm"
            )
        )


        val level = item.bmiLevel
        holder.setBackgroundColor(R.id.iv_level_color, Color.parseColor(level.colorHex))
        // This overload takes a string resource id, so labelRes is resolved by the holder.
        holder.setText(R.id.tv_level, level.labelRes)
        holder.setTextColor(R.id.tv_level_value, Color.parseColor(level.colorHex))
        // The two end levels are open-ended, so Low3 shows only its upper bound and OverWeight3
        // only its lower bound. Every other level shows "min-max", for example "18.5-24.0" for a
        // level spanning 18.5 to 24.0.
        if (level == HealthyModel.BMILevel.Low3) {
            holder.setText(
                R.id.tv_level_value,
                "<=" + level.maxValue
            )
        } else if(level == HealthyModel.BMILevel.OverWeight3){
            holder.setText(
                R.id.tv_level_value,
                ">=" + level.minValue
            )
        }else{
            holder.setText(
                R.id.tv_level_value,
                level.minValue.toString() +
                        "-" + level.maxValue
            )
        }

    }
}
