package com.draratia.ui.activity.recipe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import apiserver.RunServer
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.healthapplines.android.stepcounter.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The recipes as a user reaches them: the home page's recipes sub-tab lists the server's recipes
 * and a tap opens one.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeActivityTest {

    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun server() {
        RunServer.start()
    }

    @After
    fun closeScreens() {
        // Screens left open would stay resumed for the next test and receive the app's events.
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun theHomeRecipesTabListsTheServersRecipesAndATapOpensOne() {
        val main = open(MainActivity::class.java)
        val home = main.stepFragment
        val tabs = home.binding!!.topBar.navigator as CommonNavigator
        tabs.titleContainer.getChildAt(home.tabTypes.indexOf(R.string.App_RecipeContent15)).performClick()
        val fragment = { home.childFragmentManager.fragments.filterIsInstance<HomeRecipeFragment>().firstOrNull() }
        val recipes = { fragment()?.getRecipeAdapter()?.data.orEmpty().mapNotNull { it.info } }
        waitUntil { recipes().isNotEmpty() }
        val recipe = recipes().first()
        val adapter = fragment()!!.getRecipeAdapter()
        val position = adapter.data.indexOfFirst { it.info == recipe } + adapter.headerLayoutCount

        val list = fragment()!!.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var opened: Intent? = null
        // Opened straight from the test, the app counts as back in the foreground and starts its splash first.
        waitUntil {
            opened = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component!!.className == RecipeDetailActivity::class.java.name } ?: opened
            opened != null
        }

        val detail = open(RecipeDetailActivity::class.java, opened)
        assertEquals(recipe.name, detail.binding.tvName.text.toString())
    }
}
