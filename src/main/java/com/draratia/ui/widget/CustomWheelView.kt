package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of choices of which one is selected (the unit of an input dialog: cm or ft/in, kg or lb);
 * tapping a choice selects it and tells [onSelected] its index.
 */
class CustomWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var onSelected: ((Int) -> Unit)? = null

    var currentPosition: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setItems(items: List<String>, selected: Int) {
        removeAllViews()
        items.forEachIndexed { index, text ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(24, 12, 24, 12)
                setOnClickListener { select(index, true) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selected, false)
    }

    private fun select(index: Int, notify: Boolean) {
        currentPosition = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) onSelected?.invoke(index)
    }
}
