/*
 * A frame that inflates a list of permission description rows and fills it from the app flavour's
 * createNotifyDescs. It passes a description type and two colours read from attributes. The
 * colours are fixed at construction; setDescType rebuilds the list for another type by installing
 * a fresh adapter. Each row's icon tint, text and text colour come from its NotifyFsiDescBean.
 */
package com.draratia.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.events.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.LayoutPermFsiDescBinding
import com.draratia.model.NotifyFsiDescBean

import app.activity.ActivityTracker

/// 通知栏全屏提醒 权限描述
@SuppressLint("Recycle")
class PermNotifyFsiDescView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPermFsiDescBinding.inflate(LayoutInflater.from(context), this, true)
    private val primaryColor: Int // 主色
    private val secondaryColor: Int // 辅色

    init {
        val ta = context.obtainStyledAttributes(attrs, styleable.StepRingAttrs)
        // Attribute index 2 is the primary colour, index 0 the secondary and index 1 the
        // description type (default 1). Colour fallbacks are resolved against the top activity, or
        // against the app context when there is none.
        primaryColor = ta.getColor(
                2, ContextCompat.getColor(ActivityTracker.getTopActivity()
                ?: Ktx.appContext, R.color.c5))
        secondaryColor = ta.getColor(
                0, ContextCompat.getColor(ActivityTracker.getTopActivity()
                ?: Ktx.appContext, R.color.t1))

        val descType = ta.getInt(1, 1)

        ta.recycle()

        // Stops the list from dispatching nested scroll events to an enclosing scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false)
        val adapter = MensesHistoryListAdapter()
        // The cast throws if the flavour does not implement TabUiHelper.
        adapter.setList((StepApp.flavor as TabUiHelper).createNotifyDescs(descType, primaryColor, secondaryColor))
        binding.recyclerView.setAdapter(adapter)
    }

    fun setDescType(descType: Int) {
        val recyclerView = binding.recyclerView
        // A new adapter replaces the old one instead of updating its list.
        val adapter = MensesHistoryListAdapter()
        adapter.setList((StepApp.flavor as TabUiHelper).createNotifyDescs(
                descType,
                primaryColor,
                secondaryColor
        ))
        recyclerView.setAdapter(adapter)
    }

    /**
     * 权限描述列表adapter
     */
    inner class MensesHistoryListAdapter :
            BaseQuickAdapter<NotifyFsiDescBean, BaseViewHolder>(R.layout.item_perm_fsi_desc, null) {
        /**
         * The icon is tinted through CommonUtils.tintImage with the item's icon colour. The text and its colour
         * come from the item.
         */
        override fun convert(
                holder: BaseViewHolder, item: NotifyFsiDescBean
        ) {
            // The item layout's ivIcon must be an AppCompatImageView for this typed lookup.
            val ivIcon = holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.ivIcon)
            CommonUtils.tintImage(ivIcon, item.iconColor)
            holder.setText(R.id.tvContent, item.desc)
            holder.setTextColor(R.id.tvContent, item.descTextColor)
        }
    }

}
