package com.draratia.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.RunServer
import app.activity.ActivityTracker
import app.prefs.KeySuffixProvider
import com.draratia.StepApp
import com.draratia.ui.activity.main.MainActivity
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Locale
import testsupport.ScreenChecks

/** The language page opened from ME over the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StepApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class LangSelectActivityTest {

    init {
        // The main screen's start talks to the API.
        RunServer.start()
    }

    private val deviceLocale = Locale.getDefault()

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * The language is applied to every screen the app's tracker lists; screens earlier tests left
     * open belong to their own, ended runs, so the tracker starts without them.
     */
    @Before
    fun forgetEarlierScreens() {
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
    }

    /** The language applies to the whole process: the next test gets the device's back, and no open main screen. */
    @After
    fun restoreLocale() {
        mainScreen.pause().stop().destroy()
        Locale.setDefault(deviceLocale)
    }

    @Test
    fun theChosenLanguageIsKeptAndAppliedToTheApp() {
        val main = mainScreen.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The user closes the main screen's popups before going to ME.
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
        LangSelectActivity.start(main, LangSelectActivity.KEY_FROM_ME)
        val page = Robolectric.buildActivity(LangSelectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_lan)!!
        // The current language leads the list.
        assertEquals(KeySuffixProvider.getCurrentLanguage(), (list.adapter as LangSelectActivity.LanAdapter).data[0].lan)

        val russian = page.getString(R.string.App_Lan_ru)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)?.text == russian }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the chosen row carries the mark.
        val marked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<android.view.View>(R.id.view_check)?.isSelected == true }
        assertEquals(listOf(russian), marked.map { it.findViewById<TextView>(R.id.tv_name)!!.text })
        ScreenChecks.save(page, "language")
        ScreenChecks.assertUsable(page)
        page.findViewById<android.view.View>(R.id.iv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals("ru", KeySuffixProvider.getCurrentLanguage())
        assertEquals("ru", Locale.getDefault().language)
        assertEquals("ru", Ktx.appContext.resources.configuration.locales[0].language)

        // Opened again from ME, its back button closes it.
        LangSelectActivity.start(main, LangSelectActivity.KEY_FROM_ME)
        val again = Robolectric.buildActivity(LangSelectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        again.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        assertTrue(again.isFinishing)
    }
}
