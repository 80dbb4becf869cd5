package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The customized-plan result page's state: [primary] the plan worked out for the user, [secondary]
 * posted once the chosen plan is saved.
 */
class CalculateResultLiveData {
    val primary = MutableLiveData<List<CustomizedFitnessData>>()
    val secondary = MutableLiveData<Any?>()
}
