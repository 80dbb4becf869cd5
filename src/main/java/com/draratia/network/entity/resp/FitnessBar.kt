/*
 * Response model whose idx, type and minute fields use the same-named JSON keys.
 */
package com.draratia.network.entity.resp

data class FitnessBar(
    val idx: Int,
    val type: Int,
    val minute: Int
)
