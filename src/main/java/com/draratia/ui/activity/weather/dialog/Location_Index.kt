/*
 * Row indices for LocationChooseDialog.updateSelection; only FIRST is tested explicitly.
 */
package com.draratia.ui.activity.weather.dialog

interface Location_Index {
    companion object {
        const val INDEX_CITY_FIRST = 1
        const val INDEX_CITY_SECOND = 2
    }
}
