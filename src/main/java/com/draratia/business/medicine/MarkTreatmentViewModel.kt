package com.draratia.business.medicine

import app.ui.AppDispatchers
import com.blankj.utilcode.util.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.MarkEntity
import com.draratia.db.entity.MarkState
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import events.TreatmentUpdatedEvent
import kotlinx.coroutines.launch

class MarkTreatmentViewModel : BaseViewModel() {

    var pendingData: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

    private val treatmentsDao by lazy {
        SQLDatabase.getInstance().getTreatmentsDao()
    }

    // Marks the current treatment as completed. Runs on the app-wide scope, so the write and its
    // event are not cancelled when the mark page finishes right after the tap.
    fun mark() {
        AppDispatchers.appScope.launch {
            val t = pendingData
            if (null != t) {

                // MarkEntity
                val entity = MarkEntity(
                    t.second.treatment.id,
                    t.first.id,
                    TimeUtils.getNowMills(),
                    MarkState.MARK
                )

                // Insert or update
                treatmentsDao.insertOrUpdateMark(entity)

                // Event, posted on the application-scoped event bus
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                // The event is posted only after the mark write finishes, so subscribers that
                // reload read the new mark.
                core.postEvent(TreatmentUpdatedEvent(0), TreatmentUpdatedEvent::class.java.name)
            }
        }
    }
}
