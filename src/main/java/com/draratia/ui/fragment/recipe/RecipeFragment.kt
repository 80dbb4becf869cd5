/*
 * Shows the full recipe grid with pull-to-refresh, backed by RecipeViewModel. RecipeCallback
 * receives the view model's list (1), its load errors (2) and the visible range while scrolling
 * (0). ClickDispatcher 15 handles the swipe gesture. When the page resumes with no items, it shows
 * the refresh spinner and calls loadData(true).
 */
package com.draratia.ui.fragment.recipe

import android.util.Log
import app.init.GcsFileSuccessItem
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks3.RecipeCallback
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentRecipeBinding
import com.draratia.report.EventReport
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.adapter.RecipeAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import app.fitness2.ClickDispatcher

class RecipeFragment(
    type: Int = 0
) : BaseFragment<RecipeViewModel>() {

    var pageIndex: Int = 0

    /** The last row on screen, as the scroll callback last saw it. */
    var lastVisiblePosition: Int = 0

    /**
     * Valid between onCreateView and onDestroyView; initView and onResume check it before use.
     */
    var binding: FragmentRecipeBinding? = null
    internal val isNested: Boolean = false
    // Built on first use: the grid, its spacing, span lookup and click dispatcher come with it.
    private val recipeAdapter = lazy { GcsFileSuccessItem(this, 5).invoke() as RecipeAdapter }

    override fun createObserver() {
        // Copied into a new ArrayList so the callback works on its own list rather than the
        // LiveData's.
        viewModel.recipeList.observe(this, Observer { RecipeCallback(this, 1)(ArrayList(it)) })
        viewModel.loadError.observe(this, Observer { RecipeCallback(this, 2)(it) })
    }

    override fun lazyLoadData() {}

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return

        if (isNested) {
            binding.swipeRefresh.isEnabled = false
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.swipeRefresh.isNestedScrollingEnabled = false
        } else {
            EventReport.reportEventName("Recipe_List_Show")
            // Swipe refresh is enabled on this path together with its tint and listener, so the
            // gesture always has a handler when it can fire.
            binding.swipeRefresh.isEnabled = true

            binding.swipeRefresh.run {
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
                setOnRefreshListener(ClickDispatcher(15, binding, this@RecipeFragment))
            }
            BaseDataAdapter.attachScrollTracker(
                getRecipeAdapter(),
                binding.recyclerView,
                false,
                null,
            )
            // Paging looks at the visible range as the list scrolls: [first, last] visible positions.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Returns for managers that are not a LinearLayoutManager; a GridLayoutManager
                    // is one, so the grid still reports [first, last].
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    RecipeCallback(this@RecipeFragment, 0)(
                        listOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                    )
                }
            })
        }
    }

    fun getRecipeAdapter(): RecipeAdapter = recipeAdapter.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecipeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Empty means no rows beyond the header and footer, which count 1 each when present; with
        // both present, itemCount 2 starts a load and 3 does not.
        if (getRecipeAdapter().itemCount <= (if (getRecipeAdapter().hasHeaderLayout()) 1 else 0) + (if (getRecipeAdapter().hasFooterLayout()) 1 else 0)) {
            LogUtil.log(Log.ASSERT, "==science refresh==", null, false)
            // The spinner is turned on before the load starts; binding?. skips this when the view
            // is already gone.
            binding?.run {
                swipeRefresh.isRefreshing = true
            }
            if (isNested) {
                viewModel.loadData(true)
            } else {
                viewModel.loadData(true)
            }
        }
    }


    /**
     * Splits a two-column grid's gutters between neighbours: the left column gets spacing on its
     * right, the right column on its left, and every item gets spacing above and below. With
     * spacing 8, the gap between columns and between rows is 16, and the outer side edges get 0.
     */
    class SpaceItemDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {
        private val spanCount: Int = 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A -1 position (a view with no adapter position) gives -1 % 2 = -1, which is not 0,
            // so it takes the right-column offsets.
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (column == 0) {
                //First
                outRect.right = spacing
                outRect.left = 0
            } else {
                //Last
                outRect.left = spacing
                outRect.right = 0
            }

            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
