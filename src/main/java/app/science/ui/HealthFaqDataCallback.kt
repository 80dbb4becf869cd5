/*
 * Applies an article page result to the health FAQ fragment: mode 0 receives the loaded list, and
 * any other mode handles a failed load. The view model's page counter decides between replacing
 * the list on page 1 and appending on later pages. It advances after each non-empty page so the
 * next request asks for the following one. Nothing happens while the fragment's binding is null.
 */
package app.science.ui

import android.view.View
import com.draratia.model.ScienceBean
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import app.dispatch.SwitchRunnable
import com.project.baseres.util.AnimUtils

class HealthFaqDataCallback(val fragment: HealthFaqScienceFragment, val mode:Int) : Function1<Any?,Unit?>{
    override fun invoke(p1: Any?) : Unit{
        when (mode) {
            0 -> {
                // The nullable cast lets a null result fall into the empty branch instead of
                // throwing.
                val data = p1 as ArrayList<ScienceBean>?
                fragment.binding?.apply {
                    val defaultViewBinding = viewNoData
                    if (data.isNullOrEmpty()) {
                        // Only show the empty view when nothing has been loaded yet
                        if ((fragment.viewModel).page == 1) {
                            swipeRefresh.isRefreshing = false
                            fragment.adapter.setList(arrayListOf())
                            viewNoNetwork.root.visibility = View.GONE
                            defaultViewBinding.root.visibility = View.VISIBLE
                        }
                    } else {
                        if ((fragment.viewModel).page == 1) {
                            swipeRefresh.isRefreshing = false
                            fragment.adapter.setList(data)
                            swipeRefresh.post(SwitchRunnable(fragment, 22))
                            AnimUtils.runLayoutAnimationFromBottom(recyclerView)
                            viewNoNetwork.root.visibility = View.GONE
                            defaultViewBinding.root.visibility = View.GONE
                            if (data.isNotEmpty()) {
                                fragment.viewModel.page++
                            }
                        } else {
                            // Later pages only append, leaving the spinner and placeholders alone;
                            // with page at 3, the items are added and page becomes 4.
                            fragment.adapter.addData(data)
                            fragment.viewModel.page++
                        }
                    }
                }
            }

            else -> {
                fragment.binding?.apply {
                    // A failure after page 1 keeps the rows already shown and shows no error view.
                    if ((fragment.viewModel).page == 1) {
                        swipeRefresh.isRefreshing = false
                        fragment.adapter.setList(arrayListOf())
                        viewNoNetwork.root.visibility = View.VISIBLE
                        viewNoData.root.visibility = View.GONE
                    }
                }
            }
        }

    }


}
