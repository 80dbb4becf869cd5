package com.draratia.ui.fragment.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.science.ui.ScienceDataCallback
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ScienceViewModel
import com.healthapplines.android.stepcounter.R

/**
 * The article list of the science screen: pull to refresh, the no-content view for an empty list
 * and the no-network view when loading fails; a tap opens the article. [source] is where the list
 * is shown.
 */
class ScienceFragment(val source: Source = Source.SCIENCE_LIST) : BaseFragment<ScienceViewModel>() {

    enum class Source { HOME, STEP_DETAILS, SCIENCE_LIST }

    var binding: FragmentCommonBinding? = null

    val adapter by lazy { ScienceAdapter("Science_") }

    fun scienceViewModel(): ScienceViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonBinding.inflate(inflater, container, false)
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
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
        binding.swipeRefresh.setOnRefreshListener { load(true) }
    }

    override fun createObserver() {
        viewModel.scienceList.observe(this) { ScienceDataCallback(this, 0).invoke(it) }
        viewModel.errorCode.observe(this) { ScienceDataCallback(this, 1).invoke(it) }
    }

    override fun lazyLoadData() {
        binding?.swipeRefresh?.isRefreshing = true
        load(false)
    }

    /** [remote] asks the server again even when today's articles are stored. */
    private fun load(remote: Boolean) {
        viewModel.loadData(remote, DataType.AD5, isFirstPull = true, placeId = "Science_")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
