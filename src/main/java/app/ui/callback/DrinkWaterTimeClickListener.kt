/*
 * Handles taps on rows of the drink-water time list. A tap flips that time's on flag, redraws only
 * that row and saves the whole list, while a long press hands the row's item and position to the
 * activity's time picker. Both handlers cast the row to DrinkWaterTime, so the adapter data must
 * hold only that type.
 */
package app.ui.callback

import android.view.View
import app.adapter.OnItemClickListener
import app.adapter.OnItemLongClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.model.DrinkWaterTime
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.viewmodel.WaterSetViewModel

class DrinkWaterTimeClickListener(
    private val adapter: WaterSetActivity.DrinkWaterTimeAdapter,
    private val activity: WaterSetActivity
) : OnItemLongClickListener, OnItemClickListener {
    override fun onItemLongClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val adapter = adapter
        val dataList = adapter.data
        val item = dataList[position] as DrinkWaterTime
        activity.showTimePicker(item, position)
    }

    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val adapter = adapter
        val dataList = adapter.data
        val item = dataList[position] as DrinkWaterTime
        item.isOn = !item.isOn
        baseQuickAdapter.notifyItemChanged(position)
        val viewModel = activity.viewModel as WaterSetViewModel
        // The list passed here already holds the flipped flag, so the toggle has to come before
        // this save.
        WaterSetViewModel.saveWaterTimes(adapter.data)
    }
}
