/*
 * Adapts one HomeHealthFaqAssemblyView to a single (Any) -> Unit callback type, where type chooses
 * which view method receives the argument.
 */
package soldabex

import android.view.View

import app.events.FaqClosedEvent
import app.events.QuestionAnsweredEvent

import com.draratia.business.faq.view.HomeHealthFaqAssemblyView

class SoldaBexCallbackLambda(val faqView: HomeHealthFaqAssemblyView, val type: Int) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        // 0 is an answered question, 1 a closed FAQ, 2 next, 3 previous, and any other value
        // refresh; an argument of the wrong type throws ClassCastException.
        when (type) {
            0 -> {
                return faqView.onAnswerEvent(arg as QuestionAnsweredEvent)
            }
            1 -> {
                // The cast only checks the event type; its contents are not passed on.
                arg as FaqClosedEvent
                return faqView.changePeopleCount()
            }
            2 -> {
                return faqView.onNextClick(arg as View)
            }
            3 -> {
                return faqView.onPreClick(arg as View)
            }
            else -> {
                return faqView.onRefreshClick(arg as View)
            }
        }
    }
}
