/*
 * Binds a list of possibly null TrainEntity items to rows that show a cover image, a title and a
 * times count. The adapter owns the list but hands it out through getEntities, so the caller fills
 * it and then calls a notify method. onBindViewHolder casts every holder to
 * ReportWeekTrainViewHolder. That cast holds because onCreateViewHolder returns that type for any
 * viewType.
 */
package com.draratia.ui.fragment.home.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.TrainEntity
import com.draratia.ui.view.CoverImageView
import com.draratia.ui.widget.calendar.adapter.DayAdapter

class ReportWeekTrainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are allowed: a null item shows an empty title, a times count of 0 and a cleared
     * image.
     */
    private val entities = ArrayList<TrainEntity?>()

    class ReportWeekTrainViewHolder(itemView: View) : DayAdapter.ViewHolder(itemView) {
        // The !! makes a layout that lacks iv_bg, tv_title or tv_times fail as soon as the holder
        // is created.
        val coverImage: CoverImageView = itemView.findViewById<CoverImageView>(R.id.iv_bg)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val times: TextView = itemView.findViewById<TextView>(R.id.tv_times)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_report_week_train, parent, false)
        return ReportWeekTrainViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ReportWeekTrainViewHolder


        val entity = entities[position]
        // The image is loaded only when a URL is present; otherwise the recycled view is cleared.
        entity?.imgUrl?.let {
            Glide.with(viewHolder.itemView.context)
                .load(it)
                .into(viewHolder.coverImage)
        } ?: run {
            Glide.with(viewHolder.itemView.context).clear(viewHolder.coverImage)
            viewHolder.coverImage.setImageDrawable(null)
        }

        viewHolder.title.text = entity?.title ?: ""
        // A missing times value falls back to 0 and is passed as a string into the format
        // resource.
        viewHolder.times.text = viewHolder.itemView.resources
            .getString(R.string.App_Report_Week_Train_Times, (entity?.times ?: 0).toString())
    }


    override fun getItemCount(): Int {
        return entities.size
    }

    /**
     * Returns the live list, not a copy, so changes reach the RecyclerView only after the caller
     * notifies the adapter.
     */
    fun getEntities(): ArrayList<TrainEntity?> {
        return entities
    }
}
