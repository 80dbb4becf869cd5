/*
 * Handles a row click on a list of ResultBarDur items by selecting only the clicked row and
 * refreshing the RvBarDurAdapter held by this listener.
 */
package app.fitness

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.viewmodel.ResultBarDur

class BarDurItemClickListener(
   val adapter: FitnessResultDetailActivity.RvBarDurAdapter,
   val index: Int
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The parameter adapter shadows the field, so rows are read from the clicked adapter while
        // this.adapter is refreshed. Both index branches act alike: clicking position 2 of four
        // rows leaves only row 2 selected.
        when(index) {
            0 -> {
                adapter.data.forEachIndexed { index2, data ->
                    (data as ResultBarDur).isSelect = position == index2
                    this.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                adapter.data.forEachIndexed { index2, data ->
                    (data as ResultBarDur).isSelect = position == index2
                    this.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
