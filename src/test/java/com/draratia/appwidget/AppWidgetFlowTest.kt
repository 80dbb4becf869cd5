package com.draratia.appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.activity.ActivityTracker
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.StepApp
import com.draratia.appwidget.receiver.AppWidgetSuccessReceiver
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.appwidget.ui.AppWidgetGuideDialog
import com.draratia.appwidget.ui.AppWidgetSuccessActivity
import com.draratia.appwidget.widget.AppWidget1
import com.draratia.appwidget.widget.AppWidget2
import com.draratia.appwidget.widget.AppWidget6
import com.draratia.appwidget.widget.AppWidget9
import androidx.recyclerview.widget.RecyclerView
import app.widget.WidgetAdapter
import app.widget.WidgetDataItem
import com.draratia.db.SQLDatabase
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import app.dialog.GuideDialogQueue
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import testsupport.signInGuest
import time.TimeUtils
import widget.WidgetInstallChecker
import java.time.Duration

/**
 * The home-screen widgets as a user adds them: the ME page's widget card opens the widget page, its
 * add button asks the launcher (Robolectric's app widget manager) to pin the chosen widget, and the
 * pinned widget shows today's steps and opens the app through the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class AppWidgetFlowTest {

    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    private val started = ArrayList<ActivityController<out Activity>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun forgetEarlierState() {
        // Screens earlier classes left open, and their last widget refresh (refreshes within 30 s are skipped).
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
        WidgetInstallChecker.activeWidgetTime = 0L
        // The splash signs the guest in before any screen keeps data; these screens open directly.
        signInGuest()
    }

    @After
    fun closeScreens() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
    }

    /** A placed widget as the launcher shows it: its views in a cell of its provider's minimum size (110 dp, res/xml). */
    private fun onHomeScreen(id: Int, name: String, host: Activity): View {
        val views = widgets.getViewFor(id)
        (views.parent as? ViewGroup)?.removeView(views)
        val size = (110 * app.resources.displayMetrics.density).toInt()
        val cell = FrameLayout(app).apply { addView(views) }
        (host.window.decorView as ViewGroup).addView(cell, FrameLayout.LayoutParams(size, size))
        cell.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        cell.layout(0, 0, size, size)
        ScreenChecks.save(cell, name)
        ScreenChecks.assertUsable(cell, name)
        return views
    }

    /** Widgets 2 and 6 show today's distance in the user's unit: miles here. */
    private fun assertDistanceInMiles(widget: View) {
        assertEquals(app.getString(R.string.App_Motion_25), widget.findViewById<TextView>(R.id.tv_km_unit)!!.text.toString())
        assertEquals(StepMetrics.stepsToKm(4321f) * 0.621371f, widget.findViewById<TextView>(R.id.tv_km)!!.text.toString().toFloat(), 0.006f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun meCardPinsAWidgetThatShowsTodaysStepsAndOpensTheApp() {
        widgets.setRequestPinAppWidgetSupported(true)
        AppPrefs.company = 1 // imperial units, the default in the US
        // Today's steps as the counter saves them; the save refreshes the widgets.
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) {
            StepCountControl.control.syncStepClientData()
            StepCountControl.control.saveSteps(DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd"), 4321)
        }
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == "android.appwidget.action.STEP_UPDATE" && it.component?.className == AppWidget1::class.java.name
        })

        val main = open(MainActivity::class.java)
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.binding!!.widgetInclude.tvAdd.performClick()
        val widgetPage = shadowOf(main).nextStartedActivity
        assertEquals(AppWidgetActivity::class.java.name, widgetPage.component!!.className)

        // Nothing is placed yet: the first widget is preselected and the add button pins it.
        val page = open(AppWidgetActivity::class.java, widgetPage)
        assertEquals(AppWidgetHelper.WidgetType.WIDGET_1, page.widgetType)
        ScreenChecks.save(page, "widgets_page")
        ScreenChecks.assertUsable(page)
        page.mViewBind.tvAdd.performClick()
        idle()
        val ids = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidget1::class.java))
        assertEquals(1, ids.size)
        val success = shadowOf(app).nextStartedActivity
        assertEquals(AppWidgetSuccessActivity::class.java.name, success.component!!.className)
        assertEquals(1, success.getIntExtra("WIDGET_POS", 0))

        // The system's first update of the new widget, handed to its provider (a broadcast here
        // would also reach every other provider whose filter has the action): it shows today's steps.
        AppWidget1().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        idle()
        val widget = widgets.getViewFor(ids[0])
        assertEquals("4321", widget.findViewById<TextView>(R.id.tv_steps)!!.text.toString())
        // A tap opens the app through the splash, which routes widget launches.
        widget.findViewById<View>(R.id.root)!!.performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(1, tap.getIntExtra("key_widget_type", -1))

        // The success page offers the widgets not placed yet; adding one calls back its receiver,
        // whose event makes the page list what is left.
        val done = open(AppWidgetSuccessActivity::class.java, success)
        assertEquals(AppWidgetHelper.WidgetType.WIDGET_2, done.widgetType)
        ScreenChecks.save(done, "widget_success_page")
        ScreenChecks.assertUsable(done)
        done.mViewBind.tvAdd.performClick()
        idle()
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.component?.className == AppWidgetSuccessReceiver::class.java.name && it.getIntExtra("WIDGET_POS", 0) == 2
        })
        assertEquals(AppWidgetHelper.WidgetType.WIDGET_3, done.widgetType)
        val two = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidget2::class.java))
        AppWidget2().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, two))
        assertDistanceInMiles(onHomeScreen(two.single(), "widget_2", done))

        // The user picks widget 6 in the list and adds it too.
        val list = done.mViewBind.widgetView.findViewById<RecyclerView>(R.id.rv_widget)!!
        val six = (list.adapter as WidgetAdapter).data.indexOfFirst { (it as WidgetDataItem).widgetSelection?.widgetType == AppWidgetHelper.WidgetType.WIDGET_6 }
        list.findViewHolderForAdapterPosition(six)!!.itemView.performClick()
        Thread.sleep(500) // the add button takes one tap in half a second
        done.mViewBind.tvAdd.performClick()
        idle()
        val ids6 = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidget6::class.java))
        AppWidget6().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids6))
        assertDistanceInMiles(onHomeScreen(ids6.single(), "widget_6", done))
    }

    @Test
    fun withoutPinningTheAddButtonShowsTheGuide() {
        widgets.setRequestPinAppWidgetSupported(false)
        val page = open(AppWidgetActivity::class.java, Intent(app, AppWidgetActivity::class.java))
        page.mViewBind.tvAdd.performClick()
        idle()
        assertTrue(page.supportFragmentManager.fragments.any { it is AppWidgetGuideDialog })
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidget1::class.java)).size)
    }

    @Test
    fun theSubscribersWidgetOffersTheSubscriptionInsteadOfPinning() {
        widgets.setRequestPinAppWidgetSupported(true)
        val page = open(AppWidgetActivity::class.java, Intent(app, AppWidgetActivity::class.java))
        // The user picks the achievements widget in the list.
        val list = page.mViewBind.widgetView.findViewById<RecyclerView>(R.id.rv_widget)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, 20000)
        val adapter = list.adapter as WidgetAdapter
        val position = adapter.data.indexOfFirst { (it as WidgetDataItem).widgetSelection?.widgetType == AppWidgetHelper.WidgetType.WIDGET_9 }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(AppWidgetHelper.WidgetType.WIDGET_9, page.widgetType)

        page.mViewBind.tvAdd.performClick()
        idle()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidget9::class.java)).size)
    }

    @Test
    fun aWidgetLaunchOpensWhatItsTypeShows() {
        // The splash hands the widget's extras on to a new main screen.
        fun launchFrom(type: Int): List<String> {
            started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            GuideDialogQueue.restore()
            val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("key_push_from", "Widget").putExtra("key_widget_type", type))
            idle(5000)
            return generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        }
        assertTrue(WeatherParticularsActivity::class.java.name in launchFrom(7))
        // The achievements widget is for subscribers: anyone else is offered the subscription.
        assertTrue(SubscribeActivity::class.java.name in launchFrom(9))
    }
}
