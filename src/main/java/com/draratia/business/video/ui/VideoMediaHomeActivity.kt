/*
 * Shows one media account's home page, made of a header binding over a paged video list, for the
 * mediaId passed in the intent. initData requests the first page, and the scroll listener requests
 * more once the list reaches its end. The loaded flag gates both paths, so only one request goes
 * out until other code clears it. Three LiveData streams and three event-bus events are each
 * routed to their own MediaHomeHandler, told apart by an integer, and these handlers can use this
 * activity's internal fields.
 */
package com.draratia.business.video.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.customplan.callbacks.BackPressClickListener
import app.ui.PulseAnimationHelper
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.MediaInfo
import com.draratia.business.video.ui.adapter.VideoAdapter
import com.draratia.business.video.viewmodel.VideoMediaModel
import com.draratia.databinding.ActivityVideoMediaHomeBinding
import com.draratia.databinding.LayoutVideoMediaHomeTopBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.ui.utils.DensityUtils
import app.events.BlackFlagEvent
import app.events.FollowEvent
import app.events.VideoLikeEvent
import kotlinx.coroutines.Dispatchers
import app.video.MediaHomeHandler
import app.video.VideoMediaHomeInitializer
import app.storage.ViewUtils

class VideoMediaHomeActivity : BaseActivity<VideoMediaModel>() {

    internal var mediaInfo: MediaInfo? = null
    /**
     * Request guard: initData and the scroll listener request only while it is false, and they set
     * it to true first. After that, no further page is requested until something resets it.
     */
    internal var loaded = false
    internal var lastRefreshTime = 0L
    internal lateinit var mediaId: String
    /**
     * Adapter and header are each created on first access by VideoMediaHomeInitializer with a
     * different integer, and the result is cast. A result of another type throws
     * ClassCastException.
     */
    internal val adapter: VideoAdapter by lazy {
        VideoMediaHomeInitializer(
            this,
            1
        )() as VideoAdapter
    }
    internal val headerBinding: LayoutVideoMediaHomeTopBinding by lazy {
        VideoMediaHomeInitializer(
            this,
            0
        )() as LayoutVideoMediaHomeTopBinding
    }

    internal var hasMore = true

    internal lateinit var mViewBind: ActivityVideoMediaHomeBinding

    override fun createRootView(): View {
        mViewBind = ActivityVideoMediaHomeBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
        // Reads mediaId, which initView assigns, so this must run after initView or the lateinit
        // access throws.
        if (!loaded) {
            loaded = true
            viewModel.requestMediaHomeVideoList(mediaId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = mViewBind.ivBack
        ViewUtils.applyStatusBarMargin(ivBack, 0)
        ViewUtils.setImmersiveStatusBar(this)
        // The !! makes a launch without KEY_MEDIA_ID fail here with a NullPointerException; both
        // start overloads put this extra.
        mediaId = intent.getStringExtra("KEY_MEDIA_ID")!!
        EventReport.reportEventName("UserHomepage_Show")

        // The handler is registered with the back-press dispatcher, and the same callback object
        // is given to the back arrow through BackPressClickListener.
        val callback2 = onBackPressedDispatcher.addCallback(onBackPressed = MediaHomeHandler(this, 4))
        PulseAnimationHelper.setDebouncedClickListener(
            ivBack,
            BackPressClickListener(callback2)
        )
        val ivSetting = mViewBind.ivSetting
        PulseAnimationHelper.setDebouncedClickListener(ivSetting, MediaHomeHandler(this, 5))
        val rvData = mViewBind.rvData
        // Load the next page once the list has been scrolled to the bottom.
        rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !recyclerView.canScrollVertically(1) && hasMore && !loaded
                ) {
                    loaded = true
                    viewModel.requestMediaHomeVideoList(mediaId)
                }
            }
        })
    }

    internal fun bindFollowState(mediaInfo: MediaInfo) {
        val followText = headerBinding.tvFollow
        // Only a followFlag of 1 gets the first text, color and background; any other value,
        // including 0, gets the second set.
        if (mediaInfo.followFlag == 1) {
            followText.text = getString(R.string.App_Video_text26)
            followText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.c5))
            followText.setBackgroundResource(R.drawable.shape_bg_radius30_c5_5)
        } else {
            followText.text = getString(R.string.App_Video_text3)
            followText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
            followText.setBackgroundResource(R.drawable.bg_radius30_c5)
        }
    }

    override fun createObserver() {
        // Each observer gets its own MediaHomeHandler, and the integer passed with this activity
        // selects how that stream's value is handled.
        viewModel.homeVideoData.observe(this, Observer(MediaHomeHandler(this, 6)))
        viewModel.followResultData.observe(this, Observer(MediaHomeHandler(this, 7)))
        viewModel.reportResultData.observe(this, Observer(MediaHomeHandler(this, 8)))
        // Bus events are delivered on the main thread while the page is resumed.
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FollowEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false,
            MediaHomeHandler(this, 9)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            VideoLikeEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false,
            MediaHomeHandler(this, 0)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            BlackFlagEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false,
            MediaHomeHandler(this, 1)
        )
    }


    /**
     * Spacing for a header followed by a two-column grid. The first grid row is positions 1 and 2,
     * which get 12dp on top, and later rows get 6dp. Odd positions take the left column with 12dp
     * outside and 3dp inside, so position 4 gets top 6dp, left 3dp and right 12dp. The header and
     * a detached view's -1 position get no top or side value set here.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        private var position = -1
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            position = parent.getChildAdapterPosition(view)
            if (position == 1 || position == 2) {
                outRect.top = DensityUtils.dp2px(12F)
            } else if (position > 2) {
                outRect.top = DensityUtils.dp2px(6F)
            }

            // Position 0 is the header and gets no side spacing.
            if (position > 0) {
                if (position % 2 == 0) {
                    outRect.left = DensityUtils.dp2px(3F)
                    outRect.right = DensityUtils.dp2px(12F)
                } else {
                    outRect.left = DensityUtils.dp2px(12F)
                    outRect.right = DensityUtils.dp2px(3F)
                }
            }
        }
    }

    companion object {

        fun start(context: AppCompatActivity, mediaId: String) {
            val intent = Intent(context, VideoMediaHomeActivity::class.java)
            intent.putExtra("KEY_MEDIA_ID", mediaId)
            context.startActivity(intent)
        }

        /**
         * Launches through the caller's ActivityResultLauncher, so the caller receives whatever
         * result this page sets when it finishes.
         */
        fun start(
            context: AppCompatActivity,
            resultLauncher: ActivityResultLauncher<Intent>,
            mediaId: String
        ) {
            val intent = Intent(context, VideoMediaHomeActivity::class.java)
            intent.putExtra("KEY_MEDIA_ID", mediaId)
            resultLauncher.launch(intent)
        }
    }
}
