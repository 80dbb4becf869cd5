/*
 * Lets the user pick one music app from a list. The list is shown through an inner adapter whose
 * rows share the dialog's selectedItem and binding. Tapping a row records it, enables both action
 * buttons and rebinds every row. The three buttons go to one handler class, told apart by index,
 * which can read selectedItem.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.MusicAppSelectClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogMusicAppListBinding
import com.draratia.ui.base.BaseBottomDialogFragment
import app.ui.setDebouncedClickListener
import app.music.AppInfo
import app.music.MusicPickerCallback
import ui.task.action.UiTaskAction

/**
 * 选择音乐应用的弹窗
 */
class MusicAppSelectDialog(
    private val list: ArrayList<AppInfo>, internal val onResult: MusicPickerCallback
) : BaseBottomDialogFragment() {


    lateinit var binding: DialogMusicAppListBinding
    /**
     * The object from UiTaskAction is cast to RxAdapter, so a different type throws here; it is
     * lazy and first touched in initViews, after the binding exists.
     */
    private val adapter by lazy { UiTaskAction(this, 27).invoke() as RxAdapter }
    /**
     * Null until a row is tapped, unless the list holds exactly one app.
     */
    var selectedItem: AppInfo? = null
    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        expandOnStart = true
        binding = DialogMusicAppListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A single entry is preselected so both buttons start enabled; with zero or several
        // entries they stay disabled until a row is tapped.
        if (list.size == 1) {
            selectedItem = list.first()
        }
        // selectedItem is set before the list, so the first bind already highlights a preselected
        // row.
        adapter.setList(list)

        binding.tvAlways.isEnabled = selectedItem != null
        binding.tvOnlyOne.isEnabled = selectedItem != null

        binding.tvAlways.setDebouncedClickListener(
            MusicAppSelectClick(this, 0)
        )
        binding.tvOnlyOne.setDebouncedClickListener(
            MusicAppSelectClick(this, 1)
        )
        binding.ivClose.setDebouncedClickListener(
            MusicAppSelectClick(this, 2)
        )
    }


    /**
     * Inner, so rows can read and change the dialog's selectedItem and binding.
     */
    inner class RxAdapter :
        BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_music_app_info, null) {

        override fun convert(holder: BaseViewHolder, item: AppInfo) = holder.run {
            setText(R.id.tv_name, item.label)
            setImageDrawable(R.id.iv_icon, item.icon)
            // Highlight is decided by AppInfo equality with the current selection.
            itemView.isSelected = item == selectedItem
            itemView.setDebouncedClickListener {
                // Choosing an app enables both actions and redraws the selection.
                selectedItem = item
                binding.tvAlways.isEnabled = true
                binding.tvOnlyOne.isEnabled = true
                // A full refresh is needed so the row selected before loses its highlight.
                this@RxAdapter.notifyDataSetChanged()
            }
        }
    }
}
