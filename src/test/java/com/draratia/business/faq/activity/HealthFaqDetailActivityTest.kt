package com.draratia.business.faq.activity

import android.content.Intent
import android.os.Looper
import apiserver.RunServer
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The daily question as the home card's "more" opens it (HealthFaqDetailActivity.open with the
 * card's question id): the question comes from the server and the user's answer is stored.
 */
@RunWith(RobolectricTestRunner::class)
class HealthFaqDetailActivityTest {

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
    fun theQuestionComesFromTheServerAndTheAnswerIsKept() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthFaqDetailActivity::class.java)
            .putExtra("key_issue_id", 1)
        val activity = Robolectric.buildActivity(HealthFaqDetailActivity::class.java, intent).setup().get()
        val question = "Is walking 10,000 steps a day required to stay healthy?"
        val page = { activity.fragmentsByPosition.values.firstOrNull { it.view != null && it.binding.tvFaqTitle.text.toString() == question } }
        waitUntil { page() != null }

        // The server's right answer for question 1 is 0 ("no").
        page()!!.binding.faqWidget.selectOption(0)
        waitUntil { runBlocking { SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(1) }?.answer == 0 }
        assertEquals(1, runBlocking { SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(1) }!!.answerDoRight)
    }
}
