package com.draratia.ui.achieve

import android.content.Intent
import android.net.Uri
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import com.draratia.ui.achieve.view.AchieveHomeView
import com.draratia.ui.achieve.view.AchieveTypeView
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import org.robolectric.Shadows.shadowOf
import testsupport.OpenScreens
import time.TimeUtils
import java.io.File

/** The achievements as a user reaches them: the ME page's card, the hub and a type's details. */
@RunWith(RobolectricTestRunner::class)
class AchieveActivityTest : OpenScreens() {

    /**
     * Screens that earlier test classes left resumed (tracked or not) still observe the app-wide
     * event bus: the first to hear the unlock would show its dialog and use it up. A fresh bus
     * leaves them on the old one.
     */
    @Before
    fun freshEventBus() {
        ApplicationScopeViewModelProvider.viewModelStore.clear()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun stepsPastTheFirstDailyLevelUnlockItWithItsDialogAndInTheHubReachedFromTheMePage() {
        SQLDatabase.reset()
        // No level reached yet (another test of the run may have reached some).
        AchieveData.reset()
        val main = open(MainActivity::class.java)
        idle()
        fun unlockDialogs() = main.supportFragmentManager.fragments.count { it is AchieveGetDialog }
        val shownBefore = unlockDialogs()
        val today = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
        // The counter's save, as the step sensor's reading goes: 3500 steps pass the 3000 level.
        runBlocking(Dispatchers.IO) {
            AchieveRepository.init()
            StepCountControl.control.saveSteps(today, 3500)
        }
        idle()
        assertEquals(1, AchieveData.dailyStepCache.first { it.level == 1 }.count)
        // The unlock shows its dialog (or that of the level it raises) on the screen in front.
        waitUntil("the unlock dialog") { unlockDialogs() > shownBefore }
        // Its Share hands the saved card's PNG to a share app as a content URI.
        val unlock = main.supportFragmentManager.fragments.filterIsInstance<AchieveGetDialog>().last()
        unlock.requireView().findViewById<View>(R.id.tv_share)!!.performClick()
        val share = generateSequence { shadowOf(main.application).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(File(main.externalCacheDir, uri.lastPathSegment!!).length() > 0)

        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val card = me.requireView().findViewById<AchieveHomeView>(R.id.view_achieve)!!
        assertEquals(View.VISIBLE, card.visibility)
        // The card's content fills it: a tap lands on it.
        card.binding.root.performClick()
        idle()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AchieveActivity::class.java.name, opened.component!!.className)
        val hub = open(AchieveActivity::class.java, opened)
        idle()
        val daily = hub.findViewById<AchieveTypeView>(R.id.view_daily_step)!!
        ScreenChecks.save(hub, "achieve-hub")
        ScreenChecks.assertUsable(hub)
        val tiles = daily.binding.recycler
        tiles.measure(0, 0); tiles.layout(0, 0, 4000, 1000)
        val first = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("X1", first.findViewById<android.widget.TextView>(R.id.tv_count)!!.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_count)!!.visibility)

        daily.binding.root.performClick()
        idle()
        val detail = shadowOf(hub).nextStartedActivity
        assertEquals(AchieveTypeActivity::class.java.name, detail.component!!.className)
        assertEquals(AchieveData.AchieveType.DailySteps.ordinal, detail.getIntExtra("key_type", -1))
        val details = open(AchieveTypeActivity::class.java, detail)
        idle()
        assertFalse(details.isFinishing)
        ScreenChecks.save(details, "achieve-daily-steps")
        ScreenChecks.assertUsable(details)
        // The level reached today reads as steps in a day.
        val rows = details.findViewById<RecyclerView>(R.id.view_recycler)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        assertEquals("Walk 3000 steps in a day", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_desc)!!.text.toString())
        // The toolbar's Back leaves the details.
        details.findViewById<View>(R.id.iv_toolbar_back)!!.performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aReachedLevelsDialogOpenWhenTheHubTurnsClosesInsteadOfCrashing() {
        SQLDatabase.reset()
        AchieveData.reset()
        val today = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
        runBlocking(Dispatchers.IO) {
            AchieveRepository.init()
            StepCountControl.control.saveSteps(today, 3500)
        }
        idle()
        val hub = Robolectric.buildActivity(AchieveActivity::class.java).setup()
        idle()
        // The reached first daily level's tile opens its dialog.
        val tiles = hub.get().findViewById<AchieveTypeView>(R.id.view_daily_step)!!.binding.recycler
        tiles.measure(0, 0); tiles.layout(0, 0, 4000, 1000)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val dialog = hub.get().supportFragmentManager.fragments.filterIsInstance<AchieveGetDialog>().last()
        ScreenChecks.save(dialog.requireDialog(), "achieve-get-dialog")
        // Turned, the hub comes back without the dialog, whose level is gone.
        hub.recreate()
        idle()
        assertTrue(hub.get().supportFragmentManager.fragments.none { it is AchieveGetDialog })
        ScreenChecks.save(hub.get(), "achieve-hub-turned")
        hub.pause().stop().destroy()
    }

    @Test
    fun anUnreachedLevelsDialogOpenWhenItsDetailsTurnClosesInsteadOfCrashing() {
        SQLDatabase.reset()
        AchieveData.reset()
        runBlocking(Dispatchers.IO) { AchieveRepository.init() }
        val details = Robolectric.buildActivity(AchieveTypeActivity::class.java).setup()
        idle()
        // The highest daily level, not reached, opens the sheet of its progress.
        val rows = details.get().findViewById<RecyclerView>(R.id.view_recycler)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 40000)
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.view_root)!!.performClick()
        idle()
        assertTrue(details.get().supportFragmentManager.fragments.any { it is AchieveNoGetDialog })
        // Turned, the details come back without the sheet, whose level is gone.
        details.recreate()
        idle()
        assertTrue(details.get().supportFragmentManager.fragments.none { it is AchieveNoGetDialog })
        details.pause().stop().destroy()
    }
}
