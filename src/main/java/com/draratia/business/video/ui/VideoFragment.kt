/*
 * Hosts a vertical ViewPager2 of video and ad pages and loads more items as the user nears the end
 * of the list. newInstance packs the type, media id and default data into arguments; initView
 * reads them and builds the pager, then refresh calls loadVideos, which asks VideoModel for the
 * list. The list LiveData and four bus events are each passed to their own VideoFragmentHandler
 * registered in createObserver. The page callback and updateScrollProgress show and hide the seek
 * and progress controls together. binding is non-null only between onCreateView and onDestroyView,
 * so most view access is null-guarded.
 */
package com.draratia.business.video.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.animation.DispatchAnimatorUpdateListener
import app.events.BlackFlagEvent
import app.events.FollowEvent
import app.events.VideoInfoEvent
import app.events.VideoLikeEvent
import app.ui.setDebouncedClickListener
import app.video.VideoFragmentContract
import app.video.VideoFragmentHandler
import app.video.VideoSeekListener

import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.llogV
import com.draratia.business.video.model.VideoInfo
import com.draratia.business.video.model.VideoItemData
import com.draratia.business.video.model.VideoPageDefaultData
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.FragmentVideoBinding
import com.draratia.model.DataType
import com.draratia.ui.base.BaseFragment

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers

class VideoFragment : BaseFragment<VideoModel>(), VideoFragmentContract {

    /**
     * Created in initView; removeItem and the page callbacks read its items, so they must not run
     * before initView.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Set in initView from the arguments; loadVideos reads it, so a call before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoType: VideoType

    var mediaId: String? = null
    /**
     * onPageSelected preloads only while this is true; loadVideos writes it only as true, when
     * needMore is passed.
     */
    var hasMore = true
    /**
     * Once loadVideos sets this, further calls without force send no request while it stays true.
     */
    var dataRequested = false
    /**
     * Item at which the pager last went idle; the next idle compares against it to tell whether
     * the user settled back on the same page.
     */
    var currentPosition = 0

    var defaultData: VideoPageDefaultData? = null

    /**
     * Last maxVal passed to updateScrollProgress; showControls reveals nothing until it is
     * positive, so controls stay hidden before the first progress update.
     */
    var scrollOffset = 0f

    var binding: FragmentVideoBinding? = null

