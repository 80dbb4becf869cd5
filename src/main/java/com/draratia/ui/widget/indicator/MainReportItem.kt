/*
 * A MagicIndicator tab item whose card background is interpolated between a fixed selected colour
 * and white20 as pages scroll. onLeave and onEnter set only the card colour. onSelected and
 * onDeselected toggle only the root's isSelected flag.
 */
package com.draratia.ui.widget.indicator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMainReportItemBinding
import kotlin.properties.Delegates
import app.events.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MainReportItem(content: Context) :
    LinearLayout(content), IPagerTitleView {
    var content: Context = content
    val binding: LayoutMainReportItemBinding =
        LayoutMainReportItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Delegates.notNull throws if either colour is read before assignment. init assigns both
     * before any callback can run.
     */
    private var mSelectedBgColor: Int by Delegates.notNull()
    private var mNormalBgColor: Int by Delegates.notNull()


    /**
     * These colours are fixed here and no setter changes them, so onLeave and onEnter always blend between
     * this literal colour and white20.
     */
    init {
        mSelectedBgColor = Color.parseColor("#2BBB66")
        mNormalBgColor = ContextCompat.getColor(context, R.color.white20)
    }

    fun setText(text: String) {
        binding.tvTitle.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
    }

    /**
     * Only onDeselected and onSelected toggle isSelected; the card colour is set only by onLeave and onEnter.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        binding.root.isSelected = false
    }

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {
        // The selected colour is passed as the start and the normal colour as the end, the reverse
        // of onEnter.
        val color = AppUtils.interpolateColor(leavePercent, mSelectedBgColor, mNormalBgColor)
        binding.cardTitle.setCardBackgroundColor(color)
    }

    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {
        // The normal colour is the start and the selected colour the end, so the card moves toward
        // the selected colour as the page enters.
        val color = AppUtils.interpolateColor(enterPercent, mNormalBgColor, mSelectedBgColor)
        binding.cardTitle.setCardBackgroundColor(color)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        binding.root.isSelected = true
    }

    /**
     * The resource is read as a ColorStateList, so a selector resource works as well as a plain
     * colour.
     */
    fun setTextColor(@ColorRes color: Int) {
        binding.tvTitle.setTextColor(resources.getColorStateList(color))
    }

    /**
     * Size is in raw pixels, as in MainNavigatorItem.
     */
    fun setTextSize(size: Float) {
        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            size
        )
    }
}
