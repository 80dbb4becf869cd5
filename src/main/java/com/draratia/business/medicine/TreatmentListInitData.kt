/*
 * Suspends while collecting every treatment emission into a TreatmentListCollector.
 */
package com.draratia.business.medicine

import kotlin.jvm.internal.Ref

suspend fun TreatmentListActivity.treatmentListInitData(id:Ref.LongRef){
    vm.treatmentsDao.queryAll().collect(TreatmentListCollector(this, id))
}
