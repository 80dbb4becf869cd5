package com.draratia.ui.viewmodel

/**
 * One row of the fitness plan list: the plans of one type ([count] is FitnessPlanEntity.type, 1
 * walking, 2 running), one [ResultItemHolder] per week.
 */
class ItemListState {
    var count: Int = 0
    var items: MutableList<ResultItemHolder> = mutableListOf()
}
