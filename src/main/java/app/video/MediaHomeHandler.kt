/*
 * Runs the callbacks of the media home screen through one Function1, where the branch number picks
 * the behaviour and the argument type. The branches read and change state held on the activity:
 * mediaInfo, mediaId, adapter data, lastRefreshTime, hasMore and loaded. A follow tap (branch 2)
 * asks the view model to change the follow state. Branch 7 flips followFlag locally and posts a
 * FollowEvent, the event type that branch 0 applies to the header and the list. Branch 5 opens a
 * menu whose picks come back through branch 3. A successful report result (branch 8) posts a
 * BlackFlagEvent, the type that the default branch writes into mediaInfo.
 */
package app.video

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.MediaHomePageData
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.ui.VideoFunDialog
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.dialog.CommonBottomTipDialog
import ad.pricing.FunctionTask
import app.dialog.callback.ClickActionLambda
import app.events.BlackFlagEvent
import app.events.FollowEvent
import app.events.VideoLikeEvent
import time.TimeUtils

/** Callbacks of [VideoMediaHomeActivity]; [branch] selects which one runs. */
class MediaHomeHandler(
    val activity: VideoMediaHomeActivity,
    val branch: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is cast without a check to the type its branch expects, so pairing a branch
     * with the wrong argument throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                val it = arg as FollowEvent
                // Branch 0 applies only events for the media shown here, and it drops them while
                // mediaInfo is still null.
                if (it.mediaId == activity.mediaId) {
                    activity.mediaInfo?.let { mediaInfo ->
                        mediaInfo.followFlag = it.followFlag
                        activity.bindFollowState(mediaInfo)

                        // Only Data items carry a video bean; every other item type is skipped.
                        // The list is not notified of these changes here.
                        activity.adapter.data.forEach { item ->
                            if (item.dataType == DataType.Data) {
                                item.videoBean?.followFlag = it.followFlag
                            }
                        }
                    }
                }
            }

            1 -> {
                val it = arg as VideoLikeEvent
                // Branch 1 updates the like state of each Data item whose videoId matches, so a
                // video listed twice is updated twice.
                activity.adapter.data.forEachIndexed {
                        index, item ->
                    if (item.dataType == DataType.Data && it.videoId == item.videoBean?.videoId) {
                        androidx.credentials.provider.TextHelpers.logNumber(
                            "headerLayoutCount==========",
                            null,
                            index + (if (activity.adapter.hasHeaderLayout()) 1 else 0),
                            7,
                            false
                        )
                        item.videoBean!!.likeFlag = it.likeFlag
                        item.videoBean!!.likeCount = it.likeCount

                        // Adapter data indexes exclude the header. With a header layout, the item
                        // at data index 2 is refreshed at adapter position 3.
                        activity.adapter.notifyItemChanged(index + (if (activity.adapter.hasHeaderLayout()) 1 else 0))
                    }
                }
            }

            2 -> {
                val it = arg as View
                // Branch 2 ignores taps within 3000 ms of the last accepted one. With
                // lastRefreshTime 10000, a tap at 12500 is dropped and a tap at 13000 goes
                // through.
                if ((TimeUtils.currentTimeMillis() - activity.lastRefreshTime) < 3000) {
                    // 不快速重复操作
                } else {
                    // The timestamp is stored before the null check, so a tap made while mediaInfo
                    // is null still starts the 3000 ms window.
                    activity.lastRefreshTime = TimeUtils.currentTimeMillis()
                    activity.mediaInfo?.apply {
                        // followFlag 1 sends false; any other value, including 0, sends true.
                        if (followFlag == 1) {
                            activity.viewModel.requestVideoFollow(mediaId = mediaId, false)
                        } else {
                            activity.viewModel.requestVideoFollow(mediaId = mediaId, true)
                        }
                    }
                }
            }

            3 -> {
                val it = arg as VideoFun
                // Branch 3 receives the VideoFun picked in the menu built by branch 5.
                when (it) {
                    // RBlack sends the R_BLACK report at once, with no confirmation dialog.
                    VideoFun.RBlack -> {
                        activity.mediaInfo?.let {
                            activity.viewModel.requestVideoReport(
                                it.mediaId,
                                VideoRepository.ReportType.R_BLACK
                            )
                        }
                    }

                    VideoFun.Black -> {
                        activity.mediaInfo?.let {
                            // Black first shows a confirmation dialog, and only its OK button runs
                            // FunctionTask 1 with the current media info.
                            CommonBottomTipDialog(
                                title = activity.resources.getString(R.string.App_Video_text16),
                                content = activity.resources.getString(R.string.App_Video_text17),
                                okText = activity.resources.getString(R.string.App_Video_text6),
                                onOkClick = { FunctionTask(1, activity, it).invoke() },
                                cancelText = activity.resources.getString(R.string.App_Cancel)
                            ).showDialog(
                                activity.supportFragmentManager
                            )
                        }
                    }

                    VideoFun.Report -> {
                        activity.mediaInfo?.let {
                            // Report opens a second menu limited to ReportNick and ReportHeader,
                            // and each pick goes to ClickActionLambda 16.
                            VideoFunDialog(
                                funList = arrayListOf(VideoFun.ReportNick, VideoFun.ReportHeader),
                                itemOnClick = { fn -> ClickActionLambda(16, activity, it).invoke(fn) }
                            ).showDialog(activity.supportFragmentManager)
                        }
                    }

                    else -> {}
                }
            }

            4 -> {
                // Branch 4 runs on back press. It sets RESULT_OK with an empty Intent before
                // finishing, so the caller always sees an OK result.
                val it = arg as OnBackPressedCallback
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }

            5 -> {
                val it = arg as View
                activity.mediaInfo?.let {
                    // Branch 5 offers RBlack when blackFlag is 1 and Black for any other value,
                    // and always offers Report. This is why the default branch keeps blackFlag
                    // current.
                    val funcs: ArrayList<VideoFun> = if (it.blackFlag == 1) {
                        arrayListOf(
                            VideoFun.RBlack,
                            VideoFun.Report
                        )
                    } else {
                        arrayListOf(
                            VideoFun.Black,
                            VideoFun.Report
                        )
                    }
                    VideoFunDialog(
                        funList = funcs,
                        itemOnClick = MediaHomeHandler(activity, 3)
                    ).showDialog(activity.supportFragmentManager)
                }
            }

            6 -> {
                val it = arg as MediaHomePageData
                // Branch 6 applies a loaded page. hasMore is updated even when the page has no
                // media info.
                activity.hasMore = it.hasMore
                // The label makes mediaIcon and mediaHomeUrl resolve to the media info rather than
                // to the header binding, which is the innermost receiver inside apply.
                it.mediaInfo?.apply mediaInfo@{
                    activity.mediaInfo = this
                    activity.headerBinding.apply {
                        tvMedia.text = mediaName
                        com.bumptech.glide.Glide.with(activity).load(this@mediaInfo.mediaIcon).into(ivMedia)
                        tvMediaUrl.text = this@mediaInfo.mediaHomeUrl
                        tvAbout.text = about
                        tvContact.text = contact
                    }
                    activity.bindFollowState(this)
                }
                it.videoItemData?.let {
                    // Items are appended rather than replaced, so successive pages pile up in the
                    // adapter.
                    activity.adapter.addData(it)
                }
                // loaded is reset after every page, including one with no media info or no items.
                activity.loaded = false
            }

            7 -> {
                // Branch 7 acts only on true; false changes nothing.
                val isFollow = arg as Boolean
                if (isFollow) {
                    activity.mediaInfo?.apply {
                        // When followFlag is 1, it is set to 0. Otherwise it is set to 1 and a
                        // toast is shown. Each path reports its own click event and posts a
                        // FollowEvent carrying the new flag.
                        if (followFlag == 1) {
                            EventReport.reportEventName(eventId = "UserHomepage_Followed_Click")
                            followFlag = 0
                            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                                FollowEvent(
                                    mediaId = activity.mediaId,
                                    followFlag = 0
                                ),
                                FollowEvent::class.java.name
                            )
                        } else {
                            EventReport.reportEventName(eventId = "UserHomepage_Unfollowed_Click")
                            ToastUtils.showShort(activity.resources.getString(R.string.App_Video_text32))
                            followFlag = 1
                            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                                FollowEvent(
                                    mediaId = activity.mediaId,
                                    followFlag = 1
                                ),
                                FollowEvent::class.java.name
                            )
                        }
                        // The header is rebound after either flip so that the button matches
                        // followFlag.
                        activity.bindFollowState(this)
                    }
                }
            }

            8 -> {
                // Branch 8 expects a Pair of report type and success flag. A failure, or any type
                // other than BLACK or R_BLACK, posts nothing.
                val it = arg as Pair<*, *>
                if (it.second as Boolean) {
                    // BLACK posts blackFlag 1 and R_BLACK posts blackFlag 0, both for the media in
                    // mediaInfo.
                    if (it.first == VideoRepository.ReportType.BLACK) {
                        activity.mediaInfo?.let {
                            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                                BlackFlagEvent(
                                    mediaId = it.mediaId,
                                    blackFlag = 1
                                ),
                                BlackFlagEvent::class.java.name
                            )
                        }
                    } else if (it.first == VideoRepository.ReportType.R_BLACK) {
                        activity.mediaInfo?.let {
                            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                                BlackFlagEvent(
                                    mediaId = it.mediaId,
                                    blackFlag = 0
                                ),
                                BlackFlagEvent::class.java.name
                            )
                        }
                    }
                }
            }

            else -> {
                // Every branch number not listed above lands here and expects a BlackFlagEvent. It
                // updates blackFlag only for this screen's media and only once mediaInfo is set.
                val it = arg as BlackFlagEvent
                if (it.mediaId == activity.mediaId) {
                    activity.mediaInfo?.let { info ->
                        info.blackFlag = it.blackFlag
                    }
                }
            }
        }
    }
}
