/*
 * Shows the home recipe grid backed by RecipeViewModel. The view model's list and error streams,
 * and the list's visible range while scrolling, all go to HomeRecipeCallback, told apart by the
 * number passed with it (0 list, 1 error, 2 range). A load with ad type AD14 and place id
 * Home_Recipe_List_ starts when the page resumes with no items. It also starts when the network
 * becomes available while the data is empty.
 */
package com.draratia.ui.fragment.recipe

import android.util.Log
import app.init.GcsFileSuccessItem
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.HomeRecipeCallback
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.FragmentHomeRecipeBinding
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import app.providers.NetState
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.utils.DensityUtils

class HomeRecipeFragment : BaseFragment<RecipeViewModel>() {

    var pageIndex: Int = 0

    /** The last row on screen, as the scroll callback last saw it. */
    var lastVisiblePosition: Int = 0

    var binding: FragmentHomeRecipeBinding? = null
    // Built on first use: the grid, its spacing, span lookup and click dispatcher come with it.
    private val recipeAdapter = lazy { GcsFileSuccessItem(this, 4).invoke() as HomeRecipeAdapter }

    override fun createObserver() {
        // The list is copied into a new ArrayList before it is handed on, so the callback does not
        // hold the LiveData's own list.
        viewModel.recipeList.observe(this, Observer { HomeRecipeCallback(this, 0)(ArrayList(it)) })
        viewModel.loadError.observe(this, Observer { HomeRecipeCallback(this, 1)(it) })
    }

    /**
     * Left empty: loading is started from onResume and onNetStateChanged instead.
     */
    override fun lazyLoadData() {}

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        EventReport.reportEventName("Recipe_List_Show")
        BaseDataAdapter.attachScrollTracker(
            getRecipeAdapter(),
            binding.recyclerView,
            false,
            null,
        )
        // Paging looks at the visible range as the list scrolls: [first, last] visible positions.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // as? returns quietly for other managers; GridLayoutManager extends
                // LinearLayoutManager, so a grid still reports its range.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                HomeRecipeCallback(this@HomeRecipeFragment, 2)(
                    listOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                )
            }
        })
    }

    override fun onNetStateChanged(netState: NetState) {
        if (netState.isAvailable) {
            // Only an empty data list reloads, so regaining the network never replaces rows
            // already shown; unlike onResume, this counts data rather than header or footer rows.
            if (getRecipeAdapter().data.isEmpty()) {
                LogUtil.log(Log.ASSERT, "==science refresh==", null, false)
                viewModel.loadData(true, adType = DataType.AD14, placeId = "Home_Recipe_List_")
            }
        }
    }

    fun getRecipeAdapter(): HomeRecipeAdapter = recipeAdapter.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeRecipeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The items are counted as empty when the only rows are the header and footer; each adds 1
        // when present. For example, itemCount 2 with both present triggers a load.
        if (getRecipeAdapter().itemCount <= (if (getRecipeAdapter().hasHeaderLayout()) 1 else 0) + (if (getRecipeAdapter().hasFooterLayout()) 1 else 0)) {
            LogUtil.log(Log.ASSERT, "==science refresh==", null, false)
            viewModel.loadData(true, adType = DataType.AD14, placeId = "Home_Recipe_List_")
        }
    }


    /**
     * Gives a two-column grid its gutters from the adapter position alone: even positions are the
     * left column, odd the right. Position 3 gets left 4dp, right 12dp and top 18dp; positions 0
     * and 1 get top 6dp.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Overwritten on every getItemOffsets call; it holds only the last view measured.
         */
        var currentPosition = -1

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view with no adapter position gives -1, and -1 % 2 is -1 in Kotlin, so it takes
            // the right-column offsets and the 6dp top.
            currentPosition = parent.getChildAdapterPosition(view)

            if (currentPosition % 2 == 0) {
                //First
                outRect.left = DensityUtils.dpToPx(12f)
                outRect.right = DensityUtils.dpToPx(4f)
            } else {
                //Last
                outRect.left = DensityUtils.dpToPx(4f)
                outRect.right = DensityUtils.dpToPx(12f)
            }
            if (currentPosition > 1) {
                outRect.top = DensityUtils.dpToPx(18f)
            } else {
                outRect.top = DensityUtils.dpToPx(6f)
            }
        }
    }
}
