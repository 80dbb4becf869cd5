package com.draratia.ui.viewmodel

/**
 * One bar of a finished plan on the result page: its index in the plan, the time it took (ms),
 * whether it is the selected bar (its time shown above it), and whether it was the fastest or the
 * slowest bar.
 */
class ResultBarDur(
    val idx: Int,
    val barDur: Long,
    var isSelect: Boolean = false,
    var isFastest: Boolean = false,
    var isSlowest: Boolean = false,
)
