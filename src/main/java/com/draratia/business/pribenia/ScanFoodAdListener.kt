package com.draratia.business.pribenia

import android.view.View
import com.bumptech.glide.d_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import poly.ad.model.Platform

/**
 * Hides the ad placeholder in the holder when the base callback f fires.
 */
class ScanFoodAdListener(private val holder: BaseViewHolder) : d_2() {

    override fun f(platform: Platform, adId: String, errorCode: Double, errorMessage: Boolean) {
        super.f(platform, adId, errorCode, errorMessage)
        val ivUnlock = holder.getView<View>(R.id.placeholderAd)
        ivUnlock.visibility = View.GONE
    }
}
