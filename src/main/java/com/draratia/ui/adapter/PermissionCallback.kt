/*
 * Lets DiffUtil match permission rows by name and redraw a row only when its PermissionInfo is no
 * longer equal to the old one.
 */
package com.draratia.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.draratia.model.PermissionInfo

class PermissionCallback :
        DiffUtil.ItemCallback<PermissionInfo>() {
        override fun areContentsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo): Boolean {
           return oldItem.name == newItem.name
        }
    }
