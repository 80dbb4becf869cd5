/*
 * Shows a placeholder with an icon, a message and a refresh button for screens that have nothing
 * to display. The constructor inflates the layout and applies the XML attributes. After that,
 * callers switch state through showNetworkError or the companion's showNoData, attach a handler
 * with setRefreshAction, or change the text and button visibility directly. All state lives in the
 * bound child views, so whichever call comes last decides what is shown.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.touch.AppContext
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable
import com.draratia.databinding.LayoutEmptyBinding
import app.ui.setDebouncedClickListener

class EmptyAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultFlag
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutEmptyBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The style resource is defaultFlag (0), so values come only from the XML attributes and
        // from any defStyleAttr the caller passes.
        val ta = context.obtainStyledAttributes(attrs, styleable.ChipAttrs, defStyleAttr, defaultFlag)
        binding.run {
            // attribute indices: 0 = content text, 1 = icon, 2 = show refresh button
            contentText.text = ta.getString(0) ?: resources.getString(R.string.App_No_data)
            // When the attribute is absent the refresh button defaults to visible.
            tvRefresh.visibility = if (ta.getBoolean(2, true)) VISIBLE else GONE
            // With no icon attribute, the image set in the layout stays.
            ta.getDrawable(1)?.let {
                iconImage.setImageDrawable(it)
            }
        }
        // The array is recycled after the last read, so it must not be touched later.
        ta.recycle()
    }

    /**
     * 功能描述：默认空视图
     */
    companion object{
        const val defaultFlag = 0
        /**
         * The button is hidden with INVISIBLE, which keeps its layout space. The other visibility
         * setters here use GONE or VISIBLE instead.
         */
        fun showNoData(view: EmptyAssemblyView) {
            view.run {
                visibility = VISIBLE
                binding.iconImage.setImageResource(R.drawable.svg_null_sports)
                val message = AppContext.getApplication().getString(R.string.App_No_data)
                binding.contentText.text = message
                binding.tvRefresh.visibility = INVISIBLE
            }
        }
    }

    /**
     * This forces the button visible, even if XML or setRefreshShow had hidden it.
     */
    fun setRefreshAction(function: () -> Unit) {
        binding.tvRefresh.visibility = VISIBLE
        binding.tvRefresh.setDebouncedClickListener{
            function.invoke()
        }
    }

    /**
     * The network-error state always shows the button so the user can retry.
     */
    fun showNetworkError() {
        visibility = VISIBLE
        binding.iconImage.setImageResource(R.drawable.svg_ic_no_network)
        val message = AppContext.getApplication().getString(R.string.App_Net_Error)
        binding.contentText.text = message
        binding.tvRefresh.visibility = VISIBLE
    }

    fun setButtonText(text: String){
        binding.tvRefresh.text = text
    }

    fun setContent(text: String){
        binding.contentText.text = text
    }

    /**
     * Called with no argument, it hides the button with GONE and frees its space.
     */
    fun setRefreshShow(isShow: Boolean = false) {
        binding.tvRefresh.visibility = if (isShow) VISIBLE else GONE
    }
}
