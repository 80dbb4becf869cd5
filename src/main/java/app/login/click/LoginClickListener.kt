/*
 * Click handler for the login screen's buttons, chosen by an integer code. Cancel and guest each
 * report an event and close the screen, and guest also shows a long toast first. Any other code
 * reports an event and starts Facebook login.
 */
package app.login.click

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.facebook.login.LoginManager
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.login.LoginActivity

class LoginClickListener(
    private val activity: LoginActivity,
    private val from: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (from) {
            0 -> {
                EventReport.reportWithoutValues("Login_Cancle_Click")
                activity.finish()
            }

            1 -> {
                EventReport.reportWithoutValues("Login_AsGuest_Click")
                ToastUtils.showLong(R.string.App_Login1)
                activity.finish()
            }

            else -> {
                EventReport.reportWithoutValues("Login_FB_Click")
                // Requests the public_profile and user_friends read permissions with LoginActivity
                // as host. Unlike the other branches, this one leaves the screen open.
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        activity,
                        listOf(
                            "public_profile",
                            "user_friends"
                        )
                    )
            }
        }
    }
}
