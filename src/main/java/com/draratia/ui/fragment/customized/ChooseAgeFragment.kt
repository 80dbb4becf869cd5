/*
 * Runs one step of the customized-training questionnaire. A ruler, centered on
 * viewModel.trainingDays, shows its value in tvAge and writes it back to the shared viewModel when
 * scrolling stops. The show event is reported once per fragment instance through the inherited
 * reported flag.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draratia.databinding.FragmentChooseAgeBinding
import com.draratia.report.EventReport
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel

class ChooseAgeFragment : CustomizedChooseFragment() {

    var binding: FragmentChooseAgeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentChooseAgeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initView does nothing when the view has not been inflated.
        val binding = binding ?: return

        val age = viewModel.trainingDays
        binding.rulerAge.setCenterValue(age)
        binding.tvAge.text = viewModel.trainingDays.toString()

        // Display and storage both use value.toInt(), so the shown text and trainingDays always
        // match.
        binding.rulerAge.setOnScrollStopListener { value, _ ->
            binding.tvAge.text = value.toInt().toString()
            viewModel.trainingDays = value.toInt()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reported flag keeps later resumes of the same instance from sending the event again.
        if (!reported) {
            reported = true
            EventReport.reportEventWithPairs(
                "Customized_Show",
                "Style" to "Age"
            )
        }
    }
}
