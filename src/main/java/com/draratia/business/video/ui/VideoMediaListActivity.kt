/*
 * Lists media accounts for one VideoMediaType, FOLLOW or BLACK, chosen by the ordinal in the
 * launching intent. The first page is requested from VideoMediaModel on every resume. Later pages
 * are requested when the list is scrolled to its end while hasMore is true. Responses on
 * mediaListData go to VideoMediaListCallback, and the adapter comes from VideoMediaListSetup. The
 * type also sets the title, whether a show event is reported and whether the empty view offers a
 * refresh.
 */
package com.draratia.business.video.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoMediaType
import com.draratia.business.video.viewmodel.VideoMediaModel
import com.draratia.databinding.ActivityVideoMediaListBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.ui.utils.DensityUtils
import app.callback2.CallbackDispatcher
import app.video.VideoMediaListCallback
import app.video.VideoMediaListSetup
import app.storage.ViewUtils
import statusbar.StatusBarUtils
import com.draratia.business.video.ui.adapter.VideoMediaAdapter

class VideoMediaListActivity : BaseActivity<VideoMediaModel>() {

    lateinit var videoMediaType: VideoMediaType

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed and before it starts, as registerForActivityResult requires.
     */
    val openFrom =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(16))

    internal val adapter by lazy { VideoMediaListSetup(this, 0)() as VideoMediaAdapter }

    override fun onResume() {
        super.onResume()
        // Each resume asks for the first page again, so the list is refreshed whenever the user
        // comes back to it.
        viewModel.requestTypeMediaList(true, videoMediaType)
    }

    override fun createObserver() {
        viewModel.mediaListData.observe(this, Observer { VideoMediaListCallback(this, 1)(it) })
    }

    internal var hasMore = true

    internal lateinit var mViewBind: ActivityVideoMediaListBinding

    override fun createRootView(): View {
        mViewBind = ActivityVideoMediaListBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = mViewBind.ivBack
        ViewUtils.applyStatusBarMargin(ivBack, 0)
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Dark status-bar icons are requested except in night mode, where the light-status-bar
        // setting is turned off.
        StatusBarUtils.setLightStatusBar(this, !(nightMode == Configuration.UI_MODE_NIGHT_YES))
        // Falls back to FOLLOW when the extra is absent; an ordinal outside values() throws
        // ArrayIndexOutOfBoundsException.
        videoMediaType = VideoMediaType.values()[intent.getIntExtra(
            "KEY_VIDEO_MEDIA_TYPE", VideoMediaType.FOLLOW.ordinal
        )]
        val tvTitle = mViewBind.tvTitle
        // BLACK sets only its title and reports no show event; a type other than these two keeps
        // the layout's title.
        if (videoMediaType == VideoMediaType.FOLLOW) {
            EventReport.reportEventName("MyAttention_Show")
            tvTitle.text = getString(R.string.App_Video_text27)
        } else if (videoMediaType == VideoMediaType.BLACK) {
            tvTitle.text = getString(R.string.App_Video_text30)
        }
        PulseAnimationHelper.setDebouncedClickListener(ivBack) { VideoMediaListCallback(this, 0)(it) }
        val rvData = mViewBind.rvData
        // Load the next page once the list has been scrolled to the bottom.
        rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only hasMore gates this call, so each time the list settles at its end another
                // next-page request is sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !recyclerView.canScrollVertically(1) && hasMore
                ) {
                    viewModel.requestTypeMediaList(false,videoMediaType )
                }
            }
        })
        val emptyView = mViewBind.viewEmpty
        if (videoMediaType == VideoMediaType.FOLLOW) {
            emptyView.setOnRefreshClick { VideoMediaListSetup(this, 1)() }
        } else if (videoMediaType == VideoMediaType.BLACK) {
            // For BLACK the empty view hides its refresh control, so only FOLLOW offers a retry
            // from the empty state.
            emptyView.setRefreshVisible(false)
        }
    }

    /**
     * Spacing for a single-column list: the first item gets 12dp above and the rest get 3dp, so
     * two neighbouring items end up 3dp + 3dp = 6dp apart. With five items, position 4 equals
     * itemCount - 1 and gets the 12dp bottom.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private var position = -1
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = DensityUtils.dp2px(12F)
            } else {
                outRect.top = DensityUtils.dp2px(3F)
            }

            // itemCount counts adapter items, so this compares an adapter position against the
            // last adapter position, and the 12dp bottom margin lands on the last item.
            if (position == state.itemCount - 1) {
                outRect.bottom = DensityUtils.dp2px(12F)
            } else {
                outRect.bottom = DensityUtils.dp2px(3F)
            }
        }
    }

    companion object {

        /**
         * The type is passed as its ordinal, which initView turns back into the enum value with
         * values().
         */
        fun start(context: AppCompatActivity, videoMediaType: VideoMediaType) {
            val intent = Intent(context, VideoMediaListActivity::class.java)
            intent.putExtra("KEY_VIDEO_MEDIA_TYPE", videoMediaType.ordinal)
            context.startActivity(intent)
        }
    }
}
