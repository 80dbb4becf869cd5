/*
 * Feeds a value picked in the add-pressure screen into one field of the activity's pressure
 * entity, with kind 0 setting contract, kind 1 setting diastole and any other kind setting pulse.
 * Every kind hides the hand hint and turns off the edit guide in prefs.
 */
package app.dispatch2

import android.view.View
import app.listener.OnValueSelectedListener
import app.prefs.AppPrefs
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.databinding.ActivityAddPressureBinding

class BloodPressureInputListener(val activity: AddPressureActivity, val binding: ActivityAddPressureBinding, val kind: Int) : OnValueSelectedListener {
    override fun onValueSelected(progress: Int) {
        when (kind) {
            // A null entity skips only the field write, and only kinds 0 and 1 recompute the
            // pressure level; pulse does not affect it.
            0 -> { val e = activity.pressureEntity; if (e != null) e.contract = progress; activity.updatePressureLevel(); binding.ivHand.visibility = View.GONE; AppPrefs.disablePressureEditGuide() }
            1 -> { val e = activity.pressureEntity; if (e != null) e.diastole = progress; activity.updatePressureLevel(); binding.ivHand.visibility = View.GONE; AppPrefs.disablePressureEditGuide() }
            else -> { val e = activity.pressureEntity; if (e != null) e.pulse = progress; binding.ivHand.visibility = View.GONE; AppPrefs.disablePressureEditGuide() }
        }
    }
}
