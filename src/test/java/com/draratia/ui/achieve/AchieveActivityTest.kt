package com.draratia.ui.achieve

import android.os.Looper
import android.view.View
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.dialog.AchieveGetDialog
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import time.TimeUtils
import java.time.Duration

/** The achievements as a user reaches them: the ME page's card, the hub and a type's details. */
@RunWith(RobolectricTestRunner::class)
class AchieveActivityTest {

    private fun idle(seconds: Long = 1) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 / 50 + 1))
            Thread.sleep(5)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun stepsPastTheFirstDailyLevelUnlockItWithItsDialogAndInTheHubReachedFromTheMePage() {
        SQLDatabase.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val today = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
        // The counter's save, as the step sensor's reading goes: 3500 steps pass the 3000 level.
        runBlocking(Dispatchers.IO) {
            AchieveRepository.init()
            StepCountControl.control.saveSteps(today, 3500)
        }
        idle()
        assertEquals(1, AchieveData.dailyStepCache.first { it.level == 1 }.count)
        // The unlock shows its dialog on the screen in front.
        waitFor("the daily steps dialog") {
            main.supportFragmentManager.fragments.any { it is AchieveGetDialog && it.achieveType == AchieveData.AchieveType.DailySteps }
        }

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
        val hub = Robolectric.buildActivity(AchieveActivity::class.java, opened).setup().get()
        idle()
        val daily = hub.findViewById<AchieveTypeView>(R.id.view_daily_step)!!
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
        Robolectric.buildActivity(AchieveTypeActivity::class.java, detail).setup()
        idle()
    }
}
