/*
 * Reminder entry holding a weexDay number, a Long time and an isOpen flag.
 */
package com.draratia.model

data class TrainRemindTime(var weexDay: Int, var time: Long, var isOpen: Boolean)
