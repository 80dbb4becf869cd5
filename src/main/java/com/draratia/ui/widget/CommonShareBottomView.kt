package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.draratia.databinding.LayoutShareCommonBottomBinding

/**
 * The bar at the bottom of a shared result image: the app's logo, its share code and text
 * (layout_share_common_bottom).
 */
class CommonShareBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: LayoutShareCommonBottomBinding =
        LayoutShareCommonBottomBinding.inflate(LayoutInflater.from(context), this, true)
}
