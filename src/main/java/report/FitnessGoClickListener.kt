/*
 * Serves as a click callback that ignores the clicked view. When the bean carries an entity, it
 * starts the fitness result detail screen from the holder's item view context, passing true and
 * the "Train_Complete" tag.
 */
package report

import android.view.View
import com.draratia.model.FitnessGoBean
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.widget.calendar.adapter.DayAdapter
import kotlin.jvm.functions.Function1

// Both selectors open the result detail of the bean's fitness entry, if it has one.
class FitnessGoClickListener(val bean: FitnessGoBean, val holder: DayAdapter.ViewHolder, val selector: Int) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        when (selector) {
            0 -> {
                // A null entity makes the click do nothing. This branch and the else branch run
                // the same call, so the selector value has no effect.
                bean.entity?.let { entity ->
                    FitnessResultDetailActivity.startDirect(holder.itemView.context, entity, true, "Train_Complete")
                }
            }
            else -> {
                bean.entity?.let { entity ->
                    FitnessResultDetailActivity.startDirect(holder.itemView.context, entity, true, "Train_Complete")
                }
            }
        }
    }

}
