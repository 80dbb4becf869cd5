package com.draratia.ui.widget.calendar.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the lists of one day's (or week's) records; their rows share [ViewHolder]. */
abstract class DayAdapter : RecyclerView.Adapter<DayAdapter.ViewHolder>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
