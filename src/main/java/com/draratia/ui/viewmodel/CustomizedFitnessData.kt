package com.draratia.ui.viewmodel

import com.draratia.db.entity.FitnessPlanWithAll

/**
 * A day of the customized training plan as the result page saves it: the plan row with its bars,
 * as FitnessRepository.selectCustomFitness builds them and saveCustomFitness stores them.
 */
typealias CustomizedFitnessData = FitnessPlanWithAll
