/*
 * Pairs a has-data flag with a status set and the list rows for a list screen.
 */
package com.draratia.ui.viewmodel

import java.util.TreeSet

data class ListViewData(val hasData: Boolean, val statusSet: TreeSet<*>, val listData: ArrayList<*>) {

    // printed under the ViewData label
    override fun toString(): String {
        // The label is ViewData, not the class name.
        return "ViewData(hasData=$hasData, statusSet=$statusSet, listData=$listData)"
    }
}
