/*
 * Shows a dialog asking the user to exempt the app from battery optimization, in one of two
 * layouts chosen by the stored AppPrefs.isShowBatteryGuide flag, and reports show and click
 * events. goIgnoring opens the system request for this package, and if the fragment has not been
 * paused 800 ms later it assumes no system prompt appeared: it sets and stores the guide flag and
 * opens the general optimization settings list instead. onPause sets the paused field that this
 * delayed check reads. onResume closes the dialog once the IgnoreBattery permission reports
 * granted, and the constructor's dismiss callback runs on each dismissal.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.tencent.mmkv.MMKV
import com.draratia.databinding.DialogBatteryIgnoringBinding
import com.draratia.report.EventReport
import com.draratia.util.PermissionReportHelper
import app.dialog.callback.BatteryIgnoringClickListener
import listener.ViewClickListener
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 电池白名单
 *
 * @param fromAuto 是否自动弹出（上报来源 Auto / Home）
 * @param onDismissCallback 弹窗消失时 回调
 */
class BatteryIgnoringDialog(private val fromAuto: Boolean = false,
                            private val onDismissCallback: (() -> Unit)? = null) :
    BaseDialogFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; initView does nothing while it is
     * null.
     */
    var binding: DialogBatteryIgnoringBinding? = null
    /**
     * Set true by onPause and reset to false just before the request intent; the delayed check in
     * goIgnoring reads it to tell whether another screen covered the dialog.
     */
    private var paused = false

    override fun initView(view: View) {
        binding?.apply {
            root.setOnClickListener(ViewClickListener(this@BatteryIgnoringDialog, 21))
            val guideGroup = this.groupGuide
            val goGroup = this.groupGo
            // The stored flag picks the layout: true shows only the guide group, false shows the
            // yes/no group with its listeners. The tvGet listener below is attached in both cases.
            if (AppPrefs.isShowBatteryGuide) {
                goGroup.visibility = View.GONE
                guideGroup.visibility = View.VISIBLE
                EventReport.reportEventName("Battry_Permission2_Show")
            } else {
                goGroup.visibility = View.VISIBLE
                guideGroup.visibility = View.GONE

                //点击no
                tvNo.setDebouncedClickListener(BatteryIgnoringClickListener(this@BatteryIgnoringDialog, 0))
                //点击yes
                tvYes.setDebouncedClickListener(BatteryIgnoringClickListener(this@BatteryIgnoringDialog, 1))
                // The From value tells an automatic popup apart from one opened from the home
                // screen.
                if (fromAuto) {
                    EventReport.reportEventWithPairs(
                        "Battry_Permission1_Show",
                        "From" to "Auto"
                    )
                } else {
                    EventReport.reportEventWithPairs(
                        "Battry_Permission1_Show",
                        "From" to "Home"
                    )
                }
            }
            //点击tvGet
            tvGet.setDebouncedClickListener(BatteryIgnoringClickListener(this@BatteryIgnoringDialog, 2))
        }

    }

    /**
     * 去省电模式 电池白名单
     */
    fun goIgnoring() {
        if (AppPrefs.isShowBatteryGuide) {
            EventReport.reportEventName("Battry_Permission2_Open_Click")
        } else {
            EventReport.reportEventName("Battry_Permission1_Open_Click")
        }
        // Without a context nothing is launched, though the click event above has already been
        // reported.
        context?.let { ctx ->
            if (AppPrefs.isShowBatteryGuide) {
                startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            } else {
                // Cleared before starting the request so a pause from an earlier attempt is not
                // mistaken for the system prompt appearing.
                paused = false
                val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                intent.data = Uri.parse("package:" + ctx.packageName)
                startActivity(intent)
                // 800ms 后仍未离开页面，说明系统弹窗未出现，改为打开设置列表
                lifecycleScope.launch {
                    delay(800)
                    if (!paused) {
                        // The flag is set through AppPrefs and also written directly under its
                        // MMKV key. A failed direct write is only printed, and the settings list
                        // still opens.
                        AppPrefs.isShowBatteryGuide = true
                        try {
                            (MmkvHolder.mmkv ?: MMKV.defaultMMKV())
                                .encode("key_is_show_battery_guide", true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        this@BatteryIgnoringDialog.startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBatteryIgnoringBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view tree.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for every dismissal path, including the one from
        // onResume.
        onDismissCallback?.invoke()
    }


    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // 恢复时视为已加入白名单
        // Once the app is on the battery whitelist (back from the settings), the event is sent
        // and the dialog closed; until then it stays open.
        if (!PermissionReportHelper.isGranted(requireContext(), "IgnoreBattery")) return
        EventReport.reportEventName("Battry_Permission_Opened")
        // Allowing state loss avoids an exception if state has already been saved when onResume
        // runs.
        dismissAllowingStateLoss()
    }


}
