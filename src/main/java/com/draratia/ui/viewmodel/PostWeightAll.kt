/*
 * Sets the BMI list on the model; call from the main thread.
 */
package com.draratia.ui.viewmodel

import java.util.ArrayList

fun postWeightAll(model: HealthyModel, weightAll: ArrayList<BMIBean>) {
    model.weightListLiveData.value = weightAll
}
