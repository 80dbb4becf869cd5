/*
 * Binds nutrition rows from mObjects into item_scan_food_detail views: the food name, then fat,
 * protein and carbohydrate, each as a gram amount and a percentage. Callers fill items, which is
 * the same list as mObjects, and set freeCount, but neither change notifies the adapter, so a
 * notify call must follow. Only the first row can be locked, and a click on a locked row's overlay
 * goes to ActionClickHandler with this adapter and type 0.
 */
package com.draratia.business.pribenia

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pribenia.ui.ActionClickHandler
import app.strings.ResourceHelper
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.PribeNiaContent
import numbers.NumberUtils

/**
 * 营养成份
 */
class ScanFoodDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the items untyped, but onBindViewHolder casts each one to PribeNiaContent, so any
     * other type fails at bind time.
     */
    val mObjects = ArrayList<Any>()

    /** Runs once a locked row was unlocked (the page scrolls back to the top). */
    val listener: (() -> Unit)? get() = unlockListener
    /**
     * Backing field for listener; only setListener writes it, and each new call replaces the old
     * callback.
     */
    private var unlockListener: (() -> Unit)? = null

    /** The rows under the name the detail page fills them by. */
    val items: ArrayList<Any>
        get() = mObjects

    fun setListener(onUnlocked: () -> Unit) {
        unlockListener = onUnlocked
    }
    /**
     * Row 0 is locked only while this equals 0 and no VIP is active; any other value, such as 1,
     * shows that row.
     */
    var freeCount = 0

    override fun getItemCount(): Int {
        return mObjects.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val item = mObjects[position] as PribeNiaContent
        vh.nameView.text = item.foodName
        // Percentages get a literal % appended and amounts get the localized gram unit; the number
        // text itself comes from NumberUtils.
        vh.fatValueView.text = (NumberUtils.formatNumber(item.foodFat)) + ResourceHelper.getString(R.string.App_Unit_Gram)
        vh.fatScaleView.text = (NumberUtils.formatNumber(item.foodFatRatio)+"%")
        vh.proteinValueView.text = (NumberUtils.formatNumber(item.foodProtein) ) + ResourceHelper.getString(R.string.App_Unit_Gram)
        vh.proteinScaleView.text = (NumberUtils.formatNumber(item.foodProteinRatio)+"%")
        vh.carbohydrateValueView.text = (NumberUtils.formatNumber(item.foodCarbohydrate)) + ResourceHelper.getString(R.string.App_Unit_Gram)
        vh.carbohydrateScaleView.text = (NumberUtils.formatNumber(item.foodCarbohydrateRatio)+"%")

        val lockLayout = vh.lockLayout
        val container = vh.container
        // Example: position 0, no VIP and freeCount 0 make the content INVISIBLE, so it keeps its
        // layout space, under a visible lock overlay; position 3, or position 0 with VIP, shows
        // the content and removes the overlay.
        if (position == 0 && !UserCenter.isVipActive() && freeCount == 0) {
            container.visibility = View.INVISIBLE
            lockLayout.visibility = View.VISIBLE
        } else {
            // Both branches set both views because a recycled holder keeps the visibility from its
            // previous row.
            lockLayout.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
        // Set on every bind, even while the overlay is GONE.
        PulseAnimationHelper.setDebouncedClickListener(lockLayout) { ActionClickHandler(this, 0).invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scan_food_detail, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks each view up once per holder; requireViewById throws if the layout lacks any of these
     * ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_name)
        val fatValueView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_fat_value)
        val fatScaleView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_fat_scale)
        val proteinScaleView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_protein_scale)
        val proteinValueView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_protein_value)
        val carbohydrateScaleView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_carbohydrate_scale)
        val carbohydrateValueView: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.tv_carbohydrate_value)

        val lockLayout: ConstraintLayout = ViewCompat.requireViewById<ConstraintLayout>(itemView, R.id.cl_lock)
        val container: LinearLayout = ViewCompat.requireViewById<LinearLayout>(itemView, R.id.ll_container)
    }

}
