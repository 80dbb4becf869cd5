/*
 * Acts as the history screen's handlers: kind 0 closes the activity, and any other kind casts its
 * argument to readings and replaces the adapter's rows with them.
 */
package app.dispatch2

import com.draratia.business.pressure.ui.PressureHistoryActivity
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.business.pressure.model.PressureBean

/** Callbacks of [PressureHistoryActivity]; [kind] selects which one runs. */
class PressureHistoryActivityCallback(
    val `activity`: PressureHistoryActivity,
    val `kind`: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> run {
        // finish returns Unit, so this branch also yields Unit.
        activity.finish()
    }
    else -> run {
        val list = p1 as List<BloodPressureEntity>
        activity.adapter.setList(list.map { PressureBean(it) })
        Unit
    }
  }
}
