/*
 * Receives a snapshot path and passes it, with the workout entity given at construction, to the
 * activity's doOver on an IO coroutine in its lifecycle scope.
 */
package com.draratia.ui.activity.fitness

import androidx.lifecycle.lifecycleScope
import com.draratia.db.entity.FitnessGoEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FitnessOverCallback(val activity: FitnessGoActivity, val goEntity: FitnessGoEntity) : Function1<String, Unit> {
    override fun invoke(snapshotPath: String) {
        val goActivity = activity
        goActivity.lifecycleScope.launch(Dispatchers.IO) {
            goActivity.doOver(goEntity, snapshotPath)
        }
    }
}
