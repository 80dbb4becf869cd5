/*
 * Routes a choice from the video page's bottom function menu to an action on the hosting
 * VideoPageFragment, chosen by the VideoFun's enum ordinal. Ordinal 0 calls dealNoInterested.
 * Ordinal 1 opens a confirm dialog whose confirm callback requests a BLACK report for the current
 * mediaId. Ordinal 3 opens a second menu offering ReportNick and ReportHeader. Ordinal 6 opens the
 * free-text report dialog. Every dialog is shown on the fragment's parentFragmentManager.
 */
package com.draratia.business.video.ui

import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoFun
import com.draratia.ui.dialog.CommonBottomTipDialog
import com.draratia.business.video.VideoRepository
import app.video.VideoPageActionHandler

//底部功能弹窗选择
class VideoFunSelectListener(private val fragment: VideoPageFragment) : (VideoFun) -> Unit {
    override fun invoke(item: VideoFun) {
        // 按枚举序号分发
        when (item.ordinal) {
            0 -> { // 不感兴趣
                fragment.dealNoInterested()
            }

            1 -> {  // 二次确认弹窗
                CommonBottomTipDialog(
                    fragment.resources.getString(R.string.App_Video_text16),
                    fragment.resources.getString(R.string.App_Video_text17),
                    fragment.resources.getString(R.string.App_Video_text6),
                    { fragment.videoMediaModel.requestVideoReport(fragment.videoBean.mediaId, VideoRepository.ReportType.BLACK) },
                    fragment.resources.getString(R.string.App_Cancel)
                ).showDialog(
                    fragment.parentFragmentManager
                )
            }

            3 -> { // 再弹出2个选择 一个是举报昵称 一个是举报头像
                VideoFunDialog(
                    arrayListOf(VideoFun.ReportNick, VideoFun.ReportHeader),
                    VideoPageActionHandler(fragment, 0)
                ).showDialog(
                    fragment.parentFragmentManager
                )
            }

            6 -> {   // 举报
                VideoReportInputDialog(
                    VideoPageActionHandler(fragment, 1)
                ).showDialog(
                    fragment.parentFragmentManager
                )
            }
        }
    }
}
