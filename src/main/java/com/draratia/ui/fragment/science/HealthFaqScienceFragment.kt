package com.draratia.ui.fragment.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ScienceViewModel
import com.healthapplines.android.stepcounter.R

/**
 * The "Health & FAQ" tab of the science screen: the articles linked to the daily health questions,
 * with pull to refresh; a tap opens the article. [index] is the tab's position.
 */
class HealthFaqScienceFragment(val index: Int = 0) : BaseFragment<ScienceViewModel>() {

    var binding: FragmentCommonBinding? = null

    val adapter by lazy { ScienceAdapter("ScienceDetail_HealthFaqList") }

    fun healthFaqViewModel(): ScienceViewModel = viewModel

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
                ScienceDetailActivity.start(requireActivity() as AppCompatActivity, it, NewsShowSource.HealthFaq, arrayOf())
            }
        }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
        binding.swipeRefresh.setOnRefreshListener { load() }
    }

    override fun createObserver() {
        viewModel.scienceList.observe(this) { list ->
            binding?.apply {
                swipeRefresh.isRefreshing = false
                adapter.setList(list)
                viewNoData.root.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun lazyLoadData() {
        binding?.swipeRefresh?.isRefreshing = true
        load()
    }

    private fun load() {
        viewModel.loadRecommend(
            arrayListOf(), ScienceRepository.ScienceType.HEALTH_FAQ,
            "ScienceDetail_HealthFaqList", "", DataType.AD5, null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
