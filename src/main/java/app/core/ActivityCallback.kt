package app.core

import adid.AdvertisingIdCallback
import android.app.Activity
import app.ad.callback.VersionUpdateCallback
import app.pay.BillingConnection
import app.pay.BillingCommand
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.draratia.ui.activity.SplashBaseActivity

/**
 * One callback type for several hosts; kind chooses what it does with target:
 * 0 the update screen's confirm for an [AppUpdateChecker], 1 finishes an activity, 23 runs a
 * Runnable once the advertising id is known, 24 starts the splash flow once ads are set up,
 * 28 the billing connection's state listener.
 */
class ActivityCallback(val target: Any?, val kind: Int) :
    () -> Unit, AdvertisingIdCallback, BillingClientStateListener, VersionUpdateCallback {

    override fun invoke() {
        when (kind) {
            1 -> (target as Activity).finish()
            24 -> (target as SplashBaseActivity).let { it.startSplashAction(it) }
            else -> {}
        }
    }

    override fun onIdsReady(advertisingId: String, deviceId: String) {
        if (kind == 23) (target as Runnable).run()
    }

    override fun confirm(allowClose: Boolean) {
        if (kind == 0) (target as AppUpdateChecker).resultCallback?.invoke(false)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val connection = target as BillingConnection
        connection.connecting = false
        if (result.responseCode == 0) {
            connection.connected = true
            connection.retryCount = 0
            // Commands queued while connecting run now, in the order they came.
            val pending = ArrayList(connection.pendingQueue)
            connection.pendingQueue.clear()
            for (command in pending) {
                (command as BillingCommand).run(connection)
            }
            connection.retryPendingPurchase()
        } else {
            connection.connected = false
            retry(connection)
        }
    }

    override fun onBillingServiceDisconnected() {
        val connection = target as BillingConnection
        connection.connected = false
        connection.connecting = false
        retry(connection)
    }

    // At most three reconnects, each a second later than the last.
    private fun retry(connection: BillingConnection) {
        if (connection.retryCount < 3) {
            connection.retryCount++
            connection.payHelper.handler.postDelayed(connection.retryRunnable, 1000L * connection.retryCount)
        }
    }
}
