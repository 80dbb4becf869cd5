/*
 * Holds the inflated achievement banner item; it binds no views.
 */
package com.draratia.ui.adapter.banner

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AchieveHolder(view: View) : RecyclerView.ViewHolder(view)
