/*
 * Builds the click handler for one row of a video options dialog, with the row chosen by an index
 * fixed at construction. Each branch checks and then updates the dialog's lastClickTime, passes
 * one VideoFun value to the dialog's itemOnClick callback, and dismisses the dialog. Indexes 0 to
 * 3 also report a named analytics event first, while 4, 5 and every other index report nothing.
 */
package app.video

import android.view.View
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.ui.VideoFunDialog
import com.draratia.report.EventReport
import time.TimeUtils

internal class VideoFunDialogActions(
    private val dialog: VideoFunDialog, private val index: Int,
) : Function1<View, Unit> {
    // Each branch ignores clicks that come within 300 ms of the previous one.
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                // Example: with lastClickTime 1000 and now 1250 the gap is 250, so the click is
                // dropped with no event, callback or dismiss; at 1300 it goes through.
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                EventReport.reportEventName("Shorts_BelowMore_NotInterested_Click")
                // lastClickTime lives on the dialog, not on this handler, so a click on any row
                // also blocks every other row of the same dialog for 300 ms.
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.NoInterested)
                // The callback runs before dismiss, so it is invoked while the dialog is still
                // showing.
                dialog.dismiss()
            }

            1 -> {
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                EventReport.reportEventName("Shorts_BelowMore_Block_Click")
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.Black)
                dialog.dismiss()
            }

            2 -> {
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                EventReport.reportEventName("Shorts_BelowMore_Report_Click")
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.Report)
                dialog.dismiss()
            }

            3 -> {
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                EventReport.reportEventName("Shorts_BelowMore_Others_Click")
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.Other)
                dialog.dismiss()
            }

            4 -> {
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.RBlack)
                dialog.dismiss()
            }

            5 -> {
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.ReportHeader)
                dialog.dismiss()
            }

            else -> {
                // Any index other than 0 to 5, including a negative one, ends up here and sends
                // ReportNick.
                if (TimeUtils.now() - dialog.lastClickTime < 300) return
                dialog.lastClickTime = TimeUtils.now()
                dialog.itemOnClick.invoke(VideoFun.ReportNick)
                dialog.dismiss()
            }
        }
    }
}
