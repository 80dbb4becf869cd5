// Stand-in for EasyAdapter (com.lxj.easyadapter, not on Maven Central): a row of an EasyAdapter,
// finding its child views by id once and keeping them.
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    fun <T : View> getView(viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalArgumentException("No view with id $viewId in this row")

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(viewId: Int): T? {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            if (view != null) {
                views.put(viewId, view)
            }
        }
        return view as T?
    }
}
