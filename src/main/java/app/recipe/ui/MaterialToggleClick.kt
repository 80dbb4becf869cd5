/*
 * Click handler that switches the recipe's ingredient list between all of recipe.foods and only
 * its first two items. Mode 0 expands and puts the retract binding in the footer, and any other
 * mode collapses and puts the expand binding there, so the footer always offers the opposite
 * action.
 */
package app.recipe.ui

import android.view.View
import collections.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.network.entity.resp.Recipe
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity

class MaterialToggleClick(
        val adapter: RecipeBaseDetailActivity.MaterialAdapter,
        val recipe: Recipe,
        val activity: RecipeBaseDetailActivity,
        val mode: Int,
) : (View) -> Unit {

    override fun invoke(p0: View) {

        val adapter = adapter
        val recipe = recipe
        val activity = activity

        //mode 0：展开全部；其他：收起，只显示前2项
        if (mode == 0) {
            adapter.setList(recipe.foods)
            // The whole list was replaced, so a full refresh is needed rather than a per-item one.
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.materialRetractBinding.value.root)
        } else {
            adapter.setList(CollectionUtils.take(recipe.foods, 2))
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.materialExpandBinding.value.root)
        }
    }
}
