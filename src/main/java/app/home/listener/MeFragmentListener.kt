/*
 * Single callback class behind the Me screen's clicks, events and result callbacks, with the
 * integer code picking the branch that runs. Each branch casts the incoming argument to the type
 * that code expects (Boolean, an event class, CheckVersionResp), so wiring a code to the wrong
 * source throws at the cast. Most branches act through MeFragment's nullable binding and do
 * nothing once the view is gone, while requireActivity() and requireContext() throw if the
 * fragment is detached. Code 10 posts DeferredRunnable code 0, and code 4 wires MeMenuAction code
 * 6.
 */
package app.home.listener

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import app.core.AppUpdateChecker
import app.events.CustomFitnessChangedEvent
import app.events.EventClass
import app.events.EventType
import app.events.HomeDataEvent
import app.events.TabHolder
import app.events.WidgetAddSuccessEvent
import app.prefs.AppPrefs
import events.UserUpdateEvent
import app.storage.MmkvHolder
import widget.WidgetInstallChecker
import com.blankj.utilcode.util.ToastUtils
import com.draratia.TabUiHelper
import com.draratia.StepApp
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.db.SQLDatabase
import com.draratia.model.Source
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.activity.login.LoginActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.tencent.mmkv.MMKV
import com.healthapplines.android.stepcounter.R

