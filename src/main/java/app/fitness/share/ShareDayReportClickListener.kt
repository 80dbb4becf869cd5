/*
 * Maps a click on the day report share screen by type code. 1 saves a captured image of the screen
 * to the gallery, named from the current time, and 2 to 4 share it to a named app by package. 0
 * closes the screen, and any other code calls shareImage with an empty name and no package.
 */
package app.fitness.share

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.share.ShareDayReportActivity
import app.prefs.ImageUtils
import app.storage.DateUtils
import time.TimeUtils

class ShareDayReportClickListener(
    private val activity: ShareDayReportActivity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            1 -> {
                EventReport.reportEventName("Sports_Share_Save_Click")
                val fileName =
                    DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy-MM-dd-HH-mm-ss")

                val bitmap = activity.captureBitmap()
                // When captureBitmap returns null nothing is saved, but the toast below is still
                // shown.
                bitmap?.let {
                    ImageUtils.saveToGallery(activity, it, fileName)
                }
                ToastUtils.showLong(R.string.App_Motion_37)
            }

            2 -> {
                activity.shareImage("Instagram", "com.instagram.android")
            }

            3 -> {
                activity.shareImage("X", "com.twitter.android")
            }

            4 -> {
                activity.shareImage("Facebook", "com.facebook.katana")
            }

            0 -> {
                activity.finish()
            }

            else -> {
                activity.shareImage("", null)
            }
        }
    }
}
