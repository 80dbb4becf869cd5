/*
 * Prompts the user to enable app notifications, sends them to the system notification settings
 * page, and closes itself once notifications are found enabled when the fragment resumes. The open
 * button sets StepApp.skipBackToFontSplash before leaving the app, and each onResume clears it.
 * When a resume finds notifications enabled, it reads the "NoticeAllow" JSON record from MMKV. If
 * that record's status is 0, it reports the permission change and an AllowNotice_Opened event
 * before dismissing.
 */
package com.draratia.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.DialogPermissionNotifyGuideBinding
import com.draratia.model.PermissionInfo
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseBottomDialogFragment
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import notification.NotificationUtil
import app.ui.setDebouncedClickListener

class NotifyPermissionGuideDialog: BaseBottomDialogFragment() {

	/**
	 * This is nullable and set in createDialogView; initViews reaches it through a safe call, so
	 * nothing is wired if it is null.
	 */
	private var viewBinding: DialogPermissionNotifyGuideBinding? = null

	override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
		viewBinding = DialogPermissionNotifyGuideBinding.inflate(inflater)
		return viewBinding!!.root
	}

	override fun initViews(savedInstanceState: Bundle?) {
		EventReport.reportEventName("AllowNotice_Dialog_Show")

		viewBinding?.run {
			// Both placeholders of App_Notice_Desc are filled with font-tagged text coloured c6:
			// first the literal 95%, then the App_Notice string.
			tvDesc.text = Html.fromHtml(
				getString(R.string.App_Notice_Desc, "<font color='${requireContext().getColor(R.color.c6)}'>95%</font>",
				"<font color='${requireContext().getColor(R.color.c6)}'>${getString(R.string.App_Notice)}</font>"),
				Html.FROM_HTML_MODE_LEGACY)
			tvOpen.setDebouncedClickListener {
				// The flag is set before startActivity, so it is already true while the settings
				// screen is in front.
				StepApp.skipBackToFontSplash = true
				startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
					.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
			}
			tvSkip.setDebouncedClickListener {
				dismiss()
			}
		}
	}

	override fun onResume() {
		super.onResume()

		// This runs on every resume, including the first show, so the flag is false whenever the
		// dialog is in the foreground.
		StepApp.skipBackToFontSplash = false
		val context = requireContext()
		val isNotifyEnabled = NotificationUtil.isNotificationEnabled(context)
		if (isNotifyEnabled) {
			// 读取已保存的通知权限状态
			val notifyJson = try {
				var json = ""
				try {
					json = MMKV.defaultMMKV().decodeString("NoticeAllow") ?: ""
				} catch (e: Exception) {
					e.printStackTrace()
				}
				GsonUtils.getGson().fromJson(json, PermissionInfo::class.java)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
			// Only a stored record whose status is 0 triggers the reports; a missing, unreadable
			// or other-status record skips them.
			if (notifyJson != null && notifyJson.status == 0) {
				PermissionReportHelper.permissionChangeReport("NoticeAllow", true)
				EventReport.reportEventWithPairs(
					"AllowNotice_Opened",
					Pair("From", "Dialog")
				)
			}
		}

		// The dialog dismisses whenever notifications are enabled, whether or not the reports
		// above ran.
		if (isNotifyEnabled) {
			dismiss()
		}
	}

	override fun onStart() {
		super.onStart()
		// The window is null until the dialog exists, so immersive mode is applied only when it is
		// present, on every start.
		val window = dialog?.window
		window?.let { DensityUtils.setImmersiveMode(it, false) }
	}
}
