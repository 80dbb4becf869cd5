/*
 * Shows a two-column grid of home-screen widget types in one of two modes: the types that are
 * installed, or the types not yet installed, with the first one preselected and native ad rows
 * mixed in. Both modes rebuild the shared items list, point the one lazily created adapter at it
 * and report selection through an onSelect callback. Only showUnsupportedWidgets attaches the tap
 * listener, which routes taps to onItemSelected. The host must call onScrollVisibilityChanged on
 * scroll so that ad rows are shown or cleared as they enter or leave view.
 */
package com.draratia.appwidget.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.databinding.LayoutAppWidgetBinding
import com.draratia.model.DataType
import app.ui.utils.DensityUtils
import com.draratia.ui.adapter.BaseDataAdapter
import poly.ad.core.ADType
import app.widget.WidgetAdapter
import app.widget.WidgetDataItem
import app.widget.WidgetSelection
import widget.WidgetInstallChecker

class AppWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent set to true adds the layout as this frame's child, so no
     * addView call is needed.
     */
    private val binding = LayoutAppWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private var items = arrayListOf<WidgetDataItem>()
    /**
     * Holds the callback from the most recent show call; the tap path uses the callback captured
     * in showUnsupportedWidgets instead of this field.
     */
    var onSelect: ((appWidgetType: AppWidgetHelper.WidgetType?) -> Any?)? = null

    /**
     * One adapter serves the view for its whole lifetime; each show call only swaps the list it
     * holds.
     */
    private val rvAdapter by lazy {
        WidgetAdapter()
    }

    /**
     * Replaces items, so calling this twice lists each installed type only once.
     */
    fun showSupportedWidgets(onSelect: ((appWidgetType: AppWidgetHelper.WidgetType?) -> Any?)) {
        items = arrayListOf()
        binding.tvTitle.setText(R.string.App_Widgets24)
        this.onSelect = onSelect
        AppWidgetHelper.WidgetType.values().forEach {
            // A type is kept only when a widget of its provider is installed, and none is marked
            // selected in this mode.
            if (WidgetInstallChecker.hasWidgets(context, it.provider)) {
                items.add(
                    WidgetDataItem(
                        type = DataType.Data,
                        WidgetSelection(widgetType = it, false)
                    )
                )
            }
        }
        binding.rvWidget.layoutManager = GridLayoutManager(context, 2)
        binding.rvWidget.adapter = rvAdapter
        // Adds the decoration only once, checking the decoration count first like the unsupported path.
        if (binding.rvWidget.itemDecorationCount <= 0) {
            binding.rvWidget.addItemDecoration(
                SpaceItemDecoration(DensityUtils.dp2px(12f))
            )
        }
        rvAdapter.setList(items)
        // The whole view hides when no type is installed.
        isVisible = items.isNotEmpty()
    }

    fun showUnsupportedWidgets(onSelect: ((appWidgetType: AppWidgetHelper.WidgetType?) -> Any?)): Boolean {
        items = arrayListOf()
        binding.tvTitle.setText(R.string.App_Widgets23)
        this.onSelect = onSelect
        var defaultSelected: AppWidgetHelper.WidgetType? = null
        val unsupportedList = arrayListOf<WidgetDataItem>()
        AppWidgetHelper.WidgetType.values().forEach {
            if (!WidgetInstallChecker.hasWidgets(context, it.provider)) {
                // isEmpty() is read before the add, so only the first uninstalled type starts
                // selected, which matches defaultSelected below.
                unsupportedList.add(
                    WidgetDataItem(
                        type = DataType.Data,
                        WidgetSelection(widgetType = it, unsupportedList.isEmpty())
                    )
                )
                if (unsupportedList.size == 1) {
                    defaultSelected = it
                }
            }
        }
        // Reports the preselected type at once, or null when every type is installed.
        onSelect.invoke(defaultSelected)

        unsupportedList.forEachIndexed { index, it ->
            items.add(it)
            // Ads go after entry 0 and after every sixth entry (indexes 5, 11, ...). The title
            // number is (index + 1) / 6 + 1, so index 0 gives WidgetsList_1, index 5 gives
            // WidgetsList_2 and index 11 gives WidgetsList_3.
            if (AdControl.isAdEnabled(ADType.NATIVE, "WidgetsList_")) {
                val ad = WidgetDataItem(DataType.AD12, null)
                if (index == 0) {
                    ad.title = "WidgetsList_${(index + 1) / 6 + 1}"
                    items.add(ad)
                } else if ((index + 1) % 6 == 0) {
                    ad.title = "WidgetsList_${(index + 1) / 6 + 1}"
                    items.add(ad)
                }
            }
        }
        // The title hides only when no type is installed, that is, when every type is in the
        // unsupported list.
        binding.tvTitle.isVisible = AppWidgetHelper.WidgetType.values().size != unsupportedList.size
        binding.rvWidget.layoutManager = GridLayoutManager(context, 2)
        binding.rvWidget.adapter = rvAdapter
        if (binding.rvWidget.itemDecorationCount <= 0) {
            binding.rvWidget.addItemDecoration(
                SpaceItemDecoration(DensityUtils.dp2px(12f))
            )
        }
        rvAdapter.setList(items)
        rvAdapter.setOnItemClickListener { _, _, position ->
            onItemSelected(onSelect, position)
        }
        // Tells the caller whether anything, entries or ads, was listed.
        return items.isNotEmpty()
    }

    /**
     * Moves the single selection flag to the tapped entry. The loop records the index of the
     * previously selected entry (0 if there is none), sets isSelect only on the entry equal to the
     * tapped one and clears it on all others, and then both rows are redrawn. Tapping an ad row,
     * which has no widgetSelection, clears every selection without calling onSelect. position must
     * be valid for both rvAdapter.data and items.
     */
    fun onItemSelected(
        onSelect: (appWidgetType: AppWidgetHelper.WidgetType?) -> Any?,
        position: Int
    ) {
        val item = rvAdapter.data[position] as WidgetDataItem
        var oldPostion = 0
        var selectedPosition = 0
        items.forEachIndexed { index, itemData ->
            val data = itemData as WidgetDataItem
            if (data.widgetSelection?.isSelect == true) {
                oldPostion = index
            }
            data.widgetSelection?.isSelect = item == data
            if (item == data) {
                selectedPosition = index
            }
        }
        val selectData = items[position] as WidgetDataItem
        selectData.widgetSelection?.let {
            onSelect.invoke(it.widgetType)
        }
        rvAdapter.notifyItemChanged(selectedPosition)
        rvAdapter.notifyItemChanged(oldPostion)
    }

    /**
     * Spacing is in pixels for a fixed two-column grid. With spacing 12, each cell gets 6 on its
     * inner side and 6 above and below, so neighbouring cells sit 12 apart and the outer side
     * edges get nothing.
     */
    class SpaceItemDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {
        private val spanCount = 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each column takes half of the gap on its inner side
            val column = parent.getChildAdapterPosition(view) % spanCount
            if (column == 0) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
            outRect.bottom = spacing / 2
            outRect.top = spacing / 2
        }
    }

    /**
     * Call this with a reusable Rect on scroll. For each ad row, getLocalVisibleRect reports
     * whether any part of its laid-out view is on screen; a row that is off-screen or not laid out
     * goes to clearAdTag, possibly with a null view.
     */
    fun onScrollVisibilityChanged(rect: Rect) {
        rvAdapter.data.forEachIndexed { index, it ->
            if ((it as WidgetDataItem).type == DataType.AD12) {
                val view = binding.rvWidget.layoutManager?.findViewByPosition(index)
                val visible = view?.getLocalVisibleRect(rect) ?: false
                LogUtil.log(
                    7,
                    "Position=====: $index, View: ${view != null}, Visible: $visible, Fore: false",
                    null,
                    false
                )
                if (view != null && visible) {
                    BaseDataAdapter.showAdIfVisible(rvAdapter, index, binding.rvWidget)
                } else {
                    BaseDataAdapter.clearAdTag(view)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
