/*
 * Shows one permission row with an icon, a title, a description, a go action and a completion
 * mark. setup fills the row from resource ids, hides the mark and wires the go action. setState
 * then switches between the pending look and the granted look.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.setDebouncedClickListener
import com.draratia.databinding.LayoutItemPermissionBinding

class PermissionItemView : ConstraintLayout {

    companion object {
        const val visibleState = View.VISIBLE
    }

    val binding: LayoutItemPermissionBinding =
        LayoutItemPermissionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setState(isOpen: Boolean) {
        binding.apply {
            // INVISIBLE keeps the go action's space in the layout while the mark is shown.
            tvGo.visibility = if (isOpen) INVISIBLE else View.VISIBLE
            ivComplete.visibility = if (!isOpen) View.GONE else visibleState
        }
    }

    fun setup(
        @DrawableRes headIconResId: Int,
        title: Int,
        desc: Int,
        onClickListener: (() -> Unit)? = null
    ) {
        binding.apply {
            // title and desc are string resource ids, not text.
            tvName.setText(title)
            tvDesc.setText(desc)
            ivComplete.visibility = View.GONE
            ivIcon.setImageResource(headIconResId)
            // The callback may be null; it is passed to ClickCallbackListener along with the 1,
            // both unchanged.
            tvGo.setDebouncedClickListener(ClickCallbackListener(1, onClickListener))
        }
    }

}
