/*
 * Three states a plan may take: ING, COMPLETE or EXPIRED.
 */
package com.draratia.db.entity

enum class PlanState{
    ING,COMPLETE,EXPIRED
}
