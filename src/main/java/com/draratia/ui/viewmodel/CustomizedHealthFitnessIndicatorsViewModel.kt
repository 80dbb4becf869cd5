/*
 * Holds the chosen training and four optional indicator values. It has no logic, and each starts
 * as null.
 */
package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.model.CustomizedTraining

class CustomizedHealthFitnessIndicatorsViewModel : BaseViewModel() {
    var training: CustomizedTraining? = null

    var firstIndicator: Double? = null

    var secondIndicator: Double? = null

    var thirdIndicator: Double? = null

    var fourthIndicator: Double? = null
}
