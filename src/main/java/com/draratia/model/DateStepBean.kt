/*
 * Wraps an optional DateStepInfo as a list item whose itemType is the DataType ordinal; only the
 * Data constructor sets entity.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class DateStepBean : MultiItemEntity {
    var entity: DateStepInfo? = null
    val dataType: DataType

    constructor(entity: DateStepInfo) {
        dataType = DataType.Data
        this.entity = entity
    }

    constructor(dataType: DataType) {
        this.dataType = dataType
    }

    override val itemType: Int
        get() = dataType.ordinal
}
