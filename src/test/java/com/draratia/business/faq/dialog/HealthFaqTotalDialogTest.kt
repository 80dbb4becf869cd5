package com.draratia.business.faq.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.databinding.DialogHealthFaqTotalBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The FAQ screen's accuracy summary, as its accuracy row opens it: answered and correct bars
 * count against all questions, the accuracy bar counts correct answers against answered ones.
 */
@RunWith(RobolectricTestRunner::class)
class HealthFaqTotalDialogTest {

    @Test
    fun theBarsCountAnsweredAndCorrectQuestions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val question = HealthFaqDetailViewModel.AlreadyDoQuestion(totalSize = 10, alreadyDoSize = 6, rightSize = 4)

        val dialog = HealthFaqTotalDialog.newInstance(question)
        dialog.showDialog(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DialogHealthFaqTotalBinding.bind(dialog.requireView())
        assertEquals(10, binding.pbAlreadyDo.max)
        assertEquals(6, binding.pbAlreadyDo.progress)
        assertEquals(10, binding.pbRight.max)
        assertEquals(4, binding.pbRight.progress)
        assertEquals(6, binding.pbAccuracy.max)
        assertEquals(4, binding.pbAccuracy.progress)
        assertEquals(question.accuracyText(), binding.tvAccuracy.text.toString())
    }
}
