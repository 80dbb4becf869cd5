/*
 * Shows one short video as a page inside a pager. It rebuilds a VideoInfo from JSON arguments,
 * binds the cover, media, caption, like and follow views, and wires taps for pause and resume,
 * like, follow, report and not-interested. onAttach keeps the parent contract, onCreateView
 * inflates the binding, and initView binds the views and starts the player view with a
 * VideoPagePlayerListener. onResume opens a watch interval and resumes playback, after an
 * interstitial when the video carries an ad position. onPause pauses and reports the interval.
 * Follow and like events are applied to every sibling page held by the parent.
 */
package com.draratia.business.video.ui

import android.util.Log
import android.content.Context
import com.common.android.flowbus.observeEvent
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.ui.PulseAnimationHelper

import app.ui.setDebouncedClickListener

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.video.core.PlayerConstants
import com.draratia.business.video.model.VideoInfo
import com.draratia.business.video.model.VideoItemData
import com.draratia.business.video.viewmodel.VideoMediaModel
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.business.video.VideoRepository
import com.draratia.databinding.FragmentVideoPageBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseFragment

import app.events.FollowEvent
import app.events.VideoLikeEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import playercore.PlayerController
import app.video.VideoPageActionHandler
import app.video.VideoPageClickHandler
import app.storage.MmkvHolder
import time.TimeUtils
import app.video.VideoInfoStore
import app.video.VideoPagePlayerListener
import app.video.VideoFragmentContract

