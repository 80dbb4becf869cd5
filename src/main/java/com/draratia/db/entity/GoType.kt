/*
 * Three GoType values; declared order fixes each constant's ordinal.
 */
package com.draratia.db.entity

enum class GoType {
    GENERAL, PLAN_OUT, PLAN_MACHINE
}
