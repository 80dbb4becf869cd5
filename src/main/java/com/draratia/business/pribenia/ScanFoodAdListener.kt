/*
 * Reacts to an ad being shown for a list row: after the superclass handling runs, the row's
 * placeholderAd view is set to GONE, so it no longer takes up space.
 */
package com.draratia.business.pribenia

import android.view.View
import com.bumptech.glide.AdShowCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import poly.ad.model.Platform

/**
 * Hides the ad placeholder in the holder once the ad is shown.
 */
class ScanFoodAdListener(private val holder: BaseViewHolder) : AdShowCallback() {

    override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {
        super.onShown(platform, adId, revenue, counted)
        val ivUnlock = holder.getView<View>(R.id.placeholderAd)
        ivUnlock.visibility = View.GONE
    }
}
