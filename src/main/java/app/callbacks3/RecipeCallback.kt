/*
 * Handles three kinds of result for RecipeFragment's recipe list, which supports pull-to-refresh.
 * Kind 0 reacts to a scroll position by requesting the next page, kind 1 puts a loaded page into
 * the adapter, and any other kind empties the list and shows the no-network view. Whether a page
 * replaces or extends the list depends on whether the swipe refresh is still spinning when the
 * page arrives, and both kind 1 and the last kind stop that spinner.
 */
package app.callbacks3

import android.view.View
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import com.draratia.network.entity.resp.Recipe
import app.home.listener.DeferredRunnable
import com.project.baseres.util.AnimUtils

class RecipeCallback(
    val fragment: RecipeFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val it = obj as List<*>
                if (it.isNotEmpty()) {
                    // The second list element is the last visible position. Loading starts when
                    // fewer than five items remain past it and the adapter holds more than its
                    // header and footer. Example: with 12 items and no header or footer, position
                    // 8 leaves 4 items and loads the next page.
                    fragment.lastVisiblePosition =
                        (it[1] as Number).toInt()
                    // Requests more items once the visible position gets close to the end
                    if (fragment.getRecipeAdapter().getItemCount() >
                        (if (fragment.getRecipeAdapter().hasHeaderLayout()) 1
                        else 0) + (if (fragment.getRecipeAdapter().hasFooterLayout())
                            1 else 0) &&
                        fragment.getRecipeAdapter().getItemCount() -
                        fragment.lastVisiblePosition < 5
                    ) {
                        (fragment.viewModel as RecipeViewModel).loadData(false)
                    }
                }
            }
            1 -> {
                val list = obj as ArrayList<*>
                fragment.binding?.let { binding ->
                    androidx.credentials.provider.TextHelpers.logNumber(
                        "ScienceFragment initData ",
                        null, list.size, 7, false
                    )
                    val currentBinding = fragment.binding
                    val swipeRefresh = binding.swipeRefresh
                    // A spinning refresh means this page answers a refresh, so it replaces the
                    // whole list. A DeferredRunnable with 6 is then posted to the refresh view's
                    // queue to run later on the UI thread, and the list animates in from the
                    // bottom.
                    if (currentBinding != null &&
                        currentBinding.swipeRefresh.isRefreshing
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        fragment.getRecipeAdapter().setList(list as ArrayList<InfoDetailBean<Recipe>>)
                        swipeRefresh.post(
                            DeferredRunnable(
                                fragment,
                                6
                            )
                        )
                        AnimUtils.runLayoutAnimationFromBottom(
                            binding.recyclerView
                        )
                    } else {
                        // An empty adapter yields no last bean to compare, so nothing is removed
                        // before the page is appended.
                        if (fragment.getRecipeAdapter().data.lastOrNull()?.type ==
                            DataType.Data_Line_80
                        ) {
                            fragment.getRecipeAdapter()
                                .removeAt(fragment.getRecipeAdapter().getItemCount() - 1)
                        }
                        // The next page is gated by the view model's loading flag, so the adapter keeps no
                        // load-more state to reset.
                        @Suppress("UNCHECKED_CAST")
                    fragment.getRecipeAdapter().addData(list as ArrayList<InfoDetailBean<Recipe>>)
                    }
                    // The spinner is stopped only after the check above, since that check reads it
                    // to choose between replacing and appending.
                    swipeRefresh.isRefreshing = false
                    binding.noNetwork?.root?.visibility = View.GONE
                    binding.noContent?.root?.visibility = if (list.isNotEmpty())
                        View.GONE else View.VISIBLE
                }
            }
            else -> {
                fragment.binding?.let { binding ->
                    binding.swipeRefresh?.isRefreshing = false
                    fragment.getRecipeAdapter().setList(ArrayList())
                    binding.noNetwork?.root?.visibility = View.VISIBLE
                    binding.noContent?.root?.visibility = View.GONE
                }
            }
        }
    }
}
