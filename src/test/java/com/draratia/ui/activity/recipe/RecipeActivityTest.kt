package com.draratia.ui.activity.recipe

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.healthapplines.android.stepcounter.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.OpenScreens
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks

/**
 * The recipes as a user reaches them: the home page's recipes sub-tab lists the server's recipes
 * and a tap opens one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class RecipeActivityTest : OpenScreens() {

    // The recipe opens 300 ms after its tap.
    override val clockStep: Duration = Duration.ofMillis(100)

    @Test
    fun theHomeRecipesTabListsTheServersRecipesAndATapOpensOne() {
        val main = open(MainActivity::class.java)
        val home = main.stepFragment
        val tabs = home.binding!!.topBar.navigator as CommonNavigator
        tabs.titleContainer.getChildAt(home.tabTypes.indexOf(R.string.App_RecipeContent15)).performClick()
        val fragment = { home.childFragmentManager.fragments.filterIsInstance<HomeRecipeFragment>().firstOrNull() }
        val recipes = { fragment()?.getRecipeAdapter()?.data.orEmpty().mapNotNull { it.info } }
        waitUntil { recipes().isNotEmpty() }
        home.binding!!.appBarLayout.setExpanded(false, false)
        idle()
        ScreenChecks.save(main, "home-recipes")
        ScreenChecks.assertUsable(main)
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
                .firstOrNull { it.component?.className == RecipeDetailActivity::class.java.name } ?: opened
            opened != null
        }

        val detail = open(RecipeDetailActivity::class.java, opened)
        assertEquals(recipe.name, detail.binding.tvName.text.toString())
        // The nutrition facts' energy is the header's calories; the carbohydrates carry their unit.
        val nc = detail.binding.recyclerNc.adapter as RecipeBaseDetailActivity.NcAdapter
        val facts = nc.data
        assertEquals("${recipe.calories}kcal", facts.first { it.name == R.string.App_RecipeContent19 }.value)
        assertTrue(detail.binding.tvCarbonWaterKcal.text.endsWith("g"))
        // Folded, the facts show their first three rows over "...more".
        val more = detail.ncExpandBinding.value
        assertEquals(3 to "...more", nc.data.size to more.tvMore.text.toString())
        ScreenChecks.save(detail, "recipe-detail-folded")
        // Opened out, each nutrient's name sits beside its own figure: the oatmeal's foods (1.5 cups
        // and half of 100 g) hold 120 mg potassium and 12 mg magnesium each.
        more.root.performClick()
        idle()
        val rows = (0 until detail.binding.recyclerNc.childCount).map { detail.binding.recyclerNc.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.tv_name)?.let { it.text.toString() to row.findViewById<TextView>(R.id.tv_kcal)!!.text.toString() } }.toMap()
        assertEquals("Banana oatmeal" to listOf("240.0mg", "24.0mg"), recipe.name to listOf(rows["Potassium"], rows["Magnesium"]))
        detail.binding.scrollView.scrollTo(0, (detail.binding.recyclerNc.parent.parent as View).top)
        idle()
        ScreenChecks.save(detail, "recipe-detail")
        ScreenChecks.assertUsable(detail)
        // "Show less" folds them to the first three again.
        val less = detail.ncRetractBinding.value
        assertEquals("Show less", less.tvMore.text.toString())
        less.root.performClick()
        idle()
        assertEquals(3 to more.root, nc.data.size to nc.footerLayout?.getChildAt(0))
    }
}
