/*
 * Row that inflates a title and subtitle layout into itself, fills both texts from the
 * DividerAttrs styleable when it is declared in XML, and lets code replace either text later
 * through the setters.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTextRightArrowBinding

class ItemTitleArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {
    val binding: LayoutTextRightArrowBinding = LayoutTextRightArrowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Views built in code get no attributes, so both texts keep the layout's defaults until a
        // setter is called.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerAttrs)
            // Index 1 holds the title, index 0 the subtitle
            binding.tvTitle.text = typedArray.getString(1)
            binding.tvSubTitle.text =
                typedArray.getString(0)
            typedArray.recycle()
        }
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvSubTitle.text = subTitle
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title

    }
}
