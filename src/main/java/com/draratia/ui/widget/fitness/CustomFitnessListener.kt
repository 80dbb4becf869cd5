/*
 * Requests native ads for the ad rows of a CustomFitnessView list as they become visible. Of the
 * SelectionListener callbacks, only onListUpdated acts. It maps each index to a fitnessList item
 * and keeps only items whose type equals the view's adDataType. It then finds the row's on-screen
 * view and calls AdControl.showNative at most once per view, using the view's tag as the marker.
 */
package com.draratia.ui.widget.fitness

import android.graphics.Rect
import android.view.ViewGroup
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.model.DataType
import app.exposure.SelectionListener
import poly.ad.core.NativeType

class CustomFitnessListener(private val view: CustomFitnessView): SelectionListener {
    override fun onItemChanged(index: Int, type: Int, visible: Boolean) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onListUpdated(list: ArrayList<*>, visible: Boolean) {
        // The update is skipped while the view lacks focus, or if -1 appears anywhere in the list.
        if (!view.isHasFocus || list.contains(-1)) {
            return
        }

        // Entries that are not Int are dropped before lookup.
        for (index in list.filterIsInstance<Int>()) {
            val item = view.fitnessList[index]
            if (item.type != view.adDataType) {
                continue
            }

            // findViewByPosition returns null for positions not laid out, and such items are
            // passed over without stopping the loop.
            val itemView =  view.binding.rvCus.layoutManager?.findViewByPosition(index)
            // Stop once an ad item is no longer visible on screen
            if (itemView != null && !itemView.getLocalVisibleRect(Rect())) {
                return
            }

            if(itemView != null){
               // The tag marks an item whose ad has already been requested
               if (itemView.tag== null){
                   // The tag is set before the request, so later updates for the same view skip
                   // it. If the row has no rl_ad container, the continue below leaves the tag set.
                   itemView.tag = true
                   // AD16 selects Native16 and any other ad type selects Native9. The placement is
                   // "MyTrain_" plus adPosition, for example "MyTrain_3".
                   AdControl.instance.showNative(
                       itemView.findViewById<ViewGroup>(R.id.rl_ad) ?: continue,
                       if (view.adDataType == DataType.AD16) NativeType.Native16
                       else NativeType.Native9,
                       "MyTrain_${item.adPosition}",
                       {
                       },
                       ) {
                           // This trailing callback clears the tag, so a later update can request
                           // an ad for this view again.
                           itemView.tag = null
                       }

               }
            }

        }
    }


}
