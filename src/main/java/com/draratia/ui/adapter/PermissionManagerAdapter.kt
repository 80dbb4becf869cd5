/*
 * Lists permissions with a title, subtitle and icon chosen by each item's name, plus a Go button.
 * The button is hidden once the item's status is 1. Updates go through PermissionCallback, either
 * by diff or through refreshItem, which replaces one row matched by name. Taps on Go pass a
 * ClickDispatcher that carries this adapter and the row's item.
 */
package com.draratia.ui.adapter

import android.view.View
import app.ui.PulseAnimationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.ClickDispatcher
import com.draratia.model.PermissionInfo
import app.AppContext
import permission.PermissionStateHolder

class PermissionManagerAdapter : BaseQuickAdapter<PermissionInfo, BaseViewHolder>(
    R.layout.item_permission_manager,
) {
    init {
        // Lets list updates be computed as a diff, with rows matched by name.
        setDiffCallback(PermissionCallback())
    }

    /**
     * The PermissionStateHolder is created only on the first read of value.
     */
    val iconLazy =
        lazy { PermissionStateHolder() }

    override fun convert(holder: BaseViewHolder, item: PermissionInfo) {

        // Name strings must match exactly; any other name, including a different case, gets the
        // battery texts and icon.
        when (item.name) {
            "Location" -> {
                holder.setText(
                    R.id.tvTitle,
                    AppContext.get().getString(R.string.App_Notice3)
                )
                holder.setText(
                    R.id.tvSubTitle,
                    AppContext.get().getString(R.string.App_Notice16)
                )
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.svg_permissions_gps
                )
            }

            "Clock" -> {
                holder.setText(
                    R.id.tvTitle,
                    AppContext.get().getString(R.string.App_Notice4)
                )
                holder.setText(
                    R.id.tvSubTitle,
                    AppContext.get().getString(R.string.App_Notice17)
                )
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.svg_permissions_clock
                )
            }

            "Health" -> {
                holder.setText(
                    R.id.tvTitle,
                    holder.itemView.context.getString(R.string.FunSteps_HealthPermission1)
                )
                holder.setText(
                    R.id.tvSubTitle,
                    AppContext.get().getString(R.string.App_Notice15)
                )
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.svg_permissions_run
                )
            }

            "NoticeAllow" -> {
                holder.setText(R.id.tvTitle, R.string.FunSteps_AllowPermission1)
                holder.setText(
                    R.id.tvSubTitle,
                    AppContext.get().getString(R.string.App_Notice14)
                )
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.svg_permissions_bell
                )
            }

            else -> {
                holder.setText(
                    R.id.tvTitle,
                    AppContext.get().getString(R.string.App_Notice18)
                )
                holder.setText(
                    R.id.tvSubTitle,
                    AppContext.get().getString(R.string.App_Notice19)
                )
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.svg_permissions_battery
                )
            }
        }

        // The click goes through a debounced listener. The dispatcher gets kind 23, this adapter
        // and the item bound at the time of this bind.
        holder.getView<View>(R.id.tvGo).let {
            PulseAnimationHelper.setDebouncedClickListener(
                it,
                ClickDispatcher(23,
                    this@PermissionManagerAdapter,item))
        }

        // Setting gone or visible on every bind keeps a recycled row from keeping the last row's
        // state.
        holder.setGone(R.id.tvGo, item.status == 1)
    }

    /** Redraws the row of the same permission with [info]'s new status. */
    fun refreshItem(info: PermissionInfo) {
        // Matches by name, the same key PermissionCallback uses. A name not in the list leaves the
        // data unchanged.
        val index = data.indexOfFirst { it.name == info.name }
        if (index >= 0) setData(index, info)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
