/*
 * Handles clicks on the achievement dialog: mode 0 closes it, and any other mode renders a share
 * card for the achievement into a PNG and opens a share intent with it. Both paths first report a
 * click event only when the dialog's reportEnabled is set, tagging it with the achievement type
 * name. The share path fills the card through the dialog's updateLabels, lays it out off-screen,
 * draws it to a bitmap, saves that to the cache and passes the result to a share intent.
 */
package app.achieve

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.events.AppUtils
import app.storage.DateUtils
import app.strings.ResourceHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutAchieveShareBinding
import com.draratia.report.EventReport
import com.draratia.ui.achieve.dialog.AchieveGetDialog

class AchieveGetDialogListener(
    val dialog: AchieveGetDialog,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(p: View) {
        when (mode) {
            0 -> {
                with(dialog) {
                    if (reportEnabled) EventReport.reportEvent("Achievement_Achieved_Close_Click", "From" to achieveType.name)
                    dismiss()
                }
            }

            else -> {
                with(dialog) {
                    if (reportEnabled) EventReport.reportEvent("Achievement_Achieved_Share_Click", "From" to achieveType.name)
                    // The card is inflated without a parent and never attached, so it is only
                    // measured, laid out and drawn by hand below.
                    val binding = LayoutAchieveShareBinding.inflate(layoutInflater)
                    updateLabels(binding.tvLevel, binding.tvLevelDesc, binding.ivIcon)
                    // Render the share card off-screen at screen width with a 3:5 aspect ratio
                    val sw = ResourceHelper.screenWidth()
                    // The height is 5/3 of the width, truncated to an int; a 1080 px wide screen
                    // gives a 1080 x 1800 card.
                    val sh = (sw * 1.6666666666666667).toInt()
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(sw, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(sh, View.MeasureSpec.EXACTLY)
                    val view = binding.root.apply {
                        measure(widthSpec, heightSpec)
                        layout(0, 0, sw, sh)
                    }
                    // A zero-sized layout, or any exception while creating or drawing the bitmap,
                    // yields null; then nothing is shared and the dialog stays open.
                    val bitmap = try {
                        if (view.width != 0 && view.height != 0) {
                            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                                view.draw(Canvas(bitmap))
                            }
                        } else null
                    } catch (e: Exception) {
                        null
                    }
                    if (bitmap != null) {
                        // The name joins the trimmed app name, "_Achieve_", today's date in the
                        // given pattern and ".png".
                        val filename =
                            getString(R.string.walk_app_name).trim() + "_Achieve_" + DateUtils.formatMillisAsDate(
                                System.currentTimeMillis(),
                                "yyy-MM-dd"
                            ) + ".png"
                        startActivity(
                            AppUtils.createShareIntent(
                                requireContext(),
                                AppUtils.saveBitmapToCache(requireContext(), bitmap, filename)
                            )
                        )
                    }
                }
            }
        }
    }
}
