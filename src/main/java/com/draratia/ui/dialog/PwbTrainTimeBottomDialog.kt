/*
 * Bottom-sheet dialog for picking a daily training time from five options, reusing the sport-level
 * layouts. initView resets selectedIndex to 0, fills ItemAdapter with the values 0 to 4 and
 * highlights the row whose value equals selectedIndex. Row taps pass their position to
 * PwbTrainTimeDialogClickListener with code 0, and the confirm button uses code 1. The adapter
 * does not change its highlighted row by itself on a tap.
 */
package com.draratia.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.project.baseres.widget.BoldTextView
import com.draratia.databinding.DialogPwbSportLevelBottomBinding
import app.strings.ResourceHelper
import app.dialog.callback.PwbTrainTimeDialogClickListener
import app.ui.setDebouncedClickListener

/**
 * 选择每日训练时长
 * */
class PwbTrainTimeBottomDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogPwbSportLevelBottomBinding
    private lateinit var adapter: ItemAdapter
    /**
     * Public, and reset to 0 every time initView runs, so a recreated view starts from the first
     * option.
     */
    var selectedIndex = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DialogPwbSportLevelBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        selectedIndex = 0
        val title = ResourceHelper.getString(R.string.App_Daily_Training_Time)
        binding.tvTitle.text = title
        // The listener is passed in as the adapter's onItemClick function, so it is called with
        // the tapped row's position.
        adapter = ItemAdapter(PwbTrainTimeDialogClickListener(this, 0))
        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Each value equals its index, so when the adapter compares a value with selectedPosition
        // it is also comparing positions.
        val list = ArrayList<Int>()
        list.add(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        // No view model is available here; the adapter does not need one.
        adapter.setData(list, selectedIndex, null)
        binding.tvConfirm.setDebouncedClickListener(PwbTrainTimeDialogClickListener(this, 1))
    }

    class ItemAdapter (
        private val onItemClick:((position:Int)->Unit)? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
        private val items = ArrayList<Int>()
        /**
         * -1 matches no value, so no row is highlighted until setData runs.
         */
        private var selectedPosition = -1
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pwb_sport_level_dialog, parent, false)
            return ItemViewViewHolder(view)
        }
        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder as ItemViewViewHolder
            // The item's value, not its position, is compared with selectedPosition; with items
            // 0..4 and selectedPosition 0, only the first row is highlighted.
            if (items[position] == selectedPosition) {
                item.contentView.setTextColor(ResourceHelper.getColor(R.color.t1))
                item.itemView.setBackground(ResourceHelper.getDrawable(R.drawable.bg_radius10_c2))
            } else {
                item.contentView.setTextColor(ResourceHelper.getColor(R.color.t3))
                item.itemView.setBackground(null)
            }
            // The position is captured at bind time; setData rebinds every row, which keeps the
            // captured positions in step.
            item.itemView.setDebouncedClickListener() { onItemClick?.invoke(position) }
        }
        class ItemViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentView : BoldTextView = itemView.findViewById<BoldTextView>(R.id.tv_content)!!
        }
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<Int>, pwbSportCustomDays: Int, viewModel: Any?) {
            items.clear()
            items.addAll(data)
            selectedPosition = pwbSportCustomDays
            notifyDataSetChanged()
        }
    }
}
