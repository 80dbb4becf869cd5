/*
 * Publishes the last weight only when one exists; null leaves the previous value.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.entity.WeightEntity

fun postLastWeightRecord(lastWeight: WeightEntity?, healthyModel: HealthyModel) {
    if (lastWeight != null) {
        healthyModel.weightLiveData.value = lastWeight
    }
}
