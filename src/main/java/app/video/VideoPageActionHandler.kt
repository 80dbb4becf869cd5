/*
 * Dispatches a video page's callbacks through one callable class whose flag, fixed at
 * construction, decides how the single argument is cast and handled. Depending on the flag it
 * files reports and shows a confirmation dialog, sends feedback, requests a follow change, opens
 * the more-actions dialog or the media home screen, and posts or applies follow, black-flag and
 * like events on the application-scope event bus. Every branch reads or writes the fragment's
 * videoBean, so the fragment's bean, view models and resources must be ready before the handler is
 * invoked. The argument must match the flag, because each branch casts it with as and a mismatch
 * throws ClassCastException.
 */
package app.video

import android.view.View
import app.events.BlackFlagEvent
import app.events.FollowEvent
import app.events.VideoLikeEvent
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.VideoRepository.ReportType
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.ui.VideoFunDialog
import com.draratia.business.video.ui.VideoFunSelectListener
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.report.EventReport
import com.draratia.ui.dialog.CommonBottomTipDialog

/**
 * Each instance serves one flag value from 0 to 7, and any other value falls through to the
 * like-event branch; the fragment is held for as long as the handler lives.
 */
class VideoPageActionHandler(
    private val fragment: VideoPageFragment,
    private val flag: Int,
) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> {
                // The argument must be a VideoFun; only ReportNick and ReportHeader act here, and
                // every other choice is ignored.
                when (p1 as VideoFun) {
                    VideoFun.ReportNick -> {
                        // Both report branches show the same three-string dialog right after the
                        // request call, without reading that request's result.
                        fragment.videoMediaModel.requestVideoReport(
                            fragment.videoBean.mediaId,
                            ReportType.REPORT_NICK
                        )

                        CommonBottomTipDialog(
                            fragment.resources.getString(R.string.App_Video_text19),
                            fragment.resources.getString(R.string.App_Video_text18),
                            fragment.resources.getString(R.string.App_train_Hint27)
                        ).showDialog(fragment.parentFragmentManager)
                    }
                    VideoFun.ReportHeader -> {
                        fragment.videoMediaModel.requestVideoReport(
                            fragment.videoBean.mediaId,
                            ReportType.REPORT_HEADER
                        )
                        CommonBottomTipDialog(
                            fragment.resources.getString(R.string.App_Video_text19),
                            fragment.resources.getString(R.string.App_Video_text18),
                            fragment.resources.getString(R.string.App_train_Hint27)
                        ).showDialog(fragment.parentFragmentManager)
                    }
                    else -> {

                    }
                }

            }
            // The argument must be the feedback text as a String, and the viewModel must be a
            // VideoModel; the toast follows the request call without checking its outcome.
            1 -> {
                (fragment.viewModel as VideoModel).requestVideoFeedback(
                    fragment.videoBean.videoId,
                    p1 as String
                )
                ToastUtils.showShort(fragment.resources.getString(R.string.App_Video_text23))
            }
            2 -> {
                // The View argument is only cast, never used.
                p1 as View
                // The second argument is true exactly when followFlag is 0, so followFlag 0 passes
                // true and 1 passes false.
                fragment.videoMediaModel.requestVideoFollow(
                    fragment.videoBean.mediaId,
                    fragment.videoBean.followFlag == 0
                )
            }
            3 -> {
                p1 as View
                EventReport.reportEventName("Shorts_BelowMore_Click")

                // The four choices are fixed here, and whatever is picked goes to a
                // VideoFunSelectListener built on the same fragment.
                VideoFunDialog(
                    arrayListOf(
                        VideoFun.NoInterested,
                        VideoFun.Black,
                        VideoFun.Report,
                        VideoFun.Other
                    ),
                    VideoFunSelectListener(fragment)
                ).showDialog(fragment.parentFragmentManager)
            }
            4 -> {
                p1 as View
                EventReport.reportEventName("Shorts_Avatar_Name_Click")

                // The hosting activity must be an AppCompatActivity or this cast throws.
                VideoMediaHomeActivity.start(
                    fragment.requireActivity() as androidx.appcompat.app.AppCompatActivity,
                    fragment.activityResultLauncher,
                    fragment.videoBean.mediaId

                )
            }
            5 -> {
                // The argument is the follow result; a toast shows only for true, but the
                // FollowEvent is posted either way, with 1 for true and 0 for false, keyed by the
                // event class name.
                val followFlag = p1 as Boolean

                if (followFlag) {

                    ToastUtils.showShort(fragment.resources.getString(R.string.App_Video_text32))

                }
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    FollowEvent(
                        mediaId = fragment.videoBean.mediaId,
                        if (followFlag) 1 else 0
                    ), FollowEvent::class.java.name
                )

            }
            6 -> {
                p1 as Pair<*, *>
                // second: whether the report succeeded, first: the report type
                if (p1.second as Boolean) {
                    // Only a successful BLACK report posts a BlackFlagEvent with blackFlag 1; a
                    // failed report or any other type does nothing.
                    if (p1.first == ReportType.BLACK) {
                        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                            BlackFlagEvent(
                                mediaId = fragment.videoBean.mediaId,
                                blackFlag = 1
                            ), BlackFlagEvent::class.java.name
                        )

                    }
                }
            }
            7 -> {
                p1 as FollowEvent
                val followFlag = p1.followFlag
                LogUtil.log(
                    7,
                    "VideoMediaFollowEvent============" + (p1.mediaId == fragment.videoBean.mediaId) + "==videoBean.followFlag:" + fragment.videoBean.followFlag + "===followFlag:" + followFlag,
                    null,
                    false
                )
                // Events for other media ids are ignored.
                if (p1.mediaId == fragment.videoBean.mediaId) {
                    // The bean and label change only when the flag differs, so a repeated event
                    // with the same value does no view work.
                    if (fragment.videoBean.followFlag != followFlag) {
                        fragment.videoBean.followFlag = followFlag
                        // A null binding skips the view update but keeps the bean change; tvFollow
                        // shows for flag 0 and hides otherwise.
                        fragment.binding?.tvFollow?.apply {
                            visibility = if(fragment.videoBean.followFlag == 0)View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            else -> {
                // Any flag outside 0 to 7 lands here, and the argument must be a VideoLikeEvent.
                p1 as VideoLikeEvent
                if (p1.videoId == fragment.videoBean.videoId) {
                    // Both values are copied into the bean before updateLikeState is called, so it
                    // sees the new state.
                    fragment.videoBean.apply {
                        likeFlag = p1.likeFlag
                        likeCount = p1.likeCount
                    }
                    fragment.updateLikeState()
                }

            }
        }
    }
}
