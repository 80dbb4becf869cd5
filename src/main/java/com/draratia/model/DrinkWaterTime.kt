/*
 * Pairs a mutable time value with an on/off flag as a data class.
 */
package com.draratia.model

data class DrinkWaterTime(var time: Long, var isOn: Boolean) {
}
