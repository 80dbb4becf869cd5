/*
 * An immutable holder of two colour ints and a description string.
 */
package com.draratia.model

class NotifyFsiDescBean(
    val iconColor: Int,
    val descTextColor: Int,
    val desc: String
) {

    companion object
}
