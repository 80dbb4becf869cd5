/*
 * Turns a click on a fitness entry in the step fragment into navigation, with the constructor's
 * mode choosing the target: mode 0 opens the result detail screen for the bean's entity, and any
 * other mode opens motion history. Nothing happens when the bean has no entity.
 */
package app.home.listener

import android.view.View
import com.draratia.db.entity.FitnessLocalType
import com.draratia.model.FitnessGoBean
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.track.MotionHistoryActivity
import com.draratia.ui.fragment.home.StepFragment

class FitnessGoClickListener(val bean: FitnessGoBean, val fragment: StepFragment, val mode: Int) : (Any) -> Unit {
  override fun invoke(p: Any) {
    when (mode) {
      0 -> {
        // The cast only checks the argument type and throws if it is not a View; the view itself
        // is not used afterwards.
        p as View
        bean.entity?.let { item ->
          FitnessResultDetailActivity.startDirect(fragment.requireHostActivity(), item, true, "Train_Complete")
        }
      }

      else -> {
        p as View
        // History
        bean.entity?.let { item ->
          if (item.fitnessLocalType == FitnessLocalType.FITNESS) {
            MotionHistoryActivity.start(fragment.requireHostActivity(), MotionHistoryActivity.Source.FITNESS)
          } else {
            MotionHistoryActivity.start(fragment.requireHostActivity(), MotionHistoryActivity.Source.TRAIN)
          }
        }
      }
    }
  }

}
