/*
 * Mutable calculation inputs: gender, birth time, height, weight and an optional age.
 */
package com.draratia.ui.viewmodel

data class CalculateBean(
        var gender: Int,
        var beBornTime: Long,
        var height: Float,
        var weight: Float,
        val age: Int?
)
