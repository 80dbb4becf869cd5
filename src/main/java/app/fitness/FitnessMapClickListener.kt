package app.fitness

import android.view.View
import com.draratia.ui.activity.fitness.FitnessGoActivity

/**
 * The back (kind 0) and next (kind 1) buttons of the fitness go page's map: like the normal page's
 * buttons, they ask the service for the previous or next bar.
 */
class FitnessMapClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            FitnessGoActivity.fitnessService?.previousBar()
        } else {
            FitnessGoActivity.fitnessService?.nextBar()
        }
    }
}
