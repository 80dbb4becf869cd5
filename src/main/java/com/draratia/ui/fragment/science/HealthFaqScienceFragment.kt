package com.draratia.ui.fragment.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.exposure.ExposureTracker
import app.science.ui.HealthFaqDataCallback
import app.science.ui.ScienceListLoadMoreListener
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.HealthFaqScienceViewModel
import com.healthapplines.android.stepcounter.R

/**
 * The "Health & FAQ" tab of the science screen: the articles linked to the daily health questions,
 * with pull to refresh; a tap opens the article. [index] is the tab's position.
 */
class HealthFaqScienceFragment(val index: Int = 0) : BaseFragment<HealthFaqScienceViewModel>() {

    var binding: FragmentCommonBinding? = null

    val adapter by lazy { ScienceAdapter("ScienceDetail_HealthFaqList") }

    fun healthFaqViewModel(): HealthFaqScienceViewModel = viewModel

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
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        // Reaching the end of the list asks for the next page.
        val tracker = ExposureTracker(binding.recyclerView, ScienceListLoadMoreListener(binding, this), false)
        viewModel.mScrollListener = tracker
        binding.recyclerView.addOnScrollListener(tracker.createScrollCallback())
    }

    override fun createObserver() {
        viewModel.articles.observe(this) { HealthFaqDataCallback(this, 0).invoke(it) }
        viewModel.articleError.observe(this) { HealthFaqDataCallback(this, 1).invoke(it) }
    }

    override fun lazyLoadData() {
        binding?.swipeRefresh?.isRefreshing = true
        load()
    }

    /** Pull-to-refresh: asks for the first page again. */
    fun refreshData() {
        viewModel.page = 1
        load()
    }

    private fun load() {
        viewModel.requestArticles(DataType.AD5)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Vertical gap of [space] px below each item of the article list. */
    inner class SpaceItemDecoration(private val space: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            view: android.view.View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State,
        ) {
            if (parent.getChildAdapterPosition(view) == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            outRect.bottom = space
        }
    }
}
