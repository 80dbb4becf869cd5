/*
 * Handles clicks inside ScienceRecommendDialog, with the index picking the button. Index 0 reports
 * a close event and dismisses the dialog. Any other index reports a yes/no event and opens the
 * dialog's article.
 */
package science

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.draratia.model.NewsShowSource
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.science.ScienceRecommendDialog

class ScienceRecommendClickListener(private val dialog: ScienceRecommendDialog, private val index: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        when (index) {
            0 -> {
                EventReport.reportEventName("SciencePopup_HealthQ&A_Close_Click")
                dialog.dismiss()
            }
            else->{
                val context = dialog.context
                // The detail screen opens only when the dialog's context is an AppCompatActivity
                // and the dialog has an article; the dialog is dismissed either way.
                if (context != null && context is AppCompatActivity){
                    EventReport.reportEventName("SciencePopup_HealthQ&A_Yes/No_Click")
                    dialog.article?.let { ScienceDetailActivity.start(context, it, NewsShowSource.Recommend, arrayOf()) }
                }
                dialog.dismiss()
            }
        }
    }
}
