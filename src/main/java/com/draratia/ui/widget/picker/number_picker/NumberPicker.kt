package com.draratia.ui.widget.picker.number_picker

import android.content.Context
import android.util.AttributeSet

/** The app's scrolling number picker (value, range, change listener of the platform picker). */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : android.widget.NumberPicker(context, attrs)
