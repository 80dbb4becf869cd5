/*
 * Saves a treatment and then leaves the create page. The database write runs on the caller's
 * dispatcher, and a treatment-updated event is posted after it so listeners see the saved data.
 * Only then does it switch to the main thread to show a toast, finish this page and open the
 * treatment list.
 */
package com.draratia.business.medicine

import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.TreatmentsWithAll
import events.TreatmentUpdatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateTreatmentActivity.saveTreatment(data: TreatmentsWithAll) {
    SQLDatabase.getInstance().getTreatmentsDao().insertOrUpdate(data)

    // event, posted on the application-scoped event bus
    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
    core.postEvent(TreatmentUpdatedEvent(0), TreatmentUpdatedEvent::class.java.name)

    withContext(Dispatchers.Main) {
        ToastUtils.showShort(R.string.App_Save_Success)
        finish()
        TreatmentListActivity.start(this@saveTreatment, TreatmentListActivity.Companion.Source.Create)
    }
}
