/*
 * Handles three kinds of result for HomeRecipeFragment's recipe list. Kind 0 appends a loaded
 * page, kind 1 empties the list and shows the no-network view, and any other kind reacts to a
 * scroll position by requesting the next page. Every branch works on the fragment's adapter
 * directly, and the first two do nothing when the fragment has no binding.
 */
package app.callbacks3

import android.view.View
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import com.draratia.network.entity.resp.Recipe

class HomeRecipeCallback(
    val fragment: HomeRecipeFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val list = obj as ArrayList<*>
                fragment.binding?.let { binding ->
                    androidx.credentials.provider.TextHelpers.logNumber(
                        "ScienceFragment initData ",
                        null, list.size, 7, false
                    )
                    // A trailing Data_Line_80 item is dropped before appending, so the new page is
                    // added after the previous entries rather than after that line item.
                    if (fragment.getRecipeAdapter().data.isNotEmpty() &&
                        fragment.getRecipeAdapter().data.last().type ==
                        DataType.Data_Line_80
                    ) {
                        fragment.getRecipeAdapter()
                            .removeAt(fragment.getRecipeAdapter().getItemCount() - 1)
                    }
                    // The next page is gated by the view model's loading flag, so the adapter keeps no
                    // load-more state to reset.
                    // An empty page still clears the trailing line item and resets load-more
                    // before the no-network view is shown.
                    @Suppress("UNCHECKED_CAST")
                    fragment.getRecipeAdapter().addData(list as ArrayList<InfoDetailBean<Recipe>>)
                    // The no-network view is shown only when the page just loaded is empty, even
                    // if earlier pages remain in the adapter.
                    binding.viewNoNetwork.root.setVisibility(
                        if (list.isNotEmpty()) View.GONE else View.VISIBLE
                    )
                }
            }
            1 -> {
                fragment.binding?.let { binding ->
                    fragment.getRecipeAdapter().setList(ArrayList())
                    binding.viewNoNetwork.root.visibility = View.VISIBLE
                }
            }
            else -> {
                val list = obj as List<*>
                if (list.isNotEmpty()) {
                    // The second element of the list is taken as the last visible position.
                    // Example: with a header, no footer and 20 items, position 16 leaves 4 items
                    // and triggers loading, while position 15 leaves 5 and does not. An adapter
                    // holding only its header and footer never loads.
                    fragment.lastVisiblePosition =
                        (list[1] as Number).toInt()
                    // Requests more items once the visible position gets close to the end
                    if (fragment.getRecipeAdapter().getItemCount() >
                        (if (fragment.getRecipeAdapter().hasHeaderLayout()) 1
                        else 0) + (if (fragment.getRecipeAdapter().hasFooterLayout())
                            1 else 0) &&
                        fragment.getRecipeAdapter().getItemCount() -
                        fragment.lastVisiblePosition < 5
                    ) {
                        (fragment.viewModel as RecipeViewModel).loadData(
                            false, adType = DataType.AD14, placeId = "Home_Recipe_List_"
                        )
                    }
                }
            }
        }
    }
}
