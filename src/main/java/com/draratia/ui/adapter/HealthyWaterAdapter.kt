/*
 * Lays out water rows from item_water and sizes each row's background width so that all items fit
 * across the screen in one row, with a margin on each side and a gap between rows.
 */
package com.draratia.ui.adapter

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import app.ui.utils.DensityUtils
import app.ui.utils.DensityUtils as ScreenUtils

class HealthyWaterAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_water,
    null
) {

    init {
        // Clicks on cl_item go to the adapter's child click listener.
        addChildClickViewIds(R.id.cl_item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.getView<View>(R.id.iv_bg)
        // Views without layout params are not sized and raise this exception instead.
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Width = (screen − 2×12dp) / itemCount − 6dp, using integer division. At 3× density on a
        // 1080 px screen with 4 items: (1080 − 72) / 4 − 18 = 234 px.
        layoutParams.width = ((ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(
            context,
            12
        ) * 2) / itemCount) - DensityUtils.dp2px(context, 6)
        view.setLayoutParams(layoutParams)

        // Binding never completes: a null item hides the streamer and fails, any other item fails the cast
        if (data[position] == null) {
            holder.getView<LottieAnimationView>(R.id.iv_streamer).visibility = View.GONE
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
    }
}
