package com.draratia.ui.base

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.frame.work.base.fragment.BaseVmFragment
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl

import mc.LoadCallback
import mc.LoadFailCallback

import poly.ad.core.ADType
import poly.ad.core.NativeType

/**
 * Base Fragment with common helpers and utilities.
 */
/**
 * 基础 Fragment：承载通用能力与工具方法。
 */
abstract class BaseFragment<VM : BaseViewModel?> : BaseVmFragment<VM?>() {

    override fun initData() {}

    /** The hosting activity (the fragment must be attached). */
    open fun hostActivity(): androidx.appcompat.app.AppCompatActivity = requireActivity() as androidx.appcompat.app.AppCompatActivity
    override fun createObserver() {}
    override fun lazyLoadData() {}

    override fun onPause() {
        super.onPause()
        getActivity()?.let { KeyboardUtils.hideSoftInput(it) }
    }

    companion object {

        /**
         * 在广告根容器可视时加载并渲染 Native 广告。
         *
         * @param adRoot 广告根容器视图
         * @param scrollBounds 可视区域测量复用对象（若无可传入临时对象）
         * @param placeholderAd 广告占位视图
         * @param rlAd 广告渲染容器布局
         * @param nativeType 广告样式类型
         * @param placeId 广告位 ID
         */
        /**
         * Load and render a native ad when the ad root is visible.
         *
         * @param adRoot root container view of the ad
         * @param scrollBounds reusable measurement object; pass a temporary instance if needed
         * @param placeholderAd placeholder view of the ad
         * @param rlAd container layout used for rendering the ad
         * @param nativeType native ad style type
         * @param placeId ad placement id
         */
        @JvmStatic
        fun loadNativeAdIfVisible(
            adRoot: ConstraintLayout,
            scrollBounds: Rect,
            placeholderAd: ConstraintLayout,
            rlAd: RelativeLayout,
            nativeType: NativeType,
            placeId: String,
        ) {
            // Fills scrollBounds and returns false when no part of adRoot is on screen.
            val isVisible = adRoot.getLocalVisibleRect(scrollBounds)
            if (isVisible) {
                // Loads only if the placeholder is showing or a native ad is already ready.
                if (placeholderAd.getVisibility() == View.VISIBLE || AdControl.isAdReady(ADType.NATIVE)) {
                    // 避免重复加载
                    if (adRoot.getTag() != true) {
                        adRoot.setTag(true)
                        AdControl.showNative(
                            rlAd,
                            nativeType,
                            placeId,
                            LoadCallback(adRoot, 0), LoadFailCallback(adRoot, placeholderAd, 0)
                        )
                    }
                }
            } else {
                adRoot.setTag(false)
            }
        }
    }
}
