/*
 * Shows a bottom dialog with two HTML-formatted descriptions and reports the user's choice through
 * onDismissCallback. The callback gets true when the open button is tapped, and false on any other
 * dismissal. The open handler calls the callback and then clears it before dismissing, so the
 * onDismiss that follows cannot also report false. The binding is set in createDialogView and read
 * in initViews, so that order is required.
 */
package com.draratia.ui.dialog

import android.util.Log
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogNoticeConfirmBinding
import com.draratia.ui.base.BaseBottomDialogFragment
import app.ui.setDebouncedClickListener

class NotifyConfirmGuideDialog :
	BaseBottomDialogFragment() {
	/**
	 * The open button calls this at most once, with true. onDismiss calls it with false whenever
	 * it is still set, so assign it before the dialog can be dismissed.
	 */
	var onDismissCallback: ((Boolean) -> Unit)? = null

	lateinit var mViewBind: DialogNoticeConfirmBinding
	override fun createDialogView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): View {
		mViewBind = DialogNoticeConfirmBinding.inflate(layoutInflater)
		return mViewBind.root
	}

	override fun initViews(savedInstanceState: Bundle?) {
		// Because the dialog is not cancelable, back presses are ignored too, and the two buttons
		// are the way to close it.
		this.dialog?.setCancelable(false)//设置点击外部不消失
		mViewBind.run {
			// The second format argument is the Describe12 string wrapped in a font tag coloured
			// with c7_1, so the Describe5 resource needs a placeholder for it.
			val desc1 = getString(R.string.App_Notification_Describe5,
				"<font color='${resources.getColor(R.color.c7_1)}'> ${getString(R.string.App_Notification_Describe12)} </font>")
			firstText.text = Html.fromHtml(desc1)

			val desc2 = getString(R.string.App_Notification_Describe6,
				"<font color='${resources.getColor(R.color.c7_1)}'> ${getString(R.string.App_Notification_Describe13)} </font>")
			secondText.text = Html.fromHtml(desc2)

			// This path leaves the callback set, so onDismiss reports false.
			maybeLaterText.setOnClickListener {
				dismiss()
			}

			tvOpen.setDebouncedClickListener {
				onDismissCallback?.invoke(true)
				// The callback is cleared after the true call and before dismiss(), so onDismiss
				// finds it null and does not follow it with false.
				onDismissCallback = null
				dismiss()
			}
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback?.invoke(false)
		LogUtil.log(Log.ASSERT, "=NotifyConfirmGuideDialog onDismiss=", null, false)
	}
}
