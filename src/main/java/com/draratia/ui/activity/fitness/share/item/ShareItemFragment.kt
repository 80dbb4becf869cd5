/*
 * Shows one share picture in a zoomable image view. The bitmap arrives through the constructor and
 * is set on ivCover in initView only when it is not null. The view is then given a custom minimum
 * scale type and a ShareImageEventListener holding the binding.
 */
package com.draratia.ui.activity.fitness.share.item

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.FragmentShareItemBinding
import com.draratia.ui.base.BaseFragment
import share.ShareImageEventListener

/**
 * Because bitmap has a default, Kotlin also generates a no-argument constructor. An instance built
 * that way has bitmap null and shows no image.
 */
class ShareItemFragment(val bitmap: Bitmap? = null) : BaseFragment<BaseViewModel>() {
    private lateinit var binding: FragmentShareItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivCover.apply {
            if (bitmap != null) {
                setImage(ImageSource.bitmap(bitmap))
            }
            // SCALE_TYPE_CUSTOM makes the view zoom out only as far as its configured minimum
            // scale.
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            setOnImageEventListener(ShareImageEventListener(binding))
        }
    }
}
