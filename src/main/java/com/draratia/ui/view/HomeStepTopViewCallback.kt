package com.draratia.ui.view

import app.storage.DateUtils
import app.ui.AppDispatchers
import kotlinx.coroutines.launch

/**
 * The home step card's answer to the step edit dialog: the steps entered are added to the chosen
 * hour of today (the dialog hands the hour's start as an ISO date and time).
 */
class HomeStepTopViewCallback(private val stepTopView: HomeStepTopView) : (Int, String) -> Unit {

    override fun invoke(steps: Int, dateIso: String) {
        val hour = DateUtils.getHourOfDay(DateUtils.parseTimestamp(dateIso, "yyyy-MM-dd'T'HH:mm:ss"))
        AppDispatchers.scope.launch { stepTopView.saveStepsAndHint(hour, steps) }
    }
}
