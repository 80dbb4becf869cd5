package com.draratia.ui.view

/** Hears the whole-number value a picker settles on (for the weight pickers, tenths of a unit). */
fun interface OnIntValueListener {
    fun onValueChanged(value: Int)
}
