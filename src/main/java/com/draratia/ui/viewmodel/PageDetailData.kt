/*
 * Pairs a TrainCourse with its PageBarData rows, and bases equality and hashing on both.
 */
package com.draratia.ui.viewmodel

import com.draratia.network.entity.resp.TrainCourse

class PageDetailData(
    val trainCourse: TrainCourse,
    val pageBarData: ArrayList<PageBarData>
) {
    override fun toString(): String {
        return "PageDetailData(trainCourse=$trainCourse, pageBarData=$pageBarData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageDetailData) return false

        if (trainCourse != other.trainCourse) return false
        // List equality applies PageBarData.equals to each row in order.
        if (pageBarData != other.pageBarData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trainCourse.hashCode()
        result = 31 * result + pageBarData.hashCode()
        return result
    }
}
