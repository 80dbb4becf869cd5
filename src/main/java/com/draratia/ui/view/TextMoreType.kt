/*
 * Integer ids 0 to 5 naming the kinds of tip texts for BMI, body fat, target weight and target
 * date.
 */
package com.draratia.ui.view

class TextMoreType {
    companion object {
        const val CAL_BMI_TIP: Int = 0
        const val CAL_BODY_FAT_TIP: Int = 1
        const val CUSTOMIZED_BMI_TIP: Int = 2
        const val CUSTOMIZED_BODY_FAT: Int = 3
        const val CUSTOMIZED_TARGET_WEIGHT: Int = 4
        const val CUSTOMIZED_TARGET_DATE: Int = 5
    }
}
