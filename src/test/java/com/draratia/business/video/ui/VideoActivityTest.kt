package com.draratia.business.video.ui

import android.content.Intent
import android.os.Looper
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.ui.adapter.VideoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.OpenScreens

/**
 * The short-video feed as VideoActivity.start opens it: the server's feed fills the pages, and a
 * video liked on its page is listed on the liked-videos screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest : OpenScreens() {

    @Test
    fun theFeedComesFromTheServerAndALikedVideoIsListed() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, VideoActivity::class.java).putExtra(VideoActivity.KEY_VIDEO_TYPE, VideoType.NORMAL.ordinal)
        val activity = open(VideoActivity::class.java, intent)
        val feed = { activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first() }
        val page = { feed().childFragmentManager.fragments.filterIsInstance<VideoPageFragment>().firstOrNull { it.binding != null } }
        waitUntil { page() != null }
        val video = page()!!.videoBean
        assertEquals(video.mediaName, page()!!.binding!!.tvMedia.text.toString())

        page()!!.binding!!.ivLike.performClick()
        val likedIntent = Intent(app, VideoListActivity::class.java).putExtra("KEY_VIDEO_TYPE", VideoType.LIKE.ordinal)
        waitUntil {
            val liked = Robolectric.buildActivity(VideoListActivity::class.java, likedIntent).setup().get()
            val deadline = System.currentTimeMillis() + 2_000
            val listed = { (liked.mViewBind.rvData.adapter as VideoAdapter?)?.data.orEmpty().any { it.videoBean?.videoId == video.videoId } }
            while (!listed() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            listed()
        }
    }

    @Test
    fun turnedWithItsMenuOpenTheFeedKeepsOneVideoFragmentAndTheMenuCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra(VideoActivity.KEY_VIDEO_TYPE, VideoType.NORMAL.ordinal)
        val screen = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        VideoFunDialog(arrayListOf(VideoFun.Report), {}).showDialog(screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = screen.get().supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is VideoFragment })
        assertTrue(fragments.none { it is VideoFunDialog })
        screen.pause().stop().destroy()
    }
}
