/*
 * Runs one of five actions on a food detail screen, chosen by the kind given at construction and
 * carried out through the activity's own members. Kind 0 expects an EventClass and refreshes
 * visibility and views. Kinds 1 to 3 and any other value expect a View. They report a click before
 * acting: showing the VIP guide, confirming deletion, going back, or retrying the scan. A
 * mismatched argument type throws at the cast.
 */
package pribenia.ui

import android.view.View
import app.events.EventClass
import com.healthapplines.android.stepcounter.R
import com.lxj.xpopup.impl.ConfirmPopupView
import com.draratia.business.pribenia.PribeNiaDetailActivity
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.draratia.report.EventReport

class FoodDetailClickAction(val activity: PribeNiaDetailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = with(activity) {
        when (kind) {
            0 -> {
                val it = p1 as EventClass
                updateVisibility()
                updateView()
            }
            1 -> {
                val it = p1 as View
                // The "from" value is "Scan" only when fromPage is 0; any other value reports
                // "History".
                EventReport.reportClickWithParam(
                        "FoodEnergy_Result_NoVIP_UnlockAll_Click",
                        Pair("from", if (fromPage == 0) "Scan" else "History")
                )
                showVipGuideDialog()
            }
            2 -> {
                val it = p1 as View
                val title = getString(R.string.App_Hint)
                val content = getString(R.string.App_DeleteDialoge_Content)
                // deleteRecord runs only after the user confirms the popup, so nothing is deleted
                // in this branch directly.
                val callback = OnConfirmListener { deleteRecord() }
                val popup = ConfirmPopupView(this, 0)
                // The popup is configured in steps: text and callback are set before show() is
                // called last.
                popup.setTitleContent(title, content, null)
                popup.setListener(callback, null)
                // The buttons get the localized delete and cancel labels.
                popup.setConfirmText(getString(R.string.App_Delete))
                popup.setCancelText(getString(R.string.App_Cancel))
                popup.show()
            }
            3 -> {
                val it = p1 as View
                // Three back-click events are told apart: with no scan helper, the scan failed;
                // otherwise the event depends on whether the result is unlocked. exitWithAd runs
                // in every branch.
                if (scanFoodHelper == null) {
                    EventReport.reportClick("FoodEnergy_ScanFailed_Back_Click")
                } else if (isUnlocked()) {
                    EventReport.reportClick("FoodEnergy_Result_VIP_Back_Click")
                } else {
                    EventReport.reportClickWithParam(
                            "FoodEnergy_Result_NoVIP_Back_Click",
                            Pair("from", if (fromPage == 0) "Scan" else "History")
                    )
                }
                exitWithAd(null)
            }
            else -> {
                val it = p1 as View
                EventReport.reportClick("FoodEnergy_ScanFailed_Retry_Click")
                // Every kind above 3 counts as retry, so exitWithAd gets a callback that starts
                // the scan activity, while the back path passes null.
                exitWithAd { PribeNiaScanActivity.start(this) }
            }
        }
    }
}
