/*
 * Callback for ExerciseFragment that handles a planning-page event for code 0 and a tab change for
 * any other code. It casts its argument to the type that code expects, so a wrong source throws at
 * the cast.
 */
package app.home.listener

import app.events.PlanningPageEvent
import app.events.TabHolder
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.ExerciseFragment

class ExerciseFragmentListener(
    private val fragment: ExerciseFragment,
    private val from: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (from) {
            0 -> {
                it as PlanningPageEvent
                // Train selects pager page 0 and Fitness selects page 1. Any other location leaves
                // the pager as it is, and a null binding makes this a no-op.
                if (it.pageLocation == MainBaseActivity.PageLocation.Train) {
                    fragment.binding?.viewPager?.setCurrentItem(0)
                } else if (it.pageLocation == MainBaseActivity.PageLocation.Fitness) {
                    fragment.binding?.viewPager?.setCurrentItem(1)
                }
            }

            else -> {
                it as TabHolder
                // Only the TRAIN tab re-runs handleTabChange. It passes the current page, or 0
                // when the binding is gone.
                if (it.tab == MainBaseActivity.MainTab.TRAIN) {
                    fragment.handleTabChange(
                        fragment.binding?.viewPager?.currentItem ?: 0
                    )
                }
            }
        }

    }
}
