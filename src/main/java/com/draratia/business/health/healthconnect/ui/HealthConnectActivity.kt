package com.draratia.business.health.healthconnect.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.healthconnect.click.HealthConnectClickListener
import app.ui.setDebouncedClickListener
import com.draratia.business.health.healthconnect.HealthConnectManager
import com.draratia.databinding.ActivityHealthConnectBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Connects the app to Health Connect: asks for its read permissions (or opens its settings once
 * asking was refused twice) and then imports the workouts it holds.
 */
class HealthConnectActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /** Where the page was opened from: the Me tab returns there, the guide goes on home. */
        enum class Source { ME, GUIDE }

        const val KEY_SOURCE = "key_source"

        @JvmStatic
        fun start(context: Context, source: Source) {
            val intent = Intent(context, HealthConnectActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_SOURCE, source.name)
            context.startActivity(intent)
        }

        /**
         * Two seconds after asking: when the page is still in front, Health Connect showed no
         * permission screen, so its settings are opened instead.
         */
        @JvmStatic
        fun onTimerTick(activity: HealthConnectActivity) {
            activity.runOnUiThread {
                activity.timer = null
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    activity.openPermissionSettings(activity)
                }
            }
        }
    }

    lateinit var mViewBind: ActivityHealthConnectBinding
    val source: Source by lazy { Source.entries.find { it.name == intent.getStringExtra(KEY_SOURCE) } ?: Source.ME }
    var timer: Timer? = null

    /** The user was sent to Health Connect's settings: coming back checks the permissions again. */
    var waitingForSettings = false
    var openedHealthSettings: Boolean
        get() = waitingForSettings
        set(value) { waitingForSettings = value }

    val permissionsLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract(), PermissionsResultHandler(this))

    override fun createRootView(): View {
        mViewBind = ActivityHealthConnectBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs("HealthConnect_Show", Pair("From", source.name))
        HealthConnectManager.refreshAvailability()
        mViewBind.tvConnect.setDebouncedClickListener(HealthConnectClickListener(this, 2))
        mViewBind.tvLater.setDebouncedClickListener(HealthConnectClickListener(this, 1))
        mViewBind.tvSync.setDebouncedClickListener(View.OnClickListener { lifecycleScope.launch { syncHealthData() } })
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            refreshConnectState()
            if (waitingForSettings) {
                waitingForSettings = false
                syncIfGranted(this@HealthConnectActivity)
            }
        }
    }

    private suspend fun refreshConnectState() {
        val granted = HealthConnectManager.hasPermission()
        mViewBind.tvConnect.text = getString(if (granted) R.string.App_health_connect_cut else R.string.App_health_connect_now)
        mViewBind.tvSync.visibility = if (granted) View.VISIBLE else View.GONE
    }

    /** Connect (or disconnect) clicked. */
    fun onConnectClick() {
        EventReport.reportEventName("HealthConnect_Connect_Click")
        SyncClickListener(this).invoke(mViewBind.tvConnect)
    }

    /** Imports the workouts; the sync animation runs until the listener reports the end. */
    suspend fun syncHealthData() {
        refreshConnectState()
        mViewBind.clSync.visibility = View.VISIBLE
        mViewBind.lavSync.playAnimation()
        HealthConnectManager.syncGoogleFitFitnessData(HealthConnectClickListener(this, 0))
    }

    /** Opens the app's system settings, where the refused permissions can be granted. */
    fun openPermissionSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
        waitingForSettings = true
    }
}
