/*
 * Click handler that switches the recipe's steps between the first three and all of them. Unlike
 * the other toggles here, mode 0 collapses and puts the expand binding in the footer, and any
 * other mode expands and puts the retract binding there.
 */
package app.recipe.ui

import android.view.View
import collections.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.network.entity.resp.Recipe
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity

class StepToggleClick(
        val adapter: RecipeBaseDetailActivity.StepAdapter,
        val recipe: Recipe,
        val activity: RecipeBaseDetailActivity,
        val mode: Int,
) : (View) -> Unit {

    override fun invoke(p0: View) {

        val adapter = adapter
        val recipe = recipe
        val activity = activity

        //mode 0：收起，只显示前3步；其他：展开全部
        if (mode == 0) {
            // Mode 0 collapses here, the reverse of the material and Nc toggles, so callers must
            // pass the mode accordingly.
            adapter.setList(CollectionUtils.take(recipe.steps, 3))
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.stepExpandBinding.value.root)
        } else {
            adapter.setList(recipe.steps)
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.stepRetractBinding.value.root)
        }
    }
}
