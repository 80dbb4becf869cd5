package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage.DateUtils
import com.draratia.databinding.LayoutStepEditTimeBinding
import com.draratia.ui.adapter.StepEditAdapter
import com.frame.work.base.fragment.BaseDialogFragment
import time.TimeUtils

/**
 * The hour picker of the step edit dialog: today's hours up to the current one, each as its label
 * ("09:00 - 10:00"); a pick hands back the hour and its label. A dialog re-created by the system
 * would not get its hour and callback back, so it closes instead.
 */
class TimeIntervalSelectDialog(
    private val selectedHour: Int,
    private val onSelected: (Int, String) -> Unit,
) : BaseDialogFragment() {

    private var binding: LayoutStepEditTimeBinding? = null

    constructor() : this(0, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutStepEditTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        val binding = binding ?: return
        val currentHour = DateUtils.getHourOfDay(TimeUtils.currentMillis())
        val labels = (0..currentHour).map { hour -> "%02d:00 - %02d:00".format(hour, hour + 1) }
        val adapter = StepEditAdapter()
        adapter.setList(labels)
        adapter.setOnItemClickListener { _, _, position ->
            onSelected(position, labels[position])
            dismiss()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.rvList.scrollToPosition(selectedHour.coerceIn(0, currentHour))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
