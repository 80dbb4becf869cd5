package com.draratia.business.faq.activity

import android.content.Intent
import app.dialog.GuideDialogQueue
import com.blankj.utilcode.util.GsonUtils
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.db.SQLDatabase
import com.draratia.model.PushObject
import com.draratia.ui.MainDialogPriority
import com.draratia.ui.activity.main.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.OpenScreens
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import java.util.concurrent.LinkedBlockingDeque

/**
 * The daily question as a user reaches it: the question reminder's tap brings the main screen up
 * with the notification's extras (the splash hands them on), the main screen opens the question,
 * which comes from the server, and the user's answer is stored. (The home card that opens it too,
 * HomeHealthFaqAssemblyView, sits in no layout.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HealthFaqDetailActivityTest : OpenScreens() {

    @Test
    fun theRemindersQuestionComesFromTheServerAndTheAnswerIsKept() {
        val faq = runBlocking { HealthFaqRepository.getAsk(null, 0).first }!!
        // The splash lines up the main screen's steps as on any launch, the reminder's first.
        @Suppress("UNCHECKED_CAST")
        GuideDialogQueue.queue = LinkedBlockingDeque(GuideDialogQueue.lazyQueue.value as LinkedBlockingDeque<MainDialogPriority.Action>)
        GuideDialogQueue.queue!!.remove(MainDialogPriority.Action.RESET_MAIN)
        val tapped = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("key_push_type", GsonUtils.toJson(PushObject.HealthFaq))
            .putExtra("key_push_content", GsonUtils.toJson(faq))
        val main = open(MainActivity::class.java, tapped)

        val activity = open(HealthFaqDetailActivity::class.java, started(main, HealthFaqDetailActivity::class.java))
        // The page loads its question on creation, on the list's arrival and on resuming, each load
        // writing back the row it read: the user answers once they have ended, or one would undo it.
        val page = { activity.fragmentsByPosition.values.firstOrNull { it.isResumed && it.binding.tvFaqTitle.text.toString() == faq.question } }
        waitUntil { page()?.viewModel?.viewModelScope?.coroutineContext?.job?.children?.none() == true }
        // The question and its yes/no choice show under the accuracy, in the pager's height.
        idle()
        ScreenChecks.save(activity, "faq-question")
        ScreenChecks.assertUsable(activity)
        assertTrue(page()!!.binding.faqWidget.height > 0)

        page()!!.binding.faqWidget.selectOption(faq.rightAnswer)
        waitUntil { runBlocking { SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(faq.id) }?.answer == faq.rightAnswer }
        assertEquals(1, runBlocking { SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(faq.id) }!!.answerDoRight)
        // The answer's analysis is the question's article, shown in a TextView as plain text.
        val tip = activity.getString(R.string.App_Queation_Answer_Tip)
        waitUntil { page()!!.binding.tvAnswerContent.text.let { it.isNotBlank() && it.toString() != tip } }
        assertTrue('<' !in page()!!.binding.tvAnswerContent.text)
        // Over the answer bar the user's right answer reads "Correct", under the "Answer explained" heading.
        val shown = page()!!.binding
        assertEquals("Correct", (if (faq.rightAnswer == 0) shown.tvResultNo else shown.tvResultYes).text.toString())
        assertEquals(listOf("Answer explained", "Show all"), listOf(shown.root.findViewById<android.widget.TextView>(R.id.tvAnswerAnalyze)!!.text, shown.tvShowAll.text).map(CharSequence::toString))
        idle()
        ScreenChecks.save(activity, "faq-answered")
        ScreenChecks.assertUsable(activity)
    }

    @Test
    fun aNewIssueNotYetFetchedIsTheQuestionOfferedFirst() {
        // The id list leads with the issue the app counts as new; nothing of it is stored yet.
        val newest = runBlocking { HealthFaqRepository.getAskIds(true) }.first()
        assertEquals(newest.id, runBlocking { HealthFaqRepository.getIssueByUnDo() }?.id)
    }
}
