/*
 * Immutable value with a single createTime Long, so equality compares only that value.
 */
package com.draratia.model

data class Record(val createTime: Long)
