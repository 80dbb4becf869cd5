/*
 * Sets the input field's bottom margin from the height hidden below the visible window frame on
 * each layout pass, and does nothing while the dialog's binding is null.
 */
package app.video

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.draratia.business.video.ui.VideoReportInputDialog

/**
 * Layout listener that adjusts the input field's bottom margin
 * when the soft keyboard is shown/hidden, moving the input field up accordingly.
 */
class ReportInputLayoutListener(
    private val dialog: VideoReportInputDialog
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        dialog.binding?.apply {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = root.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // A gap over 15% of the root height counts as the keyboard: height 2000 and frame
            // bottom 1200 give 800 > 300, so the margin becomes 400.
            if (keypadHeight > screenHeight * 0.15) {
                val params = etContent.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = keypadHeight / 2
                etContent.layoutParams = params
            } else {
                val params = etContent.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0
                etContent.layoutParams = params
            }
        }
    }
}
