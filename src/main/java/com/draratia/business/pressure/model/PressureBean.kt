/*
 * Wraps one row of a multi-type list: the row's DataType sets its view type through its ordinal,
 * and rows built from a reading carry that blood pressure record.
 */
package com.draratia.business.pressure.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.DataType

class PressureBean : MultiItemEntity {

    val type: DataType
    var adPosition: Int = 0

    constructor(adPosition: Int, adType: DataType = DataType.AD1) {
        this.type = adType
        this.adPosition = adPosition
    }

    /**
     * Rows with the same DataType share one view type, so ad rows differ only by adPosition.
     */
    override val itemType: Int
        get() = type.ordinal

    constructor(type: DataType) {
        this.type = type
    }

    var blood: BloodPressureEntity? = null

    constructor(
        bloodPressureEntity: BloodPressureEntity
    ) : this(DataType.Data) {
        this.blood = bloodPressureEntity
    }
}
