package com.draratia.ui.fragment.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratia.databinding.FragmentScienceTypeBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ScienceViewModel

/**
 * The articles of one kind ([scienceType]), such as walking or heart health; a tap opens the article.
 * The kind is kept in its arguments, so a tab re-created by the system shows the same kind.
 */
class ScienceTypeFragment() : BaseFragment<ScienceViewModel>() {
    constructor(scienceType: ScienceRepository.ScienceType) : this() { arguments = bundleOf("key_science_type" to scienceType.name) }
    val scienceType: ScienceRepository.ScienceType
        get() = ScienceRepository.ScienceType.entries.firstOrNull { it.name == arguments?.getString("key_science_type") } ?: ScienceRepository.ScienceType.All

    var binding: FragmentScienceTypeBinding? = null

    val adapter by lazy { ScienceAdapter("Science_") }

    /** Time of the last accepted article tap (taps within 500 ms are ignored). */
    var lastClickTime = 0L

    fun scienceTypeViewModel(): ScienceViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScienceTypeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].articles?.let {
                ScienceDetailActivity.start(requireActivity() as AppCompatActivity, it, NewsShowSource.Science, arrayOf())
            }
        }
    }

    override fun createObserver() {
        viewModel.scienceList.observe(this) { list ->
            binding?.apply {
                adapter.setList(list)
                viewNoNetwork.root.visibility = View.GONE
                viewNoData.root.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.errorCode.observe(this) {
            binding?.viewNoNetwork?.root?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun lazyLoadData() {
        viewModel.loadData(false, DataType.AD5, isFirstPull = true, placeId = "Science_", scienceType = scienceType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(scienceType: ScienceRepository.ScienceType) = ScienceTypeFragment(scienceType)
    }
}
