/*
 * Holds stage constants 0 through 6; ProgressPointView uses START as a starting bar value.
 */
package com.draratia.ui.widget.customized

class ProgressStatus {
    companion object {
        const val START = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
        const val SIX = 6
    }
}
