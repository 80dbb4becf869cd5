/*
 * Turns a FAQ view and a context into a View click handler whose action depends on which public
 * constructor was used: view-first opens the answer analysis in the background, and context-first
 * logs an event and opens the FAQ detail screen.
 */
package soldabex

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.view.HomeHealthFaqAssemblyView
import com.draratia.report.EventReport

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SoldaBexMoreClickLambda private constructor(val type: Int, val context: Context, val faqView: HomeHealthFaqAssemblyView) : Function1<View, Unit> {
    /**
     * The two constructors differ only in parameter order, and that order sets type, so swapping
     * the arguments changes what a click does.
     */
    constructor(homeHealthFaqAssemblyView: HomeHealthFaqAssemblyView, context: Context) : this(0, context, homeHealthFaqAssemblyView)
    constructor(context: Context, homeHealthFaqAssemblyView: HomeHealthFaqAssemblyView) : this(1, context, homeHealthFaqAssemblyView)

    override fun invoke(view: View) {
        when (type) {
            // When faqView.context is not an AppCompatActivity, nothing is launched, and the
            // launched work is cancelled when that lifecycle is destroyed.
            0 -> {
                // Runs on the IO dispatcher in the hosting activity's lifecycle scope
                (faqView.context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                    faqView.openAnswerAnalysis(context)
                }
            }
            else -> {
                EventReport.logEvent("Home_Q&A_More_Click")
                // The context must be an Activity or the cast throws; with no current FAQ, a null
                // id is passed.
                HealthFaqDetailActivity.open(context as Activity, faqView.currentFaq?.id)
            }
        }
    }
}
