/*
 * Holds one row of a multi-type plan list whose view type is type.ordinal. A row carries either a
 * FitnessPlanWithAll with a button flag or an ad slot position.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.FitnessPlanWithAll

class FitnessPlanBean(
    val type: DataType
) : MultiItemEntity {
    override val itemType: Int get() = type.ordinal
    var fitnessPlanWithAll: FitnessPlanWithAll? = null

    var isShowButton: Boolean = false
    /**
     * This stays -1 unless one of the ad-position constructors sets it.
     */
    var adPosition: Int = -1

    constructor(fitnessPlanWithAll: FitnessPlanWithAll?, type: DataType, isShowButton: Boolean) : this(type) {
        this.fitnessPlanWithAll = fitnessPlanWithAll
        this.isShowButton = isShowButton
    }

    /**
     * This one-argument form always uses DataType.AD5.
     */
    constructor(adPosition: Int) : this(DataType.AD5) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

}
