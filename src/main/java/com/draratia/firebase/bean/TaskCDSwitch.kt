/*
 * Immutable holder of four Int task settings, all required because none has a default.
 */
package com.draratia.firebase.bean

data class TaskCDSwitch(
    val startDayNum: Int,
    val rangeTime: Int,
    val canShowAdNum: Int,
    val cdTime: Int,
)
