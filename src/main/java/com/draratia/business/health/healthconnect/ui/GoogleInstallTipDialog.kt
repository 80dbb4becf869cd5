/*
 * Bottom sheet that shows whether two things are present on the device: the Google Fit package,
 * found by a package manager lookup, and Health Connect, found through HealthConnectManager. Each
 * result picks one of two string resources for its line. A show event is logged when initView
 * runs, and a close event on every dismissal, including the close icon's dismiss(). The binding
 * lives from onCreateView to onDestroyView, and initView does nothing if it is null.
 */
package com.draratia.business.health.healthconnect.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.PulseAnimationHelper
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.healthconnect.HealthConnectAvailability
import com.draratia.business.health.healthconnect.HealthConnectManager
import com.draratia.databinding.DialogGoogleInstallTipBinding
import com.draratia.report.EventReport

class GoogleInstallTipDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogGoogleInstallTipBinding? = null

    override fun initView(view: View) {
        binding?.run {
            PulseAnimationHelper.setDebouncedClickListener(ivClose) { dismiss() }

            EventReport.reportEventName("Google_Device_Not_Installed_Show")

            // Without an attached context, the two status lines keep whatever text the layout
            // gives them.
            context?.let {
                var googleFitInstalled = false
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed; other exceptions are not
                    // caught here.
                    it.packageManager.getPackageInfo("com.google.android.apps.fitness", PackageManager.GET_ACTIVITIES)
                    googleFitInstalled = true;
                } catch (e: PackageManager.NameNotFoundException) {
                    googleFitInstalled = false
                }

                if (googleFitInstalled) {
                    googleInstallText.text = resources.getString(R.string.App_sys_health9)
                } else {
                    googleInstallText.text = resources.getString(R.string.App_sys_health8)
                }

                // Only INSTALLED counts as present; every other availability value shows
                // App_sys_health8.
                if (HealthConnectManager.refreshAvailability() == HealthConnectAvailability.INSTALLED) {
                    healthConnectInstallText.text = resources.getString(R.string.App_sys_health9)
                } else {
                    healthConnectInstallText.text = resources.getString(R.string.App_sys_health8)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        EventReport.reportEventName("Google_Device_Not_Installed_Close_Click")

        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGoogleInstallTipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
