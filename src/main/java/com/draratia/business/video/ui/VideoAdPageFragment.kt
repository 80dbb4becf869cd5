/*
 * Acts as an ad page inside the video pager: it shows an interstitial and then asks its parent
 * fragment to drop the page. newInstance stores the data type, ad index and page position in
 * arguments, and initView reads them back. onAttach takes the parent fragment as the listener when
 * it implements VideoFragmentContract. On each resume the fragment updates scroll progress and
 * hides loading. If an interstitial is ready, it shows the footer, waits 600 ms and shows the ad,
 * with page removal passed as its callback; otherwise it removes the page after 100 ms.
 */
package com.draratia.business.video.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.draratia.ad.AdControl
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.FragmentVideoAdPageBinding
import com.draratia.model.DataType
import com.draratia.ui.base.BaseFragment
import poly.ad.core.ADType
import app.video.VideoFragmentContract as VideoPageListener
import com.frame.work.ext.util.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoAdPageFragment : BaseFragment<VideoModel>() {

    /**
     * This page's position in the parent list, sent back to the listener for progress updates and
     * removal.
     */
    internal var pagePos: Int = 0
    /**
     * Used only to build the ad tag; for example, adPos 3 gives "VideoList_3".
     */
    private var adPos: Int = 0
    internal var listener: VideoPageListener? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = arguments
        pagePos = arguments?.getInt(KEY_PAGE_POS, 0) ?: 0
        // The type is only logged here, and it defaults to AD_VIDEO when the argument is absent.
        val type = DataType.values()[
            arguments?.getInt(KEY_DATA_TYPE, DataType.AD_VIDEO.ordinal) ?: DataType.AD_VIDEO.ordinal
        ]
        adPos = arguments?.getInt(KEY_AD_POS, 0) ?: 0

        LogUtil.e("VideoPage============pagePos:$pagePos===adType:$type===adPos:$adPos")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws if this fragment is not nested in another fragment. If the
        // parent does not implement the contract, listener stays null and every listener call in
        // onResume does nothing.
        val fragment = requireParentFragment()
        if (fragment is VideoPageListener) {
            listener = fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVideoAdPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("VideoPage============onResume==pagePos:$pagePos===ad")
        listener?.updateScrollProgress(pagePos, false, 0f, 0f)

        listener?.hideLoading()

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with that
        // lifecycle. A new one is launched on every resume.
        lifecycleScope.launch {
            if (AdControl.isAdReady(ADType.INTER)) {
                listener?.setFooterVisible(true)
                delay(600)
                // Removal of this page is not done here; it happens in the callback handed to
                // showInterstitial.
                AdControl.showInterstitial(
                    requireActivity(),
                    { listener?.removeItem(pagePos) },
                    "VideoList_$adPos",
                    false
                )
            } else {
                // With no interstitial ready, the page waits 100 ms and then removes itself, so
                // the placeholder is skipped.
                delay(100)
                listener?.removeItem(pagePos)
            }
        }
    }

    companion object {

        const val KEY_DATA_TYPE = "KEY_DATA_TYPE"
        const val KEY_PAGE_POS = "KEY_PAGE_POS"
        const val KEY_AD_POS = "KEY_AD_POS"

        /**
         * @param dataType   广告类型
         * @param adPos      广告的索引位置
         * @param pagePos    广告插入的位置
         */
        fun newInstance(
            dataType: DataType,
            adPos: Int,
            pagePos: Int
        ): VideoAdPageFragment {
            val fragment = VideoAdPageFragment()
            val args = Bundle()

            args.putInt(KEY_DATA_TYPE, dataType.ordinal)
            args.putInt(KEY_AD_POS, adPos)
            args.putInt(KEY_PAGE_POS, pagePos)
            // Values go into arguments, not fields, so initView can read them again after the
            // fragment is recreated.
            fragment.arguments =
                (args)
            return fragment
        }
    }
}
