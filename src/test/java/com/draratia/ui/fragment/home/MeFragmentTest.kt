package com.draratia.ui.fragment.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import apiserver.RunServer
import app.network.ApiClient
import app.storage.MmkvHolder
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.insert
import com.draratia.step.StepCountControl
import com.draratia.network.UserCenter
import com.draratia.ui.activity.LangSelectActivity
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.VersionUpdateActivity
import com.draratia.ui.activity.login.LoginActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.settings.MyDataActivity
import com.draratia.ui.activity.settings.PrivacyTermsActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import widget.WidgetInstallChecker
import java.time.Duration

/** The ME tab of the main screen: its entries, sign-out, account deletion and the version check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class MeFragmentTest {

    init {
        RunServer.start()
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the main screen and taps ME in its tab bar. */
    private fun openMe(): MeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** Taps a row and returns the screen it asked for. */
    private fun tap(me: MeFragment, row: View): Intent {
        row.performClick()
        idle(600)
        return shadowOf(me.requireActivity()).nextStartedActivity
    }

    /**
     * Waits (on the looper and for the server) until the app asks for a screen of [type], passing over
     * others (such as the splash that a return to the app starts).
     */
    private fun awaitStarted(activity: FragmentActivity, type: Class<*>): Intent {
        repeat(100) {
            idle(100)
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                ?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} not started")
    }

    private fun confirm(me: MeFragment) {
        idle()
        val dialog = me.parentFragmentManager.fragments.filterIsInstance<CommonTipDialog>().last()
        dialog.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun entriesOpenTheirPages() {
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(0, 1850, 9)
            StepCountControl.control.syncStepClientData()
        }
        val me = openMe()
        val b = me.binding!!
        // The steps card's time is the walk's, as the home tells it: 1850 steps take 888 s, 0.25 h, 14 min.
        assertEquals("0.25", b.reportView.binding.durationText.text.toString())
        val home = me.parentFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        assertEquals("14 min", home.binding!!.stepTopView.binding.timeProgress.text)
        ScreenChecks.save(me.requireActivity(), "me-steps-card")
        assertEquals(LoginActivity::class.java.name, tap(me, b.userInfoInclude.root).component!!.className)
        val myData = tap(me, b.myInfoItem.binding.root)
        assertEquals(MyDataActivity::class.java.name, myData.component!!.className)
        // The page's title is the one its toolbar shows.
        val myDataPage = Robolectric.buildActivity(MyDataActivity::class.java, myData).setup().get()
        assertEquals(myDataPage.getString(R.string.FunSteps_Setup_MyInformation), myDataPage.mToolbarBinding.titleText.text.toString())
        ScreenChecks.save(myDataPage, "my-data")
        assertEquals(PrivacyTermsActivity::class.java.name, tap(me, b.privacyPolicyItem.binding.root).component!!.className)
        val lang = tap(me, b.languageItem.binding.root)
        assertEquals(LangSelectActivity::class.java.name, lang.component!!.className)
        assertEquals(LangSelectActivity.KEY_FROM_ME, lang.getStringExtra(LangSelectActivity.KEY_FROM))
        // A guest has nothing to sign out of.
        assertEquals(View.GONE, b.logoutItem.visibility)
    }

    @Test
    fun withAWidgetAddedTheWidgetsRowStaysBesideTheConsentRow() {
        WidgetInstallChecker.isAddOver = true
        val b = openMe().binding!!
        // The consent answer (ads allowed) has come: it fills its own row, not the Widgets row.
        assertEquals(View.VISIBLE, b.widgetItem.visibility)
        assertEquals(b.root.context.getString(R.string.App_Widgets11), b.widgetItem.binding.title.text.toString())
        assertEquals(View.VISIBLE, b.umpItem.visibility)
        assertEquals("CMP Options", b.umpItem.binding.title.text.toString())
    }

    @Test
    fun signOutLeavesAGuestAndDeletingTheAccountRestartsThroughSplash() {
        runBlocking { ApiClient.request { getAppConfig() } }
        val code = runBlocking { UserCenter.thirdLogin(2, "fb-7", "token-7", "", "Robin", null) }
        assertEquals(0, code)
        val account = UserCenter.userId
        val me = openMe()
        assertEquals(View.VISIBLE, me.binding!!.logoutItem.visibility)
        assertEquals("Robin", me.binding!!.userInfoInclude.tvName.text.toString())
        assertEquals("UID:$account", me.binding!!.userInfoInclude.tvUid.text.toString())

        me.binding!!.logoutItem.binding.root.performClick()
        confirm(me)
        awaitStarted(me.requireActivity(), MainActivity::class.java)
        assertNull(UserCenter.thirdLoginUserEntity)
        assertNotEquals(account, UserCenter.userId)
        // The new guest's data goes to the storage that UserCenter opens for it.
        assertEquals("mmkv_" + UserCenter.userId, MmkvHolder.storeName)

        me.binding!!.deleteAccountItem.binding.root.performClick()
        confirm(me)
        awaitStarted(me.requireActivity(), SplashActivity::class.java)
        assertTrue(me.requireActivity().isFinishing)
        // The server forgot the guest; nobody is signed in until the splash signs the device in again.
        assertNull(UserCenter.user)
    }

    @Test
    fun versionEntryOffersTheServersNewerVersion() {
        val me = openMe()
        me.binding!!.appVersionItem.binding.root.performClick()
        val update = awaitStarted(me.requireActivity(), VersionUpdateActivity::class.java)
        val screen = Robolectric.buildActivity(VersionUpdateActivity::class.java, update).setup().get()
        assertEquals("V.1.40.0", screen.findViewById<android.widget.TextView>(R.id.tv_version)!!.text.toString())
    }
}
