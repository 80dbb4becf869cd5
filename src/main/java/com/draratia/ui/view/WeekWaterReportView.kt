/*
 * Weekly water report card: clicks on the card or on tvDrinking open the water screen with source
 * Home, and its adapter lays out seven equal columns, each a circular progress of one day's intake
 * against the daily goal from AppPrefs.
 */
package com.draratia.ui.view

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutWaterWeekBinding
import com.draratia.model.DateWaterInfo
import com.draratia.ui.activity.water.BaseWaterActivity
import com.draratia.ui.widget.CircleProgressView
import app.ui.setDebouncedClickListener
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.strings.ResourceHelper
import app.ui.utils.dpToPx
import android.content.Context
import java.util.Date

class WeekWaterReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutWaterWeekBinding.inflate(LayoutInflater.from(context), this, true)
    private val waterAdapter by lazy { RvAdapter() }

    /** Opens the drink screen (WaterDrinkActivity) through the activity's result registry. */
    val drinkLauncher: ActivityResultLauncher<String> by lazy {
        (context as ComponentActivity).activityResultRegistry.register("WeekWaterReportView.drink", DrinkResultContract()) { }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The context must be an AppCompatActivity, since both listeners cast it when clicked.
     */
    init {

        binding.root.setDebouncedClickListener{
            BaseWaterActivity.start(context as AppCompatActivity, BaseWaterActivity.Companion.Source.Home)
        }
        binding.tvDrinking.setDebouncedClickListener {
            BaseWaterActivity.start(this.context as AppCompatActivity, BaseWaterActivity.Companion.Source.Home)
        }
    }


    inner class RvAdapter : BaseQuickAdapter<DateWaterInfo, BaseViewHolder>(
        R.layout.item_water_week, null
    ) {

        override fun convert(holder: BaseViewHolder, item: DateWaterInfo) {
            // item.time is read as epoch milliseconds to build the weekday label.
            val daytext = DateUtils.formatWeekDay(Date(item.time))
            holder.setText(R.id.tv_week_day, daytext)

            // The daily goal is cup capacity times cup count, e.g. 250 × 8 = 2000; 1500 drunk then
            // gives 75 after the cast, and anything above the goal is capped at 100.
            val total = AppPrefs.userWaterCapacity * AppPrefs.userWaterCups
            val process = (item.total.toFloat() / total.toFloat() * 100).toInt().coerceAtMost(100)

            val proView = holder.getView<CircleProgressView>(R.id.pro_step)
            proView.setProgress(process.toFloat(), 100f, "")

            val itemView = holder.itemView
            val layoutParam = itemView.layoutParams as ViewGroup.MarginLayoutParams

            // Each cell gets a seventh of the screen width left after 48dp; with a 1080px screen
            // and 48dp at 144px that is 936 / 7 = 133px, with the remainder dropped by integer
            // division.
            layoutParam.width = (ResourceHelper.screenWidth() - this@WeekWaterReportView.dpToPx(48)) / 7

            // Reassigning layoutParams makes the changed width take effect on the item view.
            itemView.layoutParams = layoutParam
        }
    }
}
