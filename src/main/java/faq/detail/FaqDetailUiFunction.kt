/*
 * Applies UI updates to the FAQ detail activity, with the constructor selector choosing which
 * handler receives the invoke argument: load state, accuracy summary data, a click on the accuracy
 * layout, or a back press. The load handler switches among list, empty and hidden states and wires
 * the tab navigator and pager, both of which read faqList from the activity's view model. The back
 * handler routes leaving the screen through an interstitial ad call whose lambda, when invoked,
 * runs the close action of FaqDetailActionFunction.
 */
package faq.detail

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.draratia.business.faq.activity.HealthFaqPageChangeCallback
import com.draratia.business.faq.activity.HealthFaqPagerAdapter
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.dialog.HealthFaqTotalDialog
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.report.EventReport
import com.draratia.ad.AdControl
import com.draratia.ui.view.EmptyAssemblyView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FaqDetailUiFunction(
    private val activity: HealthFaqDetailActivity,
    private val selector: Int,
) : (Any?) -> Unit {

    /**
     * The argument must match the type the selected handler casts it to, otherwise a
     * ClassCastException is thrown; selector 1 expects Unit.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> onContentLoaded(value as Boolean)
            1 -> onTotalData(value as Unit)
            2 -> onAccuracyLayoutClick(value as View)
            else -> addBackPressedCallback(value as OnBackPressedCallback)
        }
    }

    // Loaded with items: set up tabs and pager; loaded without items: empty state; not loaded: loading state
    private fun onContentLoaded(isReady: Boolean) {
        val binding = activity.binding
        val emptyAssembly = binding.viewEmpty
        val replyScroll = binding.nsvContent
        val replyAccuracy = binding.llyAccuracy
        if (isReady) {
            // faqList must already be filled when true arrives, since the tab adapter and pager
            // count their pages from it.
            if ((activity.viewModel as HealthFaqDetailViewModel).faqList.isNotEmpty()) {
                replyAccuracy.visibility = View.VISIBLE
                replyScroll.visibility = View.VISIBLE
                emptyAssembly.visibility = View.GONE
                val pagerBinding = activity.binding
                val navigator = CommonNavigator(activity)
                navigator.setAdjustMode(false)
                navigator.setAdapter(FaqTabAdapter(activity, pagerBinding))
                pagerBinding.topIndicator.setNavigator(navigator)
                val pager = pagerBinding.viewPager
                pager.adapter = HealthFaqPagerAdapter(activity)
                pager.registerOnPageChangeCallback(HealthFaqPageChangeCallback(pagerBinding))
                // Keeps one page on each side of the current one created ahead of time.
                pager.offscreenPageLimit = 1
                // Start on the requested issue, or on the first page if it is not in the list
                var currentIndex = 0
                for ((position, entity) in (activity.viewModel as HealthFaqDetailViewModel).faqList.withIndex()) {
                    // Example: ids 7, 9, 12 with issueId 9 give index 1; issueId 4 matches nothing
                    // and leaves index 0.
                    if (entity.id == activity.issueId) {
                        currentIndex = position
                        break
                    }
                }
                pager.currentItem = currentIndex
            } else {
                replyAccuracy.visibility = View.GONE
                replyScroll.visibility = View.GONE
                EmptyAssemblyView.showNoData(emptyAssembly)
            }
        } else {
            replyAccuracy.visibility = View.GONE
            replyScroll.visibility = View.GONE
            // The empty view has no loading look; it stays hidden until the load ends.
            emptyAssembly.visibility = View.GONE
        }
    }

    // Shows the accuracy summary only when there are items and answered-question data
    private fun onTotalData(ignored: Unit) {
        val binding = activity.binding
        val replyAccuracy = binding.llyAccuracy
        val textView = binding.accuracyText
        if ((activity.viewModel as HealthFaqDetailViewModel).faqList.isNotEmpty() && (activity.viewModel as HealthFaqDetailViewModel).alreadyDoQuestion != null) {
            replyAccuracy.visibility = View.VISIBLE
            // The non-null assertion relies on the check above having just read the same property.
            val alreadyDoQuestion = (activity.viewModel as HealthFaqDetailViewModel).alreadyDoQuestion!!
            textView.text = alreadyDoQuestion.accuracyText()
        } else {
            replyAccuracy.visibility = View.GONE
        }
    }

    private fun onAccuracyLayoutClick(view: View) {
        // The click is reported even when no answered-question data exists and no dialog opens.
        EventReport.reportEventName("Q&ADetails_Accuracy_Click")
        val viewModel = activity.viewModel as HealthFaqDetailViewModel
        val question = viewModel.alreadyDoQuestion
        if (question != null) {
            HealthFaqTotalDialog.newInstance(question)
                .show(activity.supportFragmentManager, "HealthFaqTotalDialog")
        }
    }

    private fun addBackPressedCallback(callback: OnBackPressedCallback) {
        // The lambda, when AdControl calls it, posts FaqClosedEvent and finishes the activity
        // through selector 1.
        AdControl.showInterstitial(activity, { FaqDetailActionFunction(activity, 1).invoke() }, "Health_Faq_Detail_Back", false)
    }
}
