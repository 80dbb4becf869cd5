/*
 * Holds the inflated training courses banner item; it binds no views.
 */
package com.draratia.ui.adapter.banner

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TrainCoursesHolder(view: View) : RecyclerView.ViewHolder(view)
