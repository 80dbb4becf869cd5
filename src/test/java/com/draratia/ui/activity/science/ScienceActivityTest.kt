package com.draratia.ui.activity.science

import android.content.Intent
import android.os.Looper
import apiserver.RunServer
import com.draratia.model.DataType
import com.draratia.ui.fragment.science.ScienceFragment
import com.draratia.ui.adapter.ScienceDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The science screen as ScienceActivity.start opens it: the server's articles are listed and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class ScienceActivityTest {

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
    fun theArticlesComeFromTheServerAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ScienceActivity::class.java).putExtra("location_Tab", 0)
        val activity = Robolectric.buildActivity(ScienceActivity::class.java, intent).setup().get()
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<ScienceFragment>().firstOrNull() }
        waitUntil { (list()?.adapter?.data?.count { it.articles != null } ?: 0) > 0 }
        val fragment = list()!!
        val position = fragment.adapter.data.indexOfFirst { it.articles != null }
        val article = fragment.adapter.data[position].articles!!

        // Opened straight from the test, the app counts as back in the foreground and starts its splash first.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        fragment.binding!!.recyclerView.measure(0, 0)
        fragment.binding!!.recyclerView.layout(0, 0, 1080, 4000)
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ScienceDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(ScienceDetailActivity::class.java, opened).setup().get()
        val adapter = { detail.mViewBind.recyclerView.adapter as ScienceDetailAdapter }
        // The tapped article's body, fetched by its id, is laid out under its head row.
        waitUntil { adapter().data.any { it.type == DataType.Data && it.splitContent.isNotBlank() } }
        assertEquals(article.id, adapter().data.first().info?.id)
    }
}
