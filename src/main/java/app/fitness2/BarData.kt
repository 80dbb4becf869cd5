/*
 * Pairs an integer type with an optional fitness bar entity.
 */
package app.fitness2

import com.draratia.db.entity.FitnessBarEntity

data class BarData(
    val type: Int,
    val fitnessBar: FitnessBarEntity?,
)