    override fun createObserver() {
        // The list LiveData and each bus event get a VideoFragmentHandler with its own code;
        // VideoInfoEvent is registered with Lifecycle.State.CREATED, while follow, like and
        // black-flag events use RESUMED.
        viewModel.videoPageLiveData.observe(this, Observer { VideoFragmentHandler(this, 2)(it) })
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this, VideoInfoEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false,
            VideoFragmentHandler(this, 3)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this, FollowEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false,
            VideoFragmentHandler(this, 4)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this, VideoLikeEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false,
            VideoFragmentHandler(this, 5)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this, BlackFlagEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false,
            VideoFragmentHandler(this, 6)
        )
    }

    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        lateinit var items: ArrayList<VideoItemData>
        override fun getItemCount(): Int = items.size

        /**
         * Data items require a non-null videoBean, or the !! throws; every other data type becomes
         * an ad page built from dataType and adPos.
         */
        override fun createFragment(position: Int): Fragment {
            items[position].run {
                if (dataType == DataType.Data) {
                    return VideoPageFragment.newInstance(videoBean!!, position)
                }
                return VideoAdPageFragment.newInstance(dataType, adPos, position)
            }
        }
    }

    companion object {
        private const val KEY_VIDEO_TYPE = "KEY_VIDEO_TYPE"
        private const val KEY_VIDEO_MEDIA_ID = "KEY_VIDEO_MEDIA_ID"
        private const val KEY_VIDEO_CONFIG_DATA = "KEY_VIDEO_CONFIG_DATA"

        /**
         * The type is stored as its ordinal, so reordering VideoType changes what saved arguments
         * mean; null default data is still written, as the JSON text "null", which Gson reads back
         * as null.
         */
        fun newInstance(
            videoType: VideoType,
            mediaId: String? = null,
            videoPageDefaultData: VideoPageDefaultData? = null
        ): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_VIDEO_TYPE, videoType.ordinal)
            if (mediaId != null) {
                bundle.putString(KEY_VIDEO_MEDIA_ID, mediaId)
            }

            bundle.putString(KEY_VIDEO_CONFIG_DATA, GsonUtils.getGson().toJson(videoPageDefaultData))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * needMore marks a reload and resets hasMore. Example: refresh calls loadVideos(true, ...)
     * while dataRequested is false, so the request goes out; a later scroll-triggered loadVideos()
     * does nothing while dataRequested stays true.
     */
    fun loadVideos(
        needMore: Boolean = false,
        force: Boolean = false,
        videoPageDefaultData: VideoPageDefaultData? = null,
        currentVideoBean: VideoInfo? = null
    ) {
        if (!dataRequested || force) {
            dataRequested = true
            if (needMore) {
                hasMore = true
            }
            viewModel.requestTypeVideoList(
                needMore,
                videoType,
                mediaId,
                from = DataType.AD_VIDEO,
                defaultData = videoPageDefaultData,
                defaultVideo = currentVideoBean
            )
        }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which is the position because
     * getItemId is not overridden; returns null for ad pages or when the binding is gone.
     */
    fun getCurrentPageFragment(): VideoPageFragment? {
        return childFragmentManager.findFragmentByTag(
            "f" + binding?.viewPager?.currentItem
        ) as? VideoPageFragment?
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.root.setVisibility(View.VISIBLE)
        // The ordinal indexes VideoType.values(); missing arguments fall back to NORMAL, and an
        // out-of-range value throws.
        videoType = VideoType.values()[arguments?.getInt(
            KEY_VIDEO_TYPE,
            VideoType.NORMAL.ordinal
        ) ?: VideoType.NORMAL.ordinal]

        arguments?.let {
            mediaId = it.getString(KEY_VIDEO_MEDIA_ID)
            defaultData =
                GsonUtils.getGson().fromJson(it.getString(KEY_VIDEO_CONFIG_DATA), VideoPageDefaultData::class.java)
        }
        // Only the NORMAL type offers the settings button; the idle callback below repeats this
        // check before showing it again.
        if (videoType != VideoType.NORMAL) {
            b.ivSetting.setVisibility(View.GONE)
        }
        viewPagerAdapter = ViewPagerAdapter(this).apply {
            items = arrayListOf()
        }

        b.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps up to four pages on each side of the current one alive.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    "viewPager==============state==$state====currentItem:${b.viewPager.currentItem}====oldIDLEPage:$currentPosition".llogV()
                    // With an empty adapter the idle branch would index items at the current
                    // position and throw.
                    if ((adapter?.itemCount ?: 0) <= 0) return
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            hideControls()
                            b.ivSetting.setVisibility(View.GONE)
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // Controls return only when the pager settles on the page it last
                            // idled on. Example: at item 5 a drag released back onto 5 shows them;
                            // a swipe to 6 leaves them hidden and records 6.
                            if (b.viewPager.currentItem == currentPosition) {
                                showControls()
                                if (b.viewPager.currentItem == viewPagerAdapter.items.size - 1) {
                                    loadVideos()
                                }
                            }
                            currentPosition = b.viewPager.currentItem

                            if (viewPagerAdapter.items[b.viewPager.currentItem].dataType == DataType.Data &&
                                videoType == VideoType.NORMAL
                            ) {
                                b.ivSetting.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    "viewPager==============position==$position===hasMore:$hasMore".llogV()
                    // Preloads while fewer than 12 items remain after the selected one. Example:
                    // with 30 items, selecting position 18 leaves 11, so loadVideos runs.
                    if (hasMore && viewPagerAdapter.items.size - (position + 1) < 12) {
                        loadVideos()
                    }
                }
            })
        }
        //设置
        b.ivSetting.setDebouncedClickListener(VideoFragmentHandler(this, 0))

        // Taps on the empty area are forwarded to the current video page's mask; ad pages get
        // nothing.
        b.viewEmpty.setDebouncedClickListener {
            val fr = getCurrentPageFragment() ?: return@setDebouncedClickListener
            fr.binding?.viewMask?.performClick()
        }

        // The seek bar and time labels start transparent while the progress bar is opaque;
        // updateScrollProgress writes progress only while proVideo's alpha is at least 1.
        b.seekVideo.setAlpha(0f)
        b.tvTime.setAlpha(0f)
        b.tvDur.setAlpha(0f)
        b.proVideo.setAlpha(1f)

        //SeekBar寻找
        b.seekVideo.setOnTouchListener { _, _ ->
            "seekVideo===== onTouch".llogV()
            // Touching the seek bar clears the thin progress bar; returning false lets the SeekBar
            // still handle the touch.
            b.proVideo.progress = 0
            false
        }
        b.seekVideo.setOnSeekBarChangeListener(VideoSeekListener(this, b))
        //加载指示
        startLoadingAnimation()
    }

    override fun refresh() {
        loadVideos(true, videoPageDefaultData = defaultData)
    }

    /** The first page is loaded when the fragment is first shown. */
    override fun lazyLoadData() = refresh()

    /**
     * Each call builds a new endless 800 ms animator and stores it on loadingLineView so
     * hideLoading and onDestroyView can cancel it.
     */
    fun startLoadingAnimation() {
        binding?.loadingLineView?.setVisibility(View.VISIBLE)
        binding?.apply {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 800L
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener(DispatchAnimatorUpdateListener(loadingLineView, 5))
            animator.start()
            loadingLineView.animator = animator
        }
    }

    override fun hideLoading() {
        binding?.loadingLineView?.setVisibility(View.GONE)
        binding?.loadingLineView?.animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    fun showControls() {
        // Runs only while the pager is idle, and returns early when both the seek bar and progress
        // bar are already visible.
        if (binding?.viewPager == null || binding?.viewPager?.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        //进度控件已显示时不再处理
        if ((binding?.seekVideo == null || binding?.seekVideo?.visibility == View.VISIBLE) &&
            (binding?.proVideo == null || binding?.proVideo?.visibility == View.VISIBLE)
        ) return

        if (scrollOffset > 0.0f) {
            binding?.seekVideo?.setVisibility(View.VISIBLE)
            binding?.proVideo?.setVisibility(View.VISIBLE)
            binding?.tvTime?.setVisibility(View.VISIBLE)
            binding?.tvDur?.setVisibility(View.VISIBLE)
        }

    }

    fun hideControls() {
        // Returns early when neither control is visible, so repeated drags do not re-set the
        // views.
        if ((binding?.seekVideo == null || binding?.seekVideo?.visibility != View.VISIBLE) &&
            (binding?.proVideo == null || binding?.proVideo?.visibility != View.VISIBLE)
        ) return
        binding?.seekVideo?.setVisibility(View.GONE)
        binding?.proVideo?.setVisibility(View.GONE)
        binding?.tvTime?.setVisibility(View.GONE)
        binding?.tvDur?.setVisibility(View.GONE)
    }

    /**
     * 更新进度条
     * @param page 页面位置
     * @param backwardDrag 为true时显示进度，否则隐藏
     * @param realVal 当前值
     * @param maxVal 最大值
     */
    override fun updateScrollProgress(page: Int, backwardDrag: Boolean, realVal: Float, maxVal: Float) {
        // Recorded before the page check, so an update from an off-screen page still changes
        // whether showControls may reveal the controls.
        scrollOffset = maxVal
        val currentItem = binding?.viewPager?.currentItem ?: 0
        if (currentItem != page) return
        //显示进度条
        if (backwardDrag) {
            showControls()
            //如果加载条alpha的值大于等于1
            val v = binding?.proVideo?.alpha ?: 0f
            if (v >= 1f) {
                //更新进度
                val progress = ceil(realVal / maxVal * 100).toInt()
                binding?.proVideo?.setProgress(progress)
            }
        } else {
            hideControls()
        }
    }

    /**
     * Returns every child fragment, ad pages included.
     */
    override fun getVideoFragments(): List<Fragment> = childFragmentManager.fragments

    override fun setFooterVisible(visible: Boolean) {
        binding?.ivTouchMask?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the loading animator before the binding is dropped.
        binding?.loadingLineView?.animator?.cancel()
        binding = null
    }

    //====================非Bus调用本页面的接口===VideoFragmentContract============================
    override fun removeItem(index: Int) {
        // Drops the item, clamps the current index into the new range, then reassigns the adapter
        // so ViewPager2 rebuilds its pages and restores the position without animation. Example:
        // three items, current 2, removing index 2 leaves two, so the pager moves to 1. Exceptions
        // are swallowed.
        try {
            if (index >= 0 && index < viewPagerAdapter.items.size) {
                viewPagerAdapter.items.removeAt(index)
            }
            var curIndex = binding?.viewPager?.currentItem ?: 0
            val total = binding?.viewPager?.adapter?.itemCount ?: 0
            if (curIndex > total - 1) curIndex = total - 1
            if (curIndex < 0) curIndex = 0
            binding?.viewPager?.adapter = viewPagerAdapter
            binding?.viewPager?.setCurrentItem(curIndex, false)
        } catch (e: Exception) {
        }
    }
}
