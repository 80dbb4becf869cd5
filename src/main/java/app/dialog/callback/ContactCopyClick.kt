/*
 * Click handler for the contact dialog's buttons: index 0 only closes the dialog, and any other
 * index closes it and then copies the flavor's support email to the clipboard.
 */
package app.dialog.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.ui.dialog.ContactUsDialog

internal class ContactCopyClick(
    private val dialog: ContactUsDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                //取消
                dialog.dismiss()
            }
            else -> {
                //复制
                dialog.dismiss()
                val cm = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // StepApp.flavor is cast to TabUiHelper, so a flavor of another type throws
                // ClassCastException here, after the dialog has already been dismissed.
                val mClipData = ClipData.newPlainText("", (StepApp.flavor as TabUiHelper).getSupportEmail())
                cm.setPrimaryClip(mClipData)
                // The toast appears only up to API 32, because from Android 13 the system shows
                // its own confirmation for clipboard copies.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ToastUtils.showLong(R.string.App_CopySeccess)
                }
            }
        }
    }
}
