/*
 * Case 0 closes BusinessPlanActivity. Any other case reports the click and opens an email draft
 * addressed to the support address of the flavor, with a subject built from string resources. The
 * body holds a user line, which depends on whether the user is logged in, and the app version. If
 * no app can handle the intent, a ContactUsDialog is shown instead.
 */
package app.ui.businessplan

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.credentials.provider.TextHelpers
import app.ads.AdUtils
import app.common.CoroutineUtil
import device.DeviceInfo
import app.format.StringHelpers
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.business.ui.BusinessPlanActivity
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.dialog.ContactUsDialog

/**
 * BusinessPlanActivity 内的点击 lambda；由 [case] 选择分支：0 关闭页面，其他分支通过邮件联系我们，
 * 无可用邮件应用时弹出联系我们对话框。
 */
class BusinessPlanClickListener(
    val activity: BusinessPlanActivity,
    val case: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (case) {
            0 -> {
                activity.finish()
            }
            else -> {
                EventReport.reportEventName("PartnersDetails_ContactUs_Click")
                val title = activity.getString(
                    R.string.App_Suggestion,
                    activity.getString(R.string.walk_app_name)
                )
                val userId = if (UserCenter.isLoggedIn) {
                    AdUtils.concatWithLong(UserCenter.userId, "UID :  ", "\n")
                } else {
                    StringHelpers.concatThree("DeviceID : ", DeviceInfo.instance.getDeviceId(), "\n")
                }
                val account = StringHelpers.concatPair("", userId)
                // The version name is loaded on demand, so the AppVersion field is not left empty
                // when it has not been read yet.
                if (TextUtils.isEmpty(CoroutineUtil.versionName)) {
                    CoroutineUtil.loadVersionName(activity)
                }
                val content = TextHelpers.join(account, "AppVersion : ", CoroutineUtil.versionName, "\n")
                // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
                val intent = Intent(Intent.ACTION_SENDTO)
                val address = (StepApp.flavor as TabUiHelper).getSupportEmail()
                // Subject and body are percent-encoded so that spaces, newlines and & cannot break
                // the mailto query; a newline becomes %0A.
                val emailTitle = Uri.encode(title)
                val emailContent = Uri.encode(content)
                val builder = StringHelpers.newBuilderFive(
                    "mailto:",
                    address,
                    "?subject=",
                    emailTitle,
                    "&body="
                )
                builder.append(emailContent)
                intent.data = Uri.parse(builder.toString())
                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity would throw when no app handles the intent.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    ContactUsDialog().showDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
