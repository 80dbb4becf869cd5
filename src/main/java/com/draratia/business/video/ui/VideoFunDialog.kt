/*
 * Bottom sheet that shows only the option rows whose VideoFun is in funList and passes the tapped
 * row's VideoFun to itemOnClick. onCreateView creates the binding, initView reveals the listed
 * rows and wires the clicks, and onDestroyView clears the binding. Rows are only switched to
 * visible, so an absent option keeps whatever visibility the layout gives it.
 */
package com.draratia.business.video.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.business.video.model.VideoFun
import com.draratia.databinding.DialogVideoFunBinding

import app.ui.setDebouncedClickListener

/**
 * The dialog takes its options and click callback through the constructor. A fragment re-created
 * by the system would not get them back, so it closes instead.
 */
class VideoFunDialog(val funList: ArrayList<VideoFun>, val itemOnClick: (VideoFun) -> Unit) :
    BaseBottomSheetDialogFragment() {
    var binding: DialogVideoFunBinding? = null
    var lastClickTime: Long = 0

    /**
     * Used when the system re-creates the dialog: an empty list and a no-op callback, paired with
     * the dismissal in onCreate.
     */
    constructor() : this(ArrayList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the dialog was re-created; dismissAllowingStateLoss closes it even
        // while the state is being restored.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // With no binding nothing is shown or wired.
        if (binding != null) {
            if (funList.contains(VideoFun.NoInterested)) {
                binding?.llNoInterested?.setVisibility(View.VISIBLE)
            }
            if (funList.contains(VideoFun.Black)) {
                binding?.llBlack?.setVisibility(View.VISIBLE)
            }
            if (funList.contains(VideoFun.Report)) {
                binding?.llReport?.setVisibility(View.VISIBLE)
            }
            if (funList.contains(VideoFun.Other)) {
                binding?.llOther?.setVisibility(View.VISIBLE)
            }
            if (funList.contains(VideoFun.RBlack)) {
                binding?.llRBlack?.setVisibility(View.VISIBLE)
            }

            if (funList.contains(VideoFun.ReportHeader)) {
                binding?.llReportHeader?.setVisibility(View.VISIBLE)
            }

            if (funList.contains(VideoFun.ReportNick)) {
                binding?.llReportNick?.setVisibility(View.VISIBLE)
            }

            // Listeners are set on every row whatever its visibility; nothing here dismisses the
            // dialog, so closing it after a choice is up to the callback.
            binding?.llNoInterested?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.NoInterested)
            }
            binding?.llBlack?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.Black)
            }
            binding?.llReport?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.Report)
            }
            binding?.llOther?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.Other)
            }
            binding?.llRBlack?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.RBlack)
            }

            binding?.llReportHeader?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.ReportHeader)
            }

            binding?.llReportNick?.setDebouncedClickListener {
                itemOnClick.invoke(VideoFun.ReportNick)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用View Binding初始化视图
        binding = DialogVideoFunBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
