/*
 * Five fixed colour styles that parse their hex strings into Android colour ints on every property
 * read, plus a random pick.
 */
package com.draratia.db.entity

import android.graphics.Color

enum class ColorStyle {
    STYLE_1, STYLE_2, STYLE_3, STYLE_4, STYLE_5;

    val itemBg: Int
        get() = when (this) {
            STYLE_1 -> "#10B1AB"
            STYLE_2 -> "#11A8E0"
            STYLE_3 -> "#EB8208"
            STYLE_4 -> "#6572F2"
            STYLE_5 -> "#E03611"
        }.let { Color.parseColor(it) }

    val mainColor: Int
        get() = when (this) {
            STYLE_1 -> "#10B1AB"
            STYLE_2 -> "#11A8E0"
            STYLE_3 -> "#EB8208"
            STYLE_4 -> "#6572F2"
            STYLE_5 -> "#E03611"
        }.let { Color.parseColor(it) }

    /**
     * Each value has the same RGB as mainColor with alpha 0x1A in #AARRGGBB form, about 10%
     * opacity, which gives a faint tint.
     */
    val secondColor: Int
        get() = when (this) {
            STYLE_1 -> "#1A10B1AB"
            STYLE_2 -> "#1A11A8E0"
            STYLE_3 -> "#1AEB8208"
            STYLE_4 -> "#1A6572F2"
            STYLE_5 -> "#1AE03611"
        }.let { Color.parseColor(it) }

    companion object {
        /**
         * Picks uniformly among the five constants.
         */
        fun getRandom():ColorStyle{
            return ColorStyle.values().random()
        }
    }

}
