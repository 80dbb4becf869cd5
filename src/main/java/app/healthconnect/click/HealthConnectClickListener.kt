/*
 * One listener class serves three HealthConnectActivity callbacks, chosen by mode. Mode 0 handles
 * a finished sync: it stops the sync animation and hides its panel only while the activity is
 * neither finishing nor destroyed, then shows the success toast in every case. Mode 1 closes the
 * screen: with Source.ME it just finishes, otherwise it starts MainActivity with the activity's
 * intent extras copied over, then finishes. Any other mode forwards to onConnectClick.
 */
package app.healthconnect.click

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.healthconnect.ui.HealthConnectActivity
import com.draratia.ui.activity.main.MainActivity

class HealthConnectClickListener(
    val activity: HealthConnectActivity, val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                // the sync result must be a Boolean; its value is not used
                any as Boolean
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.mViewBind.lavSync.cancelAnimation()
                    activity.mViewBind.clSync.visibility = View.GONE
                }
                ToastUtils.showShort(activity.getString(R.string.App_SystolicSuccess))
            }
            1 -> {
                // the clicked view must not be null
                any as View
                if (activity.source == HealthConnectActivity.Companion.Source.ME) activity.finish()
                else {
                    val intent = Intent().apply {
                        setClass(activity, MainActivity::class.java)
                        putExtras(activity.intent)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                any as View
                activity.onConnectClick()
            }
        }
    }
}
