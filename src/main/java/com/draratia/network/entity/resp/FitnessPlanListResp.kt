/*
 * Wraps a response's FitnessPlan list, which is nullable, so a missing or null JSON list is
 * allowed.
 */
package com.draratia.network.entity.resp

data class FitnessPlanListResp(
    val list: List<FitnessPlan>?
)
