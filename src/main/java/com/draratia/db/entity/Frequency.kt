/*
 * Four Frequency values; declared order fixes each constant's ordinal.
 */
package com.draratia.db.entity

enum class Frequency {
    EVERY_DAY, INTERVAL, WORKDAY, WEEKEND
}
