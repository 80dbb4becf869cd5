/*
 * Carries one page of a training list with its isRefresh and hasMore flags, and compares by value
 * over all three.
 */
package com.draratia.ui.viewmodel

class PageCourseData(
    val trainList: ArrayList<*>,
    val isRefresh: Boolean,
    val hasMore: Boolean
) {

    override fun toString(): String {
        return ("PageCourseData(trainList=" + trainList + ", isRefresh=" + isRefresh
                    + ", hasMore=" + hasMore + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageCourseData) return false

        // ArrayList equality is element by element and in order, so two pages holding equal
        // elements in the same order are equal.
        if (trainList != other.trainList) return false
        if (isRefresh != other.isRefresh) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trainList.hashCode()
        result = 31 * result + isRefresh.hashCode()
        result = 31 * result + hasMore.hashCode()
        return result
    }

}
