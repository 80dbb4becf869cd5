package com.draratia.ui.fragment.science

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.utils.DensityUtils
import com.draratia.databinding.FragmentHomeScienceBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ScienceViewModel

/**
 * The article grid of the home screen's science tab (two columns); a tap opens the article. On the
 * home screen ([source] HOME) its ad slots use the home place ids.
 */
class ScienceHomeFragment(val source: Source = Source.HOME) : BaseFragment<ScienceViewModel>() {

    enum class Source { HOME, SCIENCE }

    var binding: FragmentHomeScienceBinding? = null

    val adapter by lazy {
        HomeScienceAdapter().apply {
            prefix = if (source == Source.HOME) "Home_Science_List_" else "Science_"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeScienceBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].articles?.let {
                val from = if (source == Source.HOME) NewsShowSource.Home else NewsShowSource.Science
                ScienceDetailActivity.start(requireActivity() as AppCompatActivity, it, from, arrayOf())
            }
        }
    }

    override fun createObserver() {
        viewModel.scienceList.observe(this) { list ->
            adapter.setList(list)
            binding?.viewNoNetwork?.root?.visibility = View.GONE
        }
        viewModel.errorCode.observe(this) {
            binding?.viewNoNetwork?.root?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun lazyLoadData() {
        viewModel.loadData(false, DataType.AD5, isFirstPull = true, placeId = adapter.prefix)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Two-column spacing: 12 dp at the outer edges and 6 dp between the columns and rows. */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            outRect.top = DensityUtils.dp2px(6F)
            if (position % 2 == 0) {
                outRect.left = DensityUtils.dp2px(12F)
                outRect.right = DensityUtils.dp2px(3F)
            } else {
                outRect.left = DensityUtils.dp2px(3F)
                outRect.right = DensityUtils.dp2px(12F)
            }
        }
    }
}
