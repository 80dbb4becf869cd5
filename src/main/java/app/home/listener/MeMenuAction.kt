/*
 * Click actions for the Me screen's menu rows, one per integer code, each a no-argument lambda so
 * it can be handed straight to a row as its action. A branch either reports an analytics event,
 * opens a settings or info screen, or shows a confirmation dialog whose confirm action is a
 * MeFragmentAction. Every branch that reaches requireActivity() or requireContext() throws if the
 * fragment is detached. Code 6 is the consent-options action that MeFragmentListener code 4
 * attaches to its row.
 */
package app.home.listener

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import app.ads.AdManager
import app.handlers.DefaultValueFactory
import app.push.listeners.ActionDispatcher
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.business.pribenia.PribeNiaListActivity
import com.draratia.notification.activity.NotifyActSettingActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.LangSelectActivity
import com.draratia.ui.activity.StepFaqActivity
import com.draratia.ui.activity.permission.PermissionManagerActivity
import com.draratia.ui.activity.settings.MyDataActivity
import com.draratia.ui.activity.settings.PrivacyTermsActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.home.MeFragmentAction
import com.draratia.ui.viewmodel.SettingsViewModel
import com.healthapplines.android.stepcounter.R

class MeMenuAction(
    private val meFragment: MeFragment,
    private val from: Int
) : () -> Unit {
    override fun invoke() {
        when (from) {

            0 -> {
                EventReport.reportWithoutValues("Me_MyData_Click")
                // Goes through signInLauncher rather than startActivity. When the launcher is null
                // no screen opens, though the click has already been reported.
                meFragment.signInLauncher?.launch(
                    Intent(
                        (meFragment.requireActivity() as AppCompatActivity),
                        MyDataActivity::class.java
                    )
                )
            }

            1 -> AppWidgetActivity.start((meFragment.requireActivity() as AppCompatActivity))
            2 -> {
                EventReport.reportWithoutValues("Me_Version_Click")
                (meFragment.viewModel as SettingsViewModel).checkUpdate()
            }
            3 -> {
                EventReport.reportWithoutValues("Me_Logout_Click")
                // Logout asks first. Confirming runs MeFragmentAction code 0, cancelling runs
                // DefaultValueFactory code 7, and the dialog is shown with an empty tag.
                val dialog = CommonTipDialog(
                    meFragment.getString(R.string.App_Tips1),
                    meFragment.getString(R.string.App_Logout_Tips),
                    null
                )
                dialog.onConfirmCallback = MeFragmentAction(meFragment, 0)
                dialog.confirmText = meFragment.getString(R.string.FunSteps_Sure)
                dialog.onCloseCallback = { DefaultValueFactory(7).invoke() }
                dialog.closeText = meFragment.getString(R.string.App_Cancel)
                dialog.show(meFragment.parentFragmentManager, "")
            }

            4 -> {
                EventReport.reportWithoutValues("Me_DeleteAccount_Click")
                // Account deletion mirrors logout, with MeFragmentAction code 1 on confirm and
                // DefaultValueFactory code 8 on cancel.
                val dialog = CommonTipDialog(
                    meFragment.getString(R.string.App_Sign_Delete_Account),
                    meFragment.getString(R.string.App_Sign_Delete_Account_Content),
                    null
                )
                dialog.onConfirmCallback = MeFragmentAction(meFragment, 1)
                dialog.confirmText = meFragment.getString(R.string.FunSteps_Sure)
                dialog.onCloseCallback = { DefaultValueFactory(8).invoke() }
                dialog.closeText = meFragment.getString(R.string.App_Cancel)
                dialog.show(meFragment.parentFragmentManager, "")
            }

            5 -> NotifyActSettingActivity.start((meFragment.requireActivity() as AppCompatActivity))

            // The consent result goes to ActionDispatcher code 13 through a bound method
            // reference, so each click creates a new dispatcher.
            6 -> AdManager.requestConsent((meFragment.requireActivity() as AppCompatActivity), ActionDispatcher(13)::invoke)
            7 -> LangSelectActivity.start((meFragment.requireActivity() as AppCompatActivity), LangSelectActivity.KEY_FROM_ME)
            8 -> StepFaqActivity.start(meFragment.requireContext())
            9->{
                meFragment.startActivity(Intent(meFragment.requireContext(),PribeNiaListActivity::class.java))
            }
            10 -> {
                meFragment.startActivity(
                    Intent(
                        meFragment.requireContext(),
                        PermissionManagerActivity::class.java
                    )
                )
            }
            11 ->{
                EventReport.reportWithoutValues("Me_PrivacyPolicy_Click")
                // Code 11 reports the click and opens the privacy page with true. Every other
                // unlisted code opens it with false and reports nothing.
                PrivacyTermsActivity.open((meFragment.requireActivity() as AppCompatActivity), true)
            }
            else -> PrivacyTermsActivity.open((meFragment.requireActivity() as AppCompatActivity), false)
        }
    }
}
