/*
 * Holds the inflated health science banner item; it binds no views.
 */
package com.draratia.ui.adapter.banner

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HealthScienceHolder(view: View) : RecyclerView.ViewHolder(view)
