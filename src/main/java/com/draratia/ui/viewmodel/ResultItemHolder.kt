package com.draratia.ui.viewmodel

import app.fitness2.FitnessMultiItem

/**
 * One week of a plan type in the fitness list ([count] is the week number): its days, with the
 * native ad rows between them, in the order the week's page lists them.
 */
class ResultItemHolder {
    var count: Int = 0
    var items: ArrayList<FitnessMultiItem> = ArrayList()
}