class VideoPageFragment : BaseFragment<VideoModel>() {
    /**
     * The launcher is registered when the fragment is constructed, as registerForActivityResult
     * requires, and its result callback ignores the result.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Set only in onAttach, and only when the parent fragment implements VideoFragmentContract;
     * dealNoInterested casts it to VideoFragment.
     */
    var parentCallback: VideoFragmentContract? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * calls outside that window change no views.
     */
    var binding: FragmentVideoPageBinding? = null
    var player: PlayerController? = null
    lateinit var videoBean: VideoInfo
    /**
     * The mask tap acts only in PLAYING and PAUSED; resumePlayback seeks and plays only from
     * PAUSED, ENDED or VIDEO_CUED.
     */
    var playerState = PlayerConstants.PlayerState.UNSTARTED
    /**
     * Zero means no watch interval is open: onResume sets it and onPause reports it and clears it.
     */
    var watchStartTime: Long = 0  // 观看开始时间
    var pagePos = 0
    /**
     * resumePlayback resumes from this position, and onResume passes it with playProgress to the
     * parent's updateScrollProgress.
     */
    var seekPosition = 0f
    var isUserVisible = false
    var isNewPage = true
    var playProgress = 0f
    var lastWatchTime = 0L
    lateinit var videoMediaModel: VideoMediaModel
    override fun initView(savedInstanceState: Bundle?) {
        // The ViewModelProvider is keyed on this fragment, so each page gets its own
        // VideoMediaModel and its own result streams.
        videoMediaModel = ViewModelProvider(this).get(VideoMediaModel::class.java)
        val jsonVideoBean = arguments?.getString(KEY_DATA)
        pagePos = arguments?.getInt(KEY_PAGE_POS) ?: 0
        // The JSON and page position come from the same keys that newInstance writes, parsed with
        // the type from VideoInfoStore.
        videoBean = GsonUtils.getGson().fromJson(jsonVideoBean, VideoInfoStore().type)
        LogUtil.log(Log.ASSERT, "VideoPage============pagePos:$pagePos===videoId:${videoBean.videoId}===url:${videoBean.url}", null, false)
        binding?.apply pageBinding@{
            // The player view is registered as a lifecycle observer before initialize gets the
            // listener, which receives both this fragment and the binding.
            viewYtPlayer.apply {
                lifecycle.addObserver(this)
                //创建播放器监听器
                val playerListener = VideoPagePlayerListener(this@VideoPageFragment, this@pageBinding)
                //初始化播放器并传入播放器监听器
                initialize(playerListener)
            }
            Glide.with(requireActivity()).load(videoBean.mediaIcon).into(ivMedia)
            Glide.with(requireActivity()).load(videoBean.coverImgUrl).into(ivCover)
            tvMedia.text = videoBean.mediaName
            tvFollow.apply {
                // The follow button shows only when followFlag is exactly 0; any other value hides
                // it.
                visibility = if (videoBean.followFlag == 0) View.VISIBLE else View.GONE
            }
            updateLikeState()
            val content = videoBean.content
            if (content != null) {
                tvContent.apply {
                    text = content
                    // The line count is read in doOnPreDraw because a TextView reports 0 lines
                    // before it has been laid out.
                    doOnPreDraw {
                        val originText = content.toString()
                        // Two or more wrapped lines use modifyFullSpan, which also gets the
                        // fragment; shorter text uses modifySpan. Either result becomes the full
                        // text of the expandable span, and LinkMovementMethod lets its clickable
                        // spans react.
                        val showFullText = if (getLineCount() >= 2) {
                            modifyFullSpan(originText, tvContent, this@VideoPageFragment)
                        } else {
                            modifySpan(originText, tvContent)
                        }
                        text = PulseAnimationHelper.createExpandableTextSpan(originText, showFullText, this)
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            // While buffering, unstarted or in any other state the tap does nothing; ivPlay is
            // visible exactly when this tap paused the video.
            viewMask.setDebouncedClickListener {
                if (PlayerConstants.PlayerState.PLAYING == playerState) {
                    player?.pause()
                    ivPlay.visibility = View.VISIBLE
                    EventReport.reportEventName("Online_Shorts_PlayScreen_Pause_Click")
                } else if (PlayerConstants.PlayerState.PAUSED == playerState) {
                    player?.play()
                    ivPlay.visibility = View.GONE
                    EventReport.reportEventName("Online_Shorts_PlayScreen_Continue_Click")
                }
            }
            ivLike.setDebouncedClickListener {
                // A second fast-click check is made on top of the debounced listener, and a tap it
                // rejects skips both the like and the report.
                if (ClickUtil.isFastClick()) {
                    return@setDebouncedClickListener
                }
                // The page's like handler flips the like, sends it and tells the other pages.
                VideoPageClickHandler(this@pageBinding, this@VideoPageFragment, 1).invoke(ivLike)
                // likeFlag is read after the flip, so the reported event reflects the state as it
                // stands at that point.
                if (videoBean.likeFlag == 0) {
                    EventReport.reportEventName("Online_Shorts_IsEncouraged_Click")
                } else {
                    EventReport.reportEventName("Online_Shorts_NotEncouraged_Click")
                }
            }
            tvFollow.setDebouncedClickListener {
                VideoPageActionHandler(this@VideoPageFragment, 2).invoke(tvFollow)
            }
            ivMore.setDebouncedClickListener {
                // The popup is built anew on each tap, and the listener returns true for every
                // item, including ids it does not handle.
                val PopupMenu = PopupMenu(requireContext(), ivMore)
                PopupMenu.menuInflater.inflate(R.menu.menu_video_more, PopupMenu.menu)
                PopupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.menu_complaint -> {
                                // The report is filed against the media id, not the video id, with
                                // REPORT_OTHER; its result arrives on reportResultData observed in
                                // createObserver.
                                videoMediaModel.requestVideoReport(videoBean.mediaId, VideoRepository.ReportType.REPORT_OTHER)
                                EventReport.reportEventName("Online_Shorts_Report_Click")
                            }

                            R.id.menu_undisinterest -> {
                                dealNoInterested()
                            }
                        }
                        return true
                    }
                })
                PopupMenu.show()
            }
            ivMedia.setDebouncedClickListener {
                if (ClickUtil.isFastClick()) {
                    return@setDebouncedClickListener
                }
                // The media icon opens WebDetailActivity with the video url as content and the
                // media name as title.
                val intent = Intent(requireContext(), WebDetailActivity::class.java)
                intent.putExtra(WebDetailActivity.EXTRA_KEY, videoBean.url)
                intent.putExtra(WebDetailActivity.EXTRA_KEY_TITLE, videoBean.mediaName)
                startActivity(intent)
            }
        }
    }

    fun dealNoInterested() {
        // Runs in the activity's lifecycleScope, not the fragment's. If the id is already listed,
        // nothing is stored, but the toast and the page removal still happen.
        activity?.lifecycleScope?.launch {
            if (VideoRepository.disinterestVideoList.contains(videoBean.videoId) == false) {
                // The list is copied and reassigned instead of mutated. It holds at most 100 ids:
                // with 100 stored, the oldest at index 0 is dropped before the new id is appended,
                // so the size stays 100.
                val videoList = ArrayList(VideoRepository.disinterestVideoList)
                if (videoList.size >= 100) {
                    videoList.removeAt(0)
                }
                videoList.add(videoBean.videoId)
                VideoRepository.disinterestVideoList = videoList
                MmkvHolder.putList("DISINTEREST_VIDEO_LIST", videoList, true)
            }
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(resources.getString(R.string.App_Video_text22))
                parentCallback?.let {
                    //从列表移除视频对应的ViewPagerFragment页面
                    val videoFragment = it as VideoFragment
                    val position = videoFragment.viewPagerAdapter.items.indexOfFirst { data: VideoItemData? ->
                        data?.videoBean?.videoId == videoBean.videoId
                    }
                    if (position != -1) {
                        videoFragment.viewPagerAdapter.items.removeAt(position)
                        // The current index is clamped into the item range read from the pager's
                        // adapter. With current 4 and 4 items left it becomes 3; with 0 items, 3
                        // gives -1, which is then raised to 0.
                        val currentItem: Int = videoFragment.binding?.viewPager?.currentItem ?: 0
                        val itemCount = videoFragment.binding?.viewPager?.adapter?.itemCount ?: 0
                        val finalCurrentItem = if (currentItem > itemCount - 1) itemCount - 1 else currentItem
                        val finalCurrentItem2 = if (finalCurrentItem < 0) 0 else finalCurrentItem
                        // The adapter is set again so the pager rebuilds its pages from the edited
                        // list, then it jumps without animation to the clamped index.
                        videoFragment.binding?.viewPager?.adapter = videoFragment.viewPagerAdapter
                        videoFragment.binding?.viewPager?.setCurrentItem(finalCurrentItem2, false)
                        // With no pages left, more videos are requested while hasMore is true;
                        // otherwise the empty view is shown.
                        if (itemCount == 0) {
                            if (videoFragment.hasMore) {
                                //如果已经没有视频了，请求更多视频
                                videoFragment.loadVideos()
                            } else {
                                //如果已经没有视频了，也已经没有更多了，显示空视图
                                videoFragment.binding?.viewEmpty?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新点赞状态
     */
    fun updateLikeState() {
        binding?.apply {
            // A likeFlag of 0 tints the icon white; any other value tints it a fixed yellow. A
            // count of zero or below shows a string resource instead of a number.
            if (videoBean.likeFlag == 0) {
                ImageViewCompat.setImageTintList(ivLike, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
            } else {
                ImageViewCompat.setImageTintList(ivLike, ColorStateList.valueOf(Color.parseColor("#FFC530")))
            }
            tvLike.text = if (videoBean.likeCount <= 0) {
                resources.getString(R.string.App_Video_text33)
            } else {
                VideoRepository.formatLikeCount(videoBean.likeCount)
            }
        }
    }

    /**
     * 显示/隐藏视频信息区域
     */
    fun updateControlsVisibility(visible: Boolean) {
        // Showing restores the follow button only for media not yet followed, while hiding always
        // hides it, so a followed media never gets its button back here.
        if (visible) {
            if (videoBean.followFlag == 0) {
                binding?.tvFollow?.visibility = View.VISIBLE
            }
        } else {
            binding?.tvFollow?.visibility = View.GONE
        }
        binding?.tvMedia?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.ivMedia?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.tvContent?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.llFun?.visibility = if (visible) View.VISIBLE else View.GONE

    }

    override fun createObserver() {
        // Both observers use the fragment itself as owner, not the view lifecycle.
        videoMediaModel.followResultData.observe(this, Observer {
            // The handler shows the toast and posts the FollowEvent, which onFollowEvent applies
            // to every loaded page of the same media.
            VideoPageActionHandler(this, 5).invoke(it)
            // Reporting happens once per result, whatever the number of matching pages.
            val isFollow = it ?: false
            // A null follow result counts as not followed for reporting.
            if (isFollow) {
                EventReport.reportEventName("Online_Shorts_IsFollowFavorites_Click")
            } else {
                EventReport.reportEventName("Online_Shorts_NotFollowFavorites_Click")
            }
        })
        videoMediaModel.reportResultData.observe(this, Observer {
            VideoPageActionHandler(this, 6).invoke(it)
        })

        // Each page collects these events on Main.immediate only while at least RESUMED, and the
        // collecting page applies each event to every page in the parent's list, itself included.
        observeEvent<FollowEvent>(Dispatchers.Main.immediate, Lifecycle.State.RESUMED) {
            onFollowEvent(it)
        }
        observeEvent<VideoLikeEvent>(Dispatchers.Main.immediate, Lifecycle.State.RESUMED) {
            onVideoLikeEvent(it)
        }
    }

    /**
     * 点赞事件
     */
    private fun onVideoLikeEvent(videoLikeEvent: VideoLikeEvent) {
        // The parent's fragment list is fetched again for each index; entries that are not
        // VideoPageFragment are skipped, and pages match on videoId.
        for (index in parentCallback?.getVideoFragments()?.indices!!) {
            val viewPager2Fragment = parentCallback?.getVideoFragments()!![index]
            if (viewPager2Fragment is VideoPageFragment) {
                if (viewPager2Fragment.videoBean.videoId == videoLikeEvent.videoId) {
                    // Count and flag are copied from the event before updateLikeState redraws that
                    // page.
                    viewPager2Fragment.videoBean.likeCount = videoLikeEvent.likeCount
                    viewPager2Fragment.videoBean.likeFlag = videoLikeEvent.likeFlag
                    viewPager2Fragment.updateLikeState()
                }
            }
        }
    }

    /**
     * 关注或取消关注
     */
    private fun onFollowEvent(followEvent: FollowEvent) {
        for (index in parentCallback?.getVideoFragments()?.indices!!) {
            val viewPager2Fragment = parentCallback?.getVideoFragments()!![index]
            if (viewPager2Fragment is VideoPageFragment) {
                // Pages match on mediaId, so every video of the same media changes together.
                // followFlag 1 hides the button; any other value shows it and stores 0.
                if (viewPager2Fragment.videoBean.mediaId == followEvent.mediaId) {
                    if (followEvent.followFlag == 1) {
                        viewPager2Fragment.binding?.tvFollow?.visibility = View.GONE
                        viewPager2Fragment.videoBean.followFlag = 1
                    } else {
                        viewPager2Fragment.binding?.tvFollow?.visibility = View.VISIBLE
                        viewPager2Fragment.videoBean.followFlag = 0
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws if this page is not hosted inside a fragment; the callback
        // is kept only if the parent implements VideoFragmentContract.
        val callback = requireParentFragment()
        if (callback is VideoFragmentContract) {
            parentCallback = callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // 加载fragment的布局
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentVideoPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_PAGE_POS = "KEY_PAGE_POS"
        /**
         * The bean is serialized with the same Gson that initView uses to read it back, along with
         * the page position.
         */
        fun newInstance(shortVideoBean: VideoInfo, pagePos: Int): VideoPageFragment {
            return VideoPageFragment().apply {
                val gson = GsonUtils.getGson()
                val jsonBean = gson.toJson(shortVideoBean)
                val args = Bundle().apply {
                    putString(KEY_DATA, jsonBean)
                    putInt(KEY_PAGE_POS, pagePos)
                }
                arguments = args
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.log(Log.ASSERT, "VideoPage============onPause==pagePos:$pagePos", null, false)
        // With no player yet, nothing is paused and ivPlay keeps its state.
        player?.let {
            it.pause()
            binding?.ivPlay?.visibility = View.VISIBLE
        }
        //观看时长上报
        if (watchStartTime > 0) {
            // The duration is in TimeUtils.now units and sent as text: a start of 1000 and a now
            // of 6000 report "5000". Clearing to 0 stops a second onPause from reporting the same
            // interval.
            val watchDuration = (TimeUtils.now() - watchStartTime).toString()
            val left = "Shorts_id" to videoBean.videoId
            val right = "Times" to watchDuration
            EventReport.reportEventWithPairs("ShortsView_Time", left, right)
            watchStartTime = 0
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.log(Log.ASSERT, "VideoPage============onResume==pagePos:$pagePos======State:$playerState===YTPlayer是否空:${player == null}", null, false)
        EventReport.reportEventName("Shorts_Show")
        // The second argument tells the parent whether this page has played at all, meaning
        // playProgress is above zero.
        parentCallback?.updateScrollProgress(pagePos, playProgress > 0f, seekPosition, playProgress)
        // The watch timer starts before any interstitial, so time spent on the ad counts toward
        // the reported duration.
        watchStartTime = TimeUtils.now()  // 记录开始观看时间
        // A non-zero adPos shows an interstitial under the placement name "VideoList_" plus adPos,
        // with resumePlayback as the callback; otherwise playback resumes at once.
        if (videoBean.adPos != 0) {
            AdControl.showInterstitial(
                requireActivity(),
                { resumePlayback() }, "VideoList_${videoBean.adPos}", true
            )
        } else {
            resumePlayback()
        }
    }

    fun resumePlayback() {
        // Without a player nothing happens, and ivPlay keeps its state.
        player?.let { youtubePlayer ->
            // 暂停、结束或已缓冲时从记录的位置继续播放，否则从头加载视频
            if (playerState == PlayerConstants.PlayerState.PAUSED || playerState == PlayerConstants.PlayerState.ENDED || playerState == PlayerConstants.PlayerState.VIDEO_CUED) {
                youtubePlayer.seekTo(seekPosition)
                youtubePlayer.play()
            } else {
                youtubePlayer.loadVideo(0f, videoBean.srcVideoId)
            }
            //隐藏当前播放按钮
            binding?.ivPlay?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtil.log(Log.ASSERT, "VideoPage============onStop==pagePos:$pagePos", null, false)
        // On stop the cover is made fully opaque and visible, so it covers the player when the
        // page comes back.
        binding?.ivCover?.alpha = 1f
        binding?.ivCover?.visibility = View.VISIBLE
    }
}
