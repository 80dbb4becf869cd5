/*
 * Toggles the header's science text between short and full versions on each tap, with the
 * fragment's isLoading flag recording which one is showing.
 */
package app.customplan.callbacks

import android.text.SpannableStringBuilder
import android.view.View
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.report.EventReport

class KnowledgeToggleListener(
    val fragment: PlaningFragment,
    val shortText: SpannableStringBuilder,
    val fullText: SpannableStringBuilder
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val f = fragment
        // True means the full text is showing, so this tap collapses it; only expanding reports a
        // click.
        if (f.isLoading) {
            f.isLoading = false
            f.headerBinding.tvScienceContent.text = shortText
        } else {
            f.isLoading = true
            EventReport.reportEventName("Plan_InProgress_Knowledge_View_Click")
            f.headerBinding.tvScienceContent.text = fullText
        }
    }
}
