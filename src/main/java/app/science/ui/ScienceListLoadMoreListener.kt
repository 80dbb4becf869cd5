package app.science.ui

import app.paging.LoadMoreListener
import com.draratia.TabUiHelper
import com.draratia.StepApp
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.ui.fragment.science.HealthFaqScienceFragment

/**
 * Triggers paging when the list can no longer scroll down and the view model reports more data.
 */
class ScienceListLoadMoreListener(val binding: FragmentCommonBinding, val fragment: HealthFaqScienceFragment) :
    LoadMoreListener() {

    override fun onItemsUpdated(items: ArrayList<*>, isHided: Boolean) {
        // Always passes false for isHided, whatever the caller supplied.
        super.onItemsUpdated(items, false)
        // Reached the bottom of the list: load the next page if there is more
        if (!binding.recyclerView.canScrollVertically(1) &&
            fragment.viewModel.hasMoreArticles
        ) {
            val model = fragment.viewModel
            // The cast throws ClassCastException if the flavor is not TabUiHelper, which stops
            // loadMore from running.
            StepApp.flavor as TabUiHelper
            model.requestArticles(DataType.AD5)
        }
    }

}
