/*
 * Bundles one plan's report figures as read-only values. Only content may be null, and the plan
 * state uses the database entity type.
 */
package com.draratia.business.customplan.model

import com.draratia.db.entity.PlanState

data class PlanReportData(val planName:String,
                     val content:String?,
                     val imgUrl:String,
                     val startDate:String,
                     val endDate:String,
                     val totalSize:Int,
                     val completeSize:Int,
                     val progress:Float,
                     val totalDur:Long,
                     val totalKcal:Float,
                     val distance:Float,
                     val planState: PlanState)
