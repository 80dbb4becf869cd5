package com.draratia.ui.activity.subscribe

import android.os.Looper
import android.widget.TextView
import apiserver.RunServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import androidx.core.view.isVisible
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.pay.PayHelper
import com.draratia.network.UserCenter
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.healthapplines.android.stepcounter.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import poly.ad.core.ADType
import java.time.Duration

/** The VIP page as the ME tab's subscribe entry opens it: the server's plans, a purchase and a restore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class SubscribeActivityTest {

    init {
        RunServer.start()
    }

    private var granted = false
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun noPurchasesNorPlan() {
        BillingClient.setPurchases("subs", emptyList())
        if (granted) {
            // The server's plan ends and the app syncs it, so later classes find no VIP.
            RunServer.start().setVip(UserCenter.userId, "", 0)
            PayHelper.syncUserPower()
            waitFor("the plan's end") { !UserCenter.isVipActive() }
        }
        // Screens left resumed would hear the app's events in later classes.
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            idle(100)
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts of the toasts shown so far (utilcode's toasts carry them in their own view). */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** Opens the main screen on its ME tab. */
    private fun openMe(): Pair<ActivityController<MainActivity>, MeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        val navigator = main.get().binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.get().indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** Taps the ME page's subscribe entry and opens the page it asks for, once its plans are in. */
    private fun openSubscribe(me: MeFragment): SubscribeActivity {
        me.binding!!.subscribeEnter.root.performClick()
        idle(600)
        val intent = shadowOf(me.requireActivity()).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().also { started += it }.get()
        waitFor("the server's plans") { page.adapter.data.isNotEmpty() }
        return page
    }

    @Test
    fun nothingIsPaidWithoutThePlayStoreAndAnUnverifiedPurchaseIsNotRestored() {
        val page = openSubscribe(openMe().second)
        assertEquals(listOf("vip_month", "vip_year", "vip_life"), page.adapter.data.map { it.productId })
        assertTrue(page.mViewBind.tvRestore.isShown)

        // The billing stand-in sells nothing: the tap pays nothing and grants nothing.
        page.mViewBind.shimmerSubscribe.performClick()
        val fail = page.getString(R.string.App_Subscribe_Fail)
        waitFor("the failed purchase") { fail in toasts() }
        idle(2000)
        assertEquals(1, toasts().count { it == fail })
        assertFalse(UserCenter.isVipActive())

        // A purchase the store reports must still be verified before it restores anything.
        BillingClient.setPurchases("subs", listOf(Purchase(
            """{"orderId":"GPA.1","productId":"vip_month","purchaseToken":"token-1","purchaseState":1,"acknowledged":false}""", "")))
        page.mViewBind.tvRestore.performClick()
        val noOrder = page.getString(R.string.App_Subscribe1)
        waitFor("the restore's answer") { noOrder in toasts() }
        assertFalse(UserCenter.isVipActive())
        assertTrue(page.mViewBind.tvRestore.isShown)
    }

    @Test
    fun aTapOnBuyBeforeThePlansHaveComeBuysNothing() {
        val me = openMe().second
        me.binding!!.subscribeEnter.root.performClick()
        idle(600)
        val intent = shadowOf(me.requireActivity()).nextStartedActivity
        // The page is up; the server's plans are still on their way (their answer waits for the main thread).
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).also { started += it }
            .create().start().postCreate(null).resume()
        val page = screen.get()
        assertTrue(page.adapter.data.isEmpty())
        page.mViewBind.shimmerSubscribe.performClick()
        screen.visible()
        waitFor("the server's plans") { page.adapter.data.isNotEmpty() }
        idle(2000)
        assertFalse(page.getString(R.string.App_Subscribe_Fail) in toasts())
        assertFalse(UserCenter.isVipActive())
    }

    @Test
    fun aPlanThePayServerHoldsEndsTheAdsAndShowsTheVipCard() {
        val (main, me) = openMe()
        waitFor("the device's sign-in") { UserCenter.isLoggedIn }
        assertTrue(AdControl.isAdEnabled(ADType.NATIVE, "Me"))

        granted = true
        RunServer.start().setVip(UserCenter.userId, "vip_year", System.currentTimeMillis() / 1000 + 365 * 24 * 3600)
        // The app's own sync of the user's power (after a purchase, and at its periodic check).
        PayHelper.syncUserPower()
        waitFor("the VIP power") { UserCenter.isVipActive() }
        assertFalse(AdControl.isAdEnabled(ADType.NATIVE, "Me"))
        main.pause().resume()
        idle()
        assertTrue(me.binding!!.subscribeEnter.groupVip.isVisible)
        assertFalse(me.binding!!.subscribeEnter.groupNoVip.isVisible)

        // The page offers only what goes beyond the yearly plan, and nothing to restore.
        val page = openSubscribe(me)
        assertEquals(listOf("vip_life"), page.adapter.data.map { it.productId })
        assertFalse(page.mViewBind.tvRestore.isVisible)
        assertTrue(page.mViewBind.clVip.isVisible)
    }

    @Test
    fun theOneTimePlansStorePriceIsAskedForAndTheListShownAgain() {
        val me = openMe().second
        waitFor("the device's sign-in") { UserCenter.isLoggedIn }
        granted = true
        RunServer.start().setVip(UserCenter.userId, "vip_year", System.currentTimeMillis() / 1000 + 365 * 24 * 3600)
        PayHelper.syncUserPower()
        waitFor("the VIP power") { UserCenter.isVipActive() }
        me.binding!!.subscribeEnter.root.performClick()
        idle(600)
        val intent = shadowOf(me.requireActivity()).nextStartedActivity
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).also { started += it }
            .create().start().postCreate(null).resume()
        val page = screen.get()
        val shown = ArrayList<List<String>?>()
        page.viewModel.goodsList.observe(page) { list -> shown += list?.map { it.productId } }
        screen.visible()
        waitFor("the server's plans") { page.adapter.data.isNotEmpty() }
        idle(2000)
        // Only the one-time plan is offered: the list comes with the server's plans, then again
        // once the store has answered for its price.
        assertEquals(listOf(listOf("vip_life"), listOf("vip_life")), shown)
    }
}
