/*
 * Lets the user connect Health Connect from a brand list. On start it hides the Google row when
 * Health Connect is unsupported. A click on that row either shows a toast when all permissions are
 * already granted, shows an install dialog, launches the permission contract, or opens Health
 * Connect settings once two denials are stored. The permission callback and onResume both query
 * permissions again and show the connected dialog or the shared failure dialog; two flags set by
 * the click handler and onStop decide which path runs. finish always reports RESULT_OK.
 */
package com.draratia.business.health.ui

import android.util.Log
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import app.callbacks2.SwitchSupplier
import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.ToastUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.healthconnect.HealthConnectAvailability
import com.draratia.business.health.healthconnect.HealthConnectManager
import com.draratia.business.health.healthconnect.ui.GoogleFitConnectTipDialog
import com.draratia.business.health.healthconnect.ui.GoogleInstallTipDialog
import com.draratia.business.health.model.BrandType
import com.draratia.databinding.ActivityHealthBrandBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import healthdialogs.HealthDeviceFailAction
import kotlinx.coroutines.launch
import app.storage.ViewUtils
import statusbar.setLightStatusBar

class HealthBrandActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityHealthBrandBinding
    /**
     * True once onStop has run since the last permission request. The permission callback reads it
     * to choose between the failure dialog (true) and sending the user to Health Connect settings
     * (false).
     */
    private var isAutoHealthConnectSetting = false
    /**
     * Set after starting the Health Connect settings screen so that the next onResume checks
     * permissions again, once.
     */
    private var awaitingSettingsReturn = false

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * Activity Result API requires. Results go to the callback built by
     * healthConnectPermissionsResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Set<String>> = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract(),
        healthConnectPermissionsResult()
    )

    override fun createRootView(): View {
        mViewBind = ActivityHealthBrandBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setLightStatusBar(!isDarkMode())
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)
        EventReport.reportEventName("Add_Device_Brand_Show")

        // The back arrow reuses this callback, so both it and system back end in finish, which
        // sets RESULT_OK.
        val callback = onBackPressedDispatcher.addCallback {
            finish()
        }

        val ivBack: View = mViewBind.ivBack
        ivBack.setDebouncedClickListener {
            callback.handleOnBackPressed()
        }

        checkHealthDevices()
        mViewBind.llGoogle.setDebouncedClickListener {
            dealGoogleClick()
        }
    }

    /**
     * Only NOT_SUPPORTED hides the row; a NOT_INSTALLED result leaves it visible so a click can
     * offer the install dialog.
     */
    private fun checkHealthDevices() {
        lifecycleScope.launch {
            HealthConnectManager.refreshAvailability().let { availability ->
                mViewBind.llGoogle.visibility = if (availability == HealthConnectAvailability.NOT_SUPPORTED) View.GONE else View.VISIBLE
            }
        }
    }

    fun dealGoogleClick() {
        lifecycleScope.launch {
            if (HealthConnectManager.hasAllPermissions()) {
                // 已经连接
                ToastUtils.showShort(R.string.App_sys_health18)
            } else {
                // 判断是否安装了Google Fit
                val isGoogleFitInstalled = try {
                    // Throws NameNotFoundException when the Fit package is absent, which the catch
                    // turns into false.
                    packageManager.getPackageInfo("com.google.android.apps.fitness", 1)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (!isGoogleFitInstalled || HealthConnectManager.refreshAvailability() == HealthConnectAvailability.NOT_INSTALLED) {
                    GoogleInstallTipDialog().showDialog(supportFragmentManager)
                } else {
                    // The counter goes up on each permission result that is not a full grant.
                    // Example: with counts 0 and 1 the request is launched; after two denials the
                    // count is 2 and this click opens settings directly.
                    if (HealthConnectManager.getRejectPermissionCount() >= 2) {
                        // 前往设置页面
                        val intent = Intent().apply {
                            action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                        }

                        startActivity(intent)
                        awaitingSettingsReturn = true

                    } else {
                        // 申请权限
                        LogUtil.log(Log.ASSERT, "healthConnectPermissionsResult==================设置isAutoHealthConnectSetting为false", null, false)
                        // Cleared right before launching, so the flag reads true in the callback
                        // only if onStop ran while the permission screen was shown.
                        isAutoHealthConnectSetting = false

                        val requiredPermissions = HealthConnectManager.requiredPermissions
                        permissionLauncher.launch(requiredPermissions)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.log(Log.ASSERT, "healthConnectPermissionsResult==================onPause", null, false)
    }

    override fun onStop() {
        LogUtil.log(Log.ASSERT, "healthConnectPermissionsResult==================onStop", null, false)
        super.onStop()
        // Marks that the activity left the foreground; dealGoogleClick clears it again before each
        // permission request.
        isAutoHealthConnectSetting = true
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettingsReturn) {
            // Cleared before the coroutine starts, so a later resume does not show a dialog again.
            awaitingSettingsReturn = false
            lifecycleScope.launch {
                if (HealthConnectManager.hasAllPermissions()) {
                    GoogleFitConnectTipDialog().showDialog(supportFragmentManager)
                } else {
                    showAddFailedDialog(this@HealthBrandActivity, BrandType.GOOGLE)
                }
            }
        }
    }

    /**
     * The granted set passed in is ignored. The callback asks HealthConnectManager again, so a
     * partial grant counts as a rejection and raises the stored counter by one.
     */
    fun healthConnectPermissionsResult() = ActivityResultCallback<Set<String>> {
        lifecycleScope.launch {
            if (HealthConnectManager.hasAllPermissions()) {
                GoogleFitConnectTipDialog().showDialog(supportFragmentManager)
            } else {
                HealthConnectManager.setRejectPermissionCount(HealthConnectManager.getRejectPermissionCount() + 1)
                LogUtil.log(Log.ASSERT, "healthConnectPermissionsResult==================isAutoHealthConnectSetting:$isAutoHealthConnectSetting", null, false)

                if (isAutoHealthConnectSetting) {
                    showAddFailedDialog(this@HealthBrandActivity, BrandType.GOOGLE)
                } else {
                    // 没有开启权限, 去设置页面
                    val intent = Intent().apply {
                        action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                    }

                    startActivity(intent)
                    awaitingSettingsReturn = true
                }
            }
        }
    }

    companion object {

        /**
         * Maps the brand to the name used in the analytics event and the dialog actions. APP and
         * GOOGLE both fall into else and become "Google".
         */
        private fun showAddFailedDialog(activity: HealthBrandActivity, brandType: BrandType) {
            val brandName = when (brandType) {
                BrandType.HUAWEI -> {
                    "Huawei"
                }

                BrandType.GARMIN -> {
                    "Garmin"
                }

                BrandType.SAMSUNG -> {
                    "Samsung"
                }

                else -> {
                    "Google"
                }
            }

            EventReport.reportEventWithPairs("Add_Device_Add_Failed_Show", "Brand" to brandName)
            HealthDeviceFailDialog(
                onRetryAction = HealthBrandRetryClickAction(brandName, brandType, activity),
                onExitAction = HealthDeviceFailAction(brandName, 0),
                onCloseAction = SwitchSupplier(1),
                onDismissAction = HealthDeviceFailAction(brandName, 1)
            ).showDialog(activity.supportFragmentManager)
        }

        fun start(context: AppCompatActivity) {
            val i = Intent(context, HealthBrandActivity::class.java)
            context.startActivity(i)
        }

        /**
         * Use this overload when the caller needs the result. Because finish always sets RESULT_OK
         * with an empty Intent, the launcher gets RESULT_OK with no extras on every normal exit.
         */
        fun start(context: AppCompatActivity, resultLauncher: ActivityResultLauncher<Intent>) {
            val i = Intent(context, HealthBrandActivity::class.java)
            resultLauncher.launch(i)
        }
    }

    override fun finish() {
        setResult(RESULT_OK, Intent())
        super.finish()
    }

}
