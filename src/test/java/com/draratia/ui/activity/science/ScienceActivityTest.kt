package com.draratia.ui.activity.science

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import com.draratia.model.DataType
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.adapter.ScienceDetailAdapter
import com.draratia.ui.fragment.home.ReportFragment
import com.draratia.ui.fragment.home.report.ReportDayFragment
import com.draratia.ui.fragment.science.ScienceFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.OpenScreens
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.healthapplines.android.stepcounter.R
import testsupport.ScreenChecks

/**
 * The science screen as a user reaches it: the REPORT tab's day page shows the server's articles
 * in its science card, whose "more" opens the science screen; a tap there opens an article, whose
 * body is laid out with other articles recommended under it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ScienceActivityTest : OpenScreens() {

    // The article opens 500 ms after its tap.
    override val clockStep: Duration = Duration.ofMillis(100)

    /** The screen [from] asked for, past the splash the app starts on coming back to the foreground. */
    private fun startedBy(from: Activity, type: Class<out Activity>): Intent {
        var found: Intent? = null
        waitUntil {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    @Test
    fun theReportCardsMoreOpensTheArticlesAndATapOpensOne() {
        val main = open(MainActivity::class.java)
        // The home page's "For you" tab lists the articles under the step card.
        val home = main.stepFragment
        (home.binding!!.topBar.navigator as CommonNavigator).titleContainer.getChildAt(home.tabTypes.indexOf(R.string.App_Common)).performClick()
        val forYou = { home.childFragmentManager.fragments.filterIsInstance<ScienceHomeFragment>().firstOrNull() }
        waitUntil { (forYou()?.adapter?.itemCount ?: 0) > 0 }
        home.binding!!.appBarLayout.setExpanded(false, false)
        idle()
        ScreenChecks.save(main, "home-for-you")
        ScreenChecks.assertUsable(main)
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.REPORT, false)).performClick()
        val day = { main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single().fragments[0] as ReportDayFragment }
        waitUntil { day().scienceBindingLazy.isInitialized() && day().scienceBindingLazy.value?.rootLayout?.visibility == View.VISIBLE }
        day().scienceBindingLazy.value!!.tvMore.performClick()

        val activity = open(ScienceActivity::class.java, startedBy(main, ScienceActivity::class.java))
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<ScienceFragment>().firstOrNull() }
        waitUntil { (list()?.adapter?.data?.count { it.articles != null } ?: 0) > 0 }
        val fragment = list()!!
        idle()
        // The rows' entry animation runs on frames the screen draws, which this drawing doesn't give it.
        fragment.binding!!.recyclerView.apply { layoutAnimation = null; (0 until childCount).forEach { getChildAt(it).clearAnimation() } }
        ScreenChecks.save(activity, "science-credible")
        ScreenChecks.assertUsable(activity)
        val position = fragment.adapter.data.indexOfFirst { it.articles != null }
        val article = fragment.adapter.data[position].articles!!

        fragment.binding!!.recyclerView.measure(0, 0)
        fragment.binding!!.recyclerView.layout(0, 0, 1080, 4000)
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val detail = open(ScienceDetailActivity::class.java, startedBy(activity, ScienceDetailActivity::class.java))
        val adapter = { detail.mViewBind.recyclerView.adapter as ScienceDetailAdapter }
        // The tapped article's body, fetched by its id, is laid out under its head row, and the
        // other articles are recommended below it.
        waitUntil { adapter().data.any { it.type == DataType.Data && it.splitContent.isNotBlank() } }
        assertEquals(article.id, adapter().data.first().info?.id)
        // The body row's TextView shows the text as served, so no markup reaches the screen.
        assertTrue(adapter().data.filter { it.type == DataType.Data }.none { '<' in it.splitContent })
        waitUntil { adapter().data.any { it.type == DataType.Data_Recommend } }
        assertTrue(adapter().data.filter { it.type == DataType.Data_Recommend }.none { it.info?.id == article.id })
        // A body that repeats an image and a link is laid out whole, each copy in its place.
        detail.viewModel.content.value = "one<image src=\"x.png\">two<image src=\"x.png\">three" +
            "<link src=\"https://a.example/\" title=\"More\">four<link src=\"https://a.example/\" title=\"More\">five"
        waitUntil { adapter().data.any { it.splitContent == "one" } }
        val rows = adapter().data.filter { it.type in listOf(DataType.Data, DataType.Data_Image, DataType.Data_Link) }
        assertEquals(listOf("one", "x.png", "two", "x.png", "three", "More", "four", "More", "five"),
            rows.map { it.splitContent.ifEmpty { it.imageUrl.ifEmpty { it.title } } })

        // Offline, another article's body can't come: its page shows the no-network picture and text.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val other = fragment.adapter.data.indexOfFirst { it.articles != null && it.articles!!.id != article.id }
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        val offline = open(ScienceDetailActivity::class.java, startedBy(activity, ScienceDetailActivity::class.java))
        val noNetwork = offline.mViewBind.noNetworkBinding
        waitUntil { noNetwork.root.visibility == View.VISIBLE && !offline.mViewBind.swipeRefresh.isRefreshing }
        ScreenChecks.save(offline, "science-offline")
        assertEquals(offline.getString(R.string.App_Net_Error), noNetwork.tvDesc.text.toString())
        assertTrue(noNetwork.ivIcon.drawable != null)
        // Offline, the articles list still shows the stored articles.
        val stored = open(ScienceActivity::class.java, Intent(activity, ScienceActivity::class.java))
        waitUntil { (stored.supportFragmentManager.fragments.filterIsInstance<ScienceFragment>().firstOrNull()?.adapter?.data?.count { it.articles != null } ?: 0) > 0 }
    }

    @Test
    fun aRowShownAgainForAnArticleWithoutAPictureShowsNoOtherArticlesPicture() {
        val activity = open(ScienceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ScienceActivity::class.java))
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<ScienceFragment>().firstOrNull() }
        waitUntil { (fragment()?.adapter?.data?.count { it.articles != null } ?: 0) > 0 }
        val list = fragment()!!.binding!!.recyclerView
        val adapter = fragment()!!.adapter
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 4000); adapter.data.indices.filter { adapter.data[it].articles != null } }
        val picture = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_bg)!!.drawable }
        waitUntil("the pictures") { rows().all { picture(it) != null } }
        // The list comes again with the first article kept without its picture: its row, made
        // from one that showed a picture, shows none.
        val first = rows().first()
        adapter.data[first].articles!!.imgUrl = null
        adapter.setList(ArrayList(adapter.data))
        rows()
        assertNull(picture(first))
    }
}