class MeFragmentListener(
    private val meFragment: MeFragment,
    private val from: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (from) {
            0 -> {
                // With no third-party login user, the click is reported and the login screen
                // opens. A logged-in user with a valid custom plan gets its progress screen. A
                // logged-in user without one gets nothing.
                if (UserCenter.thirdLoginUserEntity == null) {
                    EventReport.reportWithoutValues("Me_Login_Click")
                    LoginActivity.start(
                        (meFragment.requireActivity() as AppCompatActivity)
                    )
                } else if (FitnessRepository.isCustomFitnessValid()) {
                    CustomizedProgressActivity.open(
                        meFragment.requireContext(),
                        "Me"
                    )
                }
            }


            // Codes 1 and 2 both open the widget screen.
            1 -> AppWidgetActivity.start((meFragment.requireActivity() as AppCompatActivity))
            2 -> AppWidgetActivity.start((meFragment.requireActivity() as AppCompatActivity))
            // StepApp.flavor must be a TabUiHelper, or the cast throws. Source.ME tags where the
            // subscription screen was opened from.
            3 -> (StepApp.flavor as TabUiHelper).openSubscribe(
                (meFragment.requireActivity() as AppCompatActivity),
                Source.ME
            )

            4->{
                it as Boolean
                try{
                    // The Boolean only decides whether the consent-options row is visible. The
                    // row's click is set to MeMenuAction code 6.
                    meFragment.binding?.umpItem?.setVisibility(if (it) View.VISIBLE else View.GONE)
                    meFragment.binding?.umpItem?.setup(
                        null,
                        "CMP Options",
                        MeMenuAction(meFragment, 6)
                    )
                    meFragment.binding?.umpItem?.setFooterIcon(1)
                } catch(e:Exception){
                    
                }
            }

            5->{
                it as HomeDataEvent
                // Codes 5 and 6 differ only in the event type they accept. Both reload the user's
                // training data.
                meFragment.refreshUserTrain()
            }

            6->{
                it as CustomFitnessChangedEvent
                meFragment.refreshUserTrain()
            }

            7 -> {
                it as WidgetAddSuccessEvent
                // The widget menu item is always shown here. The widget include block is hidden
                // once WidgetInstallChecker.isAddOver is true and shown otherwise.
                meFragment.binding?.widgetItem?.visibility = View.VISIBLE
                if (WidgetInstallChecker.isAddOver) {
                    meFragment.binding?.widgetInclude?.root?.visibility = View.GONE
                } else {
                    meFragment.binding?.widgetInclude?.root?.visibility = View.VISIBLE
                }
            }
            8 -> {
                it as EventType
                // Logs today's step count from StepCountControl before the report view refreshes.
                androidx.credentials.provider.TextHelpers.logNumber(
                    "今日步数 更新->：",
                    null,
                    StepCountControl.control.getTodaySteps(),
                    7,
                    false
                )
                meFragment.binding?.reportView?.refresh()

            }

            9->{
                // Shows the step target from AppPrefs as text. The incoming argument is not used.
                meFragment.binding?.stepGoalItem?.setContent(AppPrefs.targetSteps.toString())
            }


            10 -> {
                it as TabHolder
                // Entering the Me tab refreshes training data and posts the native-ad update to
                // run later on the scroll view's thread. Leaving the tab closes the target-steps
                // dialog and clears the ad container's tag.
                if (it.tab == MainBaseActivity.MainTab.ME) {
                    meFragment.refreshUserTrain()
                    meFragment.binding?.scrollView?.post(
                        DeferredRunnable(
                            meFragment,
                            0
                        )
                    )
                    // Me_Show is reported only while pendingFlag is false. Setting the flag first
                    // stops later visits to the tab from reporting again while it stays true.
                    if (!meFragment.pendingFlag) {
                        meFragment.pendingFlag = true
                        EventReport.reportWithoutValues("Me_Show")
                    }
                } else {
                    meFragment.targetStepsDialog?.dismiss()
                    meFragment.binding?.adPlaceholder?.rlAd?.tag = null
                }
            }

            11 -> {
                it as UserUpdateEvent
                meFragment.updateLoginInfo()
            }

            12 -> {
                it as CheckVersionResp
                // With no newer version, a toast says the app is current. With a newer version,
                // AppUpdateChecker runs with the "Setting" source, but only when info is non-null.
                if (!it.hasNewVersion()) {
                    ToastUtils.showShort(R.string.FunSteps_Setup_AppVersion_LatestVersion)
                } else {
                    it.info?.let { checkVersionInfo ->
                        AppUpdateChecker(
                            (meFragment.requireActivity() as AppCompatActivity),
                            checkVersionInfo,
                            "Setting",
                            null
                        ).checkUpdate()
                    }
                }
            }

            13 -> {
                it as EventClass
                meFragment.updateNativeAd(false)

            }

            14 -> {
                it as Boolean
                // True takes the logged-out path: hide the logout row, reset the database, point
                // MMKV at the current user's store and restart the main screen. False refreshes
                // the login info and scrolls to the top.
                if (it) {

                    meFragment.binding?.logoutItem?.visibility = View.GONE
                    SQLDatabase.reset()
                    // Named as UserCenter names each user's storage ("mmkv_<id>").
                    val mmapId: String =
                        "mmkv_" + (UserCenter.currentUser?.id ?: -1L)
                    // Switch the per-user storage when the user id changed
                    if (MmkvHolder.defaultMmkv == null
                        || MmkvHolder.storeName != mmapId
                    ) {
                        // The store is reopened only when no default instance exists or the name
                        // differs. For example, user id 42 gives "mmkv_42" and no user gives
                        // "mmkv_-1". The name is stored and MmkvHolder.mmkv is synced before
                        // defaultMmkv is replaced.
                        MmkvHolder.storeName = mmapId
                        MmkvHolder.mmkv?.sync()
                        MmkvHolder.defaultMmkv =
                            MMKV.mmkvWithID(mmapId)
                    }

                    MainBaseActivity.startClearTop((meFragment.requireActivity() as AppCompatActivity))
                } else {
                    meFragment.updateLoginInfo()
                    // A null binding returns from invoke without scrolling.
                    val scrollView = meFragment.binding?.scrollView ?: return
                    scrollView.smoothScrollTo(0, 0)
                }
            }

            else -> {
                it as Boolean
                // Any code not listed above lands here. It starts the splash screen, then finishes
                // the current activity.
                SplashActivity.start((meFragment.requireActivity() as AppCompatActivity), null)
                (meFragment.requireActivity() as AppCompatActivity).finish()
            }

        }

    }
}
