/*
 * Holds the inflated training-plan banner item, used for every unmatched type.
 */
package com.draratia.ui.adapter.banner

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TranPlanHolder(view: View) : RecyclerView.ViewHolder(view)
