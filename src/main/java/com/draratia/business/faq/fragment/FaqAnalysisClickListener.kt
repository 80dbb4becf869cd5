/*
 * Handles clicks on the answer-analysis control: each click reports an event, then opens the
 * article through the fragment's main-thread lifecycle scope.
 */
package com.draratia.business.faq.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.draratia.report.EventReport
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class FaqAnalysisClickListener(private val fragment: HealthFaqDetailFragment) :
    (View) -> Unit {
    /**
     * analysis
     */
    override fun invoke(p1: View) {
        EventReport.reportEventName("Q&ADetails_Answer Analysis_Click")
        // Because the coroutine runs in the fragment's lifecycleScope, it is cancelled once that
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.openArticle() }
    }
}
