package com.draratia.ui.view

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * Axis labels of two charts: [kind] 0 takes each label from [labels] by the entry's x (blank where
 * there is none: the report notification's chart); [kind] 1 shows a pace in minutes with a decimal
 * fraction as minutes'seconds" (the workout's pace chart).
 */
class ChartValueFormatter private constructor(
    private val labels: Map<Int, String>,
    private val kind: Int
) : ValueFormatter() {

    constructor(labels: HashMap<Int, String>, kind: Int) : this(labels as Map<Int, String>, kind)

    constructor(context: Context, kind: Int) : this(emptyMap(), kind)

    override fun getFormattedValue(value: Float): String {
        if (kind == 0) return labels[value.toInt()] ?: ""
        val minutes = value.toInt()
        val seconds = ((value - minutes) * 60).toInt()
        return String.format(Locale.ENGLISH, "%d'%02d\"", minutes, seconds)
    }
}
