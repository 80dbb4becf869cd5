/*
 * Guide screen that walks a fixed chain of checks: activity recognition, then location permission,
 * then GPS. It shows the guide layout for the first unmet, required item, or finishes with
 * RESULT_OK once every required item passes or is skipped. The chain restarts from the top on each
 * onResume, so coming back from system settings moves it forward. Callers launch it through start
 * with an ActivityResultLauncher and get the result back there. The three guide layouts come
 * lazily from PermissionGuideBinder with indices 0, 1 and 2.
 */
package com.draratia.ui.activity.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.databinding.ActivityPermissionsBinding
import com.draratia.databinding.LayoutGpsPermissionGuideBinding
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.databinding.LayoutLocationPermissionGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.util.PermissionReportHelper
import app.storage.ViewUtils
import statusbar.StatusBarUtils
import collections.CollectionUtils as ListUtils
import app.location.isGpsEnabled
import permission.PermissionUtils
import app.ui.settings.PermissionGuideBinder

/**
 * 权限引导页面
 */
class PermissionsGuideActivity : BaseActivity<BaseViewModel>() {

    companion object {
        fun start(context: Context, perData: PermissionData, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, PermissionsGuideActivity::class.java)
            val bundle = Bundle()
            // The key must match the one initView reads, or the screen falls back to requiring all
            // three items.
            bundle.putParcelable("keyPermissionData", perData)
            intent.putExtras(bundle)

            resultLauncher.launch(intent)
        }
    }

    private val healthBinding: LayoutHealthPermissionGuideBinding by lazy {
        // The cast throws if the binder returns a binding of another type.
        PermissionGuideBinder(this, 0).invoke() as LayoutHealthPermissionGuideBinding
    }
    private val locationBinding: LayoutLocationPermissionGuideBinding by lazy {
        PermissionGuideBinder(this, 1).invoke() as LayoutLocationPermissionGuideBinding
    }
    private val gpsBinding: LayoutGpsPermissionGuideBinding by lazy {
        PermissionGuideBinder(this, 2).invoke() as LayoutGpsPermissionGuideBinding
    }

    lateinit var mViewBind: ActivityPermissionsBinding
    override fun createRootView(): View {
        mViewBind = ActivityPermissionsBinding.inflate(layoutInflater)
        return mViewBind.root
    }
    /**
     * 是否需要请求三种权限
     */
    lateinit var perData: PermissionData
    override fun initView(bundle: Bundle?) {
        ViewUtils.setImmersiveStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, false)

        // A missing extra means all three items are required.
        perData = intent.extras?.getParcelable<PermissionData>("keyPermissionData") ?: PermissionData(true, true, true)
    }

    override fun onResume() {
        super.onResume()
        StepApp.skipBackToFontSplash = false
        checkHealthPermission()
        // This event is reported on every resume, whichever step is current.
        PermissionReportHelper.permissionChangeReport("Location", null)
    }

    fun checkHealthPermission() {
        if (!perData.needsHealthPermission) {
            checkLocationPermission()
            return
        }

        // Below Android Q, activity recognition is not a runtime permission, so it counts as
        // granted. Any exception is also treated as granted, so the chain keeps moving.
        val hasGranted : Boolean = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionRequestBuilder.isGranted(this, "android.permission.ACTIVITY_RECOGNITION")
            } else {
                true
            }

        } catch (e : Exception) {
            true
        }

        if (hasGranted) {
            checkLocationPermission()
        } else {
            EventReport.reportEventWithPairs("HealthPermission_Show", "From" to "Train")
            // The chain stops here until the next resume re-checks it.
            healthBinding.root.visibility = View.VISIBLE
        }
    }

    fun checkLocationPermission() {
        // This step is reached only after the health check passed or was skipped, so its guide is
        // hidden. Touching the lazy binding here creates it even if it was never shown.
        healthBinding.root.visibility = View.GONE
        if (!perData.needsLocationPermission) {
            checkGpsPermission()
            return
        }

        val hasLocationPermission = PermissionUtils.isGranted(this, ListUtils.asList(arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION")))
        if (hasLocationPermission) {
            checkGpsPermission()
        } else {
            EventReport.reportEventWithPairs("LocationPermission_Show", "From" to "Train")
            locationBinding.root.visibility = View.VISIBLE
        }
    }

    fun checkGpsPermission() {
        locationBinding.root.visibility = View.GONE
        if (!perData.needsGpsPermission) {
            finish()
            return
        }

        // A failing GPS check counts as enabled, which finishes the screen.
        val enabled = try {
            isGpsEnabled(this)
        } catch (e: Exception) {
            true
        }

        if (enabled) {
            finish()
        } else {
            gpsBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Every exit through finish returns RESULT_OK with the same extra, whichever step it left
     * from.
     */
    override fun finish() {
        intent.putExtra("extraBackFrom", "backFromPermissionsGuideActivity")
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Back is ignored, so the screen closes only through finish.
     */
    override fun onBackPressed() {
        //屏蔽物理返回键
    }

    override fun createObserver() {
    }

    /**
     * The write order of the three bytes must match PermissionDataCreator's read order; changing
     * one means changing the other.
     */
    class PermissionData(val needsHealthPermission: Boolean, val needsLocationPermission: Boolean, val needsGpsPermission: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByte(if (needsHealthPermission) 1.toByte() else 0.toByte())
            dest.writeByte(if (needsLocationPermission) 1.toByte() else 0.toByte())
            dest.writeByte(if (needsGpsPermission) 1.toByte() else 0.toByte())
        }

        companion object {
            @JvmField
            val CREATOR = PermissionDataCreator()
        }
    }
}
