/*
 * Click handler that switches the activity's NcBean list between the full list and its first three
 * items. Mode 0 expands with the retract footer, and other modes collapse with the expand footer.
 */
package app.recipe.ui

import android.view.View
import collections.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity

class NcToggleClick(
        val adapter: RecipeBaseDetailActivity.NcAdapter,
        val list: ArrayList<RecipeBaseDetailActivity.NcBean>,
        val activity: RecipeBaseDetailActivity,
        val mode: Int,
) : (View) -> Unit {

    override fun invoke(p0: View) {

        val adapter = adapter
        val list = list
        val activity = activity

        //mode 0：展开全部；其他：收起，只显示前3项
        if (mode == 0) {
            // The list passed in is handed to the adapter as is, not copied first.
            adapter.setList(list)
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.ncRetractBinding.value.root)
        } else {
            // Collapsing only changes what is displayed; the full list held here stays intact for
            // the next expand.
            adapter.setList(CollectionUtils.take(list, 3))
            adapter.notifyDataSetChanged()
            adapter.setFooterView(activity.ncExpandBinding.value.root)
        }
    }
}
