package com.draratia.ui.activity.recipe

import android.os.Looper
import apiserver.RunServer
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recipe list as RecipeActivity.start opens it: the server's recipes are listed and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class RecipeActivityTest {

    @Before
    fun server() {
        RunServer.start()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun theRecipesComeFromTheServerAndATapOpensOne() {
        val activity = Robolectric.buildActivity(RecipeActivity::class.java).setup().get()
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<RecipeFragment>().first() }
        val recipes = { fragment().getRecipeAdapter().data.mapNotNull { it.info } }
        waitUntil { recipes().isNotEmpty() }
        val recipe = recipes().first()
        val position = fragment().getRecipeAdapter().data.indexOfFirst { it.info == recipe }

        // Opened straight from the test, the app counts as back in the foreground and starts its splash first.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val list = fragment().binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position + fragment().getRecipeAdapter().headerLayoutCount)!!
            .itemView.findViewById<android.view.View>(R.id.cl_item)!!.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RecipeDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, opened).setup().get()
        assertEquals(recipe.name, detail.binding.tvName.text.toString())
    }
}
