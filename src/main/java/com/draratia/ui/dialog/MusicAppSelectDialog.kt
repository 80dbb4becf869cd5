package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.room.support.b_2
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
    private val list: ArrayList<AppInfo>, private val onResult: MusicPickerCallback
) : BaseBottomDialogFragment() {


    lateinit var binding: DialogMusicAppListBinding
    private val adapter by lazy(UiTaskAction(this, 27))
    var selectedItem: AppInfo? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        isFullScreen = true
        binding = DialogMusicAppListBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With only one app listed it is preselected, so both action buttons start enabled without
        // a tap.
        if (list.size == 1) {
            selectedItem = list.first()
        }
        (adapter as RxAdapter).A(list)

        // Both choices stay disabled until an app is selected.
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


    private inner class RxAdapter :
        BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_music_app_info, null) {

        override fun convert(holder: BaseViewHolder, item: AppInfo) = holder.run {
            setText(R.id.tv_name, item.label)
            setImageDrawable(R.id.iv_icon, item.icon)
            // Selection is drawn by comparing each item with selectedItem, so a change in
            // selection shows only after the list is rebound.
            itemView.isSelected = item == selectedItem
            itemView.setDebouncedClickListener(b_2(this@MusicAppSelectDialog, item, 11, this@RxAdapter))
        }
    }
}
