/*
 * Mutable reminder entry with an id, a Long time and an isOpen on/off flag.
 */
package com.draratia.model

data class RemindTime(var id: Long, var time: Long, var isOpen: Boolean)
