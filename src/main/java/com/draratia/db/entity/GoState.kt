/*
 * Four GoState values; declared order fixes each constant's ordinal.
 */
package com.draratia.db.entity

enum class GoState {
    RUNNING, PAUSE, STOP, OVER
}
