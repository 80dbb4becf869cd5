/*
 * Holds one row of a BMI list (a weight record, its BMI and level) for an adapter that shows more
 * than one row type.
 */
package com.draratia.ui.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.WeightEntity

data class BMIBean(val dataType: Int, val weight: WeightEntity, val bmi: Float, val bmiLevel: HealthyModel.BMILevel, val placeId: String?) : MultiItemEntity {

    /**
     * The adapter's view type is the raw dataType passed in, with no mapping.
     */
    override val itemType: Int get() {
        return dataType
    }
}
