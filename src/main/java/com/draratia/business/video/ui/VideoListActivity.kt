/*
 * Shows a paged list of videos for one VideoType, taken from the launching intent. loadVideos asks
 * the view model for a page, and videoPageLiveData results go to VideoListCallbacks. The loading
 * and hasMore fields are internal, so other code can read and reset them to gate further requests.
 * The first page is requested on every resume, and later pages are requested once the list is
 * scrolled to its end.
 */
package com.draratia.business.video.ui

import com.draratia.business.video.ui.adapter.VideoAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.ActivityVideoListBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.ui.utils.DensityUtils
import app.video.VideoListCallbacks
import app.video.VideoListInitializer
import app.storage.ViewUtils

class VideoListActivity : BaseActivity<VideoModel>() {

    internal lateinit var videoType: VideoType

    /**
     * Built on first access by invoking VideoListInitializer and casting; a result that is not a
     * VideoAdapter throws ClassCastException.
     */
    internal val adapter by lazy { VideoListInitializer(this, 0)() as VideoAdapter }

    /**
     * In-flight guard: while it is true, loadVideos drops every request, so it must be cleared
     * after a response is handled.
     */
    internal var loading = false

    private fun loadVideos(firstPage: Boolean) {
        if (loading) return
        loading = true
        viewModel.requestTypeVideoList(firstPage, videoType, null, null, null, null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, unless an earlier request is still holding the
        // loading guard.
        loadVideos(true)
    }

    override fun createObserver() {
        viewModel.videoPageLiveData.observe(this, Observer { VideoListCallbacks(this, 1)(it) })
    }

    internal var hasMore = true

    internal lateinit var mViewBind: ActivityVideoListBinding

    override fun createRootView(): View {
        mViewBind = ActivityVideoListBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = mViewBind.ivBack
        ViewUtils.applyStatusBarMargin(ivBack, 0)
        ViewUtils.setImmersiveStatusBar(this)
        // The type travels as its ordinal, as start writes it. A missing extra falls back to LIKE,
        // and an ordinal outside values() throws ArrayIndexOutOfBoundsException.
        videoType = VideoType.values()[intent.getIntExtra("KEY_VIDEO_TYPE", VideoType.LIKE.ordinal)]
        val tvTitle = mViewBind.tvTitle
        // Only LIKE and BROWSE set a title and report a show event; any other type keeps the title
        // from the layout.
        if (videoType == VideoType.LIKE) {
            EventReport.reportEventName("MyLikes_Show")
            tvTitle.text = getString(R.string.App_Video_text28)
        } else if (videoType == VideoType.BROWSE) {
            EventReport.reportEventName("History_Show")
            tvTitle.text = getString(R.string.App_Video_text29)
        }
        PulseAnimationHelper.setDebouncedClickListener(ivBack, VideoListCallbacks(this, 0))
        val rvData = mViewBind.rvData

        // Load the next page once the list has been scrolled to the bottom.
        rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down, so
                // its end is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !recyclerView.canScrollVertically(1) && hasMore
                ) {
                    loadVideos(false)
                }
            }
        })
        val emptyView = mViewBind.viewEmpty
        emptyView.setOnRefreshClick { VideoListInitializer(this, 1)() }
    }


    /**
     * Spacing for a two-column grid. Positions 0 and 1 form the first row and get 12dp on top, and
     * later rows get 6dp. Even positions sit on the left with 12dp outside and 3dp inside, so
     * position 3 gets top 6dp, left 3dp and right 12dp. A detached view reports -1, and since -1 %
     * 2 is -1 it takes the right-column branch.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        private var position = -1
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            position = parent.getChildAdapterPosition(view)
            if (position == 0 || position == 1) {
                outRect.top = DensityUtils.dp2px(12F)
            } else {
                outRect.top = DensityUtils.dp2px(6F)
            }

            if (position % 2 == 0) {
                outRect.left = DensityUtils.dp2px(12F)
                outRect.right = DensityUtils.dp2px(3F)
            } else {
                outRect.left = DensityUtils.dp2px(3F)
                outRect.right = DensityUtils.dp2px(12F)
            }
        }
    }


    companion object {
        fun start(context: AppCompatActivity, videoType: VideoType) {
            val intent = Intent(context, VideoListActivity::class.java)
            intent.putExtra("KEY_VIDEO_TYPE", videoType.ordinal)
            context.startActivity(intent)
        }
    }
}
