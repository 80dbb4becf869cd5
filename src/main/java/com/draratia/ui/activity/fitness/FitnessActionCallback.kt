/*
 * Runs one of two button actions chosen by kind, and casts activity to the screen that kind
 * expects. Kind 0 finishes a workout on FitnessGoActivity. It reports a click event, then either
 * takes a map snapshot or, when there is no map, stops the shared fitness service. Any other kind
 * shares the result from FitnessResultDetailActivity.
 */
package com.draratia.ui.activity.fitness

import app.fitness.FitnessGoActionHandler
import app.fitness.FitnessGoCallback
import androidx.lifecycle.lifecycleScope
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.view.FitnessControlView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/** Button actions shared by the fitness screens; [kind] selects which one runs. */
class FitnessActionCallback(val activity: BaseActivity<*>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val service = FitnessGoActivity.fitnessService
                val goActivity = activity as FitnessGoActivity
                // A null service counts as walking and outdoor, because the elvis defaults are
                // filled in before each comparison.
                EventReport.reportEvent("Retain_Finish_Click", Pair("From", if (service?.planType ?: 1 == 1) "Walking" else "Running"), Pair("Type", if (service?.goType ?: GoType.PLAN_OUT == GoType.PLAN_OUT) "Outdoor" else "Machine"), Pair("Page", if (goActivity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"))
                if (goActivity.googleMap != null) {
                    val callback = FitnessGoCallback(goActivity, 5)
                    goActivity.lifecycleScope.launch(Dispatchers.Main) {
                        goActivity.doSnapshot(callback)
                    }
                    // Returning here means stopGo below does not run on the snapshot path.
                    return
                }
                FitnessGoActivity.fitnessService?.stopGo(null) { FitnessGoActionHandler(goActivity, 4).invoke() }
            }
            else -> {
                val resultActivity = activity as FitnessResultDetailActivity
                resultActivity.lifecycleScope.launch(Dispatchers.Main) {
                    resultActivity.share()
                }
            }
        }
    }
}
