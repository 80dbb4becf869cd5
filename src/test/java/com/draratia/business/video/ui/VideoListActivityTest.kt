package com.draratia.business.video.ui

import android.content.Intent
import com.draratia.business.video.model.VideoType
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The liked-videos and history lists, opened the way VideoListActivity.start opens them. */
@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {

    private fun open(type: VideoType): VideoListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoListActivity::class.java)
            .putExtra("KEY_VIDEO_TYPE", type.ordinal)
        return Robolectric.buildActivity(VideoListActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachListShowsItsOwnTitle() {
        val liked = open(VideoType.LIKE)
        assertEquals(liked.getString(R.string.App_Video_text28), liked.mViewBind.tvTitle.text.toString())

        val history = open(VideoType.BROWSE)
        assertEquals(history.getString(R.string.App_Video_text29), history.mViewBind.tvTitle.text.toString())
    }
}
