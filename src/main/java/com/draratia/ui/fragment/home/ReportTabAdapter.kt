/*
 * Builds the report screen's tab strip for a MagicIndicator navigator, with one title view per
 * entry in fragment.reportTypes and a single rounded line indicator behind the selected title.
 * Tapping a title sets binding.viewPager2's current item to that title's index, so the order of
 * reportTypes must match the pager's page order.
 */
package com.draratia.ui.fragment.home

import android.content.Context

import androidx.core.content.ContextCompat

import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentReportNewBinding
import com.draratia.ui.widget.TextIndicatorItem

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import display.DisplayUtils
import app.ui.utils.DensityUtils
import app.AppContext

class ReportTabAdapter(
    private val binding: FragmentReportNewBinding,
    private val fragment: ReportFragment
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = fragment.reportTypes.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // A 36dp line height, a corner radius of 200 and a zero y offset make the indicator a tall
        // rounded pill behind the title rather than a thin underline.
        indicator.lineHeight = DensityUtils.dpToPx(36f).toFloat()
        indicator.roundRadius = 200f
        indicator.yOffset = DensityUtils.dpToPx(0f).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.c5))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val itemView = TextIndicatorItem(context)

        // title is a string resource ID, resolved through the application's resources instead of
        // the context passed in.
        val title = fragment.reportTypes[index].title
        itemView.setText(AppContext.get().resources.getString(title))
        itemView.setTextSize(16F)
        val spacing = DisplayUtils.dpToPx(3f).toInt()
        itemView.setSelectBg(R.drawable.bg_radius47_c5, spacing)
        itemView.setNormalBg(R.drawable.bg_radius47_c2 , spacing)
        itemView.setTextColor(R.color.color_t1_white)
        itemView.setNormalColor(R.color.t1 )
        itemView.setSelectColor(R.color.white)
        itemView.setHorizontalPadding(DisplayUtils.dpToPx(5f).toInt())
        // Each view captures its own index, so a tap jumps straight to the matching page.
        itemView.setOnClickListener { binding.viewPager2.currentItem = index }
        itemView.setBackground(R.color.transparent)
        return itemView
    }
}
