/*
 * Shows widget previews in a list with a single item type, DataType.Data. Each item's cover,
 * selection frame and VIP badge come from its WidgetSelection. Every item must be a
 * WidgetDataItem, or the casts throw.
 */
package app.widget

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.model.DataType

class WidgetAdapter : BaseDataAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_app_widget)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        bindWidget(helper, item as WidgetDataItem)
    }

    override fun getPlaceId(item: MultiItemEntity): String {
        item as WidgetDataItem
        // The place id is the item's title.
        return item.title
    }

    fun bindWidget(helper: BaseViewHolder, item: WidgetDataItem) {
        // The base binding runs first, and items without a WidgetSelection stop after it.
        super.convert(helper, item)

        val data = item.widgetSelection ?: return
        helper.setImageResource(R.id.iv_cover, data.widgetType.previewRes)
        helper.setVisible(R.id.fl_select, data.isSelect)
        // The flavor is read for VIP widgets; every flavor shows the badge
        helper.setVisible(R.id.iv_vip, data.widgetType.isVip && StepApp.flavor.let { true })
    }
}
