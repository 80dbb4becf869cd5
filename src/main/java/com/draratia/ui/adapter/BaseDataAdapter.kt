/*
 * Gives a multi-row-type list adapter ad placeholder rows that are filled with native ads when
 * they come on screen, plus a few shared row types. Each ad view type is registered with a
 * placeholder layout in init and maps to a NativeType through toNativeType. When an ad row is
 * attached, showAdIfVisible checks it is visible and not yet filled, throttles by place id and
 * asks AdControl to fill it; detaching clears the row's mark so it can be filled again.
 * attachScrollTracker must run first to set scrollTracker and isNestedScroll, because
 * isNestedScroll turns off filling on attach.
 */
package com.draratia.ui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ad.callback.AdEventHandler
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.model.DataType
import poly.ad.core.NativeType
import time.TimeUtils
import app.exposure.ExposureTracker
import app.exposure.SelectionListener
import app.widget.WidgetAdapter

/**
 * Subclasses supply getPlaceId for each row and register their own row types in their own init,
 * which runs after this class's init.
 */
abstract class BaseDataAdapter<T : MultiItemEntity, VH : BaseViewHolder>
: BaseMultiItemQuickAdapter<T, VH>() {

    /**
     * Set only by attachScrollTracker; stays null until then, so detachAndCleanup does nothing
     * before it is called.
     */
    var scrollTracker: ExposureTracker? = null

    /** The id of the rows' background view, which a subclass names for its layout. */
    var bgId = 0

    fun setBgViewId(id: Int) {
        bgId = id
    }

    /**
     * True when the list sits inside a NestedScrollView; onViewAttachedToWindow then skips filling
     * ads.
     */
    var isNestedScroll = false

    /**
     * Maps an item type to a background drawable id that convert puts on cl_ad; a value that is
     * not an Int is ignored.
     */
    val placeholderBackgrounds = hashMapOf<Any, Any?>()

    /** Views kept for reuse; UiTaskAction kind 19 hands out a copy. */
    val mCacheViews = java.util.concurrent.LinkedBlockingDeque<android.view.View>()

    val lazyDefault = lazy {
    }

    /**
     * Set to true in init; onViewAttachedToWindow fills ads only while it is true.
     */
    var adEnabled = false

    /**
     * Makes the tracker report the items now visible, passing true.
     */
    fun detachAndCleanup() {
        scrollTracker?.reportVisibleItems(true)
    }

    /**
     * The place id is both the throttle key in lastShowTimes and the place passed to
     * AdControl.showNative.
     */
    abstract fun getPlaceId(item: T): String

    /**
     * Subclasses can return false to stop showAdIfVisible from filling any ad row.
     */
    open fun canShowAd(): Boolean = true

    /** Registers the layout of rows of [type] for the list set-ups that build this adapter from outside. */
    fun registerItemType(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    companion object {

        const val defaultViewType = 0

        // The argument i is an adapter position and is used both as the RecyclerView layout
        // position and, after the header offset, as the data index.
        fun <T : MultiItemEntity, VH : BaseViewHolder> showAdIfVisible(
            adapter: BaseDataAdapter<T, VH>,
            i: Int,
            view: RecyclerView
        ) {
            // RecyclerView.NO_POSITION is -1, so a holder without a position stops here.
            if (i < 0) return

            // Rows whose view type has no NativeType are not ad rows, so nothing is shown.
            if (toNativeType(adapter.getItemViewType(i)) == null) return

            if (!adapter.canShowAd()) return

            // A header shifts positions by one. With a header, position 3 reads data[2]; without
            // one it reads data[3].
            val ii = if (adapter.hasHeaderLayout()) i - 1 else i
            val str = adapter.getPlaceId(adapter.data[ii])
            val viewAtPosition = view.findViewHolderForLayoutPosition(i)
            // A holder whose layout lacks rl_ad makes getView throw, which ends the call.
            val view = try {
                (viewAtPosition as? BaseViewHolder)?.getView<View>(R.id.rl_ad)
            } catch (_: Exception) {
                return
            }
            val tag = view?.tag
            LogUtil.log(Log.ASSERT, "Adapter show ad position ==$i place:$str tag:$tag isFore:false", null, false)

            val shownPositions = adapter.shownPositions
            // A null tag means the slot has not been filled since it was last bound or attached. A
            // position listed in shownPositions may be filled again even when tagged.
            if (view != null && view.visibility == View.VISIBLE &&
                (view.tag == null ||
                            shownPositions.contains(i))
            ) {
                // Same place is shown at most once per second
                if (TimeUtils.now() - (adapter.lastShowTimes[str] ?: 0L) >= 1000) {
                    // Marks the slot as filled so a second attach does not refill it until
                    // clearAdTag or convert resets the tag.
                    view.tag = true
                    adapter.lastShowTimes[str] = TimeUtils.now()
                    shownPositions.remove(i)

                    val type = toNativeType(adapter.getItemViewType(i)) ?: return
                    LogUtil.log(Log.ASSERT, "Adapter show ad position $i place:$str", null, false)
                    // The unchecked cast relies on the holder at that position having been created
                    // by this adapter.
                    val holder = viewAtPosition as VH
                    AdControl.instance.showNative(
                        holder.getView<View>(R.id.rl_ad) as ViewGroup,
                        type,
                        str,
                        {},
                        AdEventHandler(holder, type, 1, adapter)
                    )
                }
            }
        }

        // Maps a view type ordinal to an ad format. AD16 and AD16_0 share Native16, and AD19 and
        // AD19_0 share Native19. AD1_2 and all non-ad types return null, so convert and
        // showAdIfVisible treat them as plain rows.
        fun toNativeType(i: Int): NativeType? {
            return when (i) {
                DataType.AD1.ordinal -> NativeType.Native1
                DataType.AD1_1.ordinal -> NativeType.Native1_1
                DataType.AD2.ordinal -> NativeType.Native2
                DataType.AD3.ordinal -> NativeType.Native3
                DataType.AD4.ordinal -> NativeType.Native4
                DataType.AD5.ordinal -> NativeType.Native5
                DataType.AD6.ordinal -> NativeType.Native6
                DataType.AD8.ordinal -> NativeType.Native8
                DataType.AD9.ordinal -> NativeType.Native9
                DataType.AD10.ordinal -> NativeType.Native10
                DataType.AD12.ordinal -> NativeType.Native12
                DataType.AD13.ordinal -> NativeType.Native13
                DataType.AD14.ordinal -> NativeType.Native14
                DataType.AD15.ordinal -> NativeType.Native15
                DataType.AD16.ordinal -> NativeType.Native16
                DataType.AD16_0.ordinal -> NativeType.Native16
                DataType.AD18.ordinal -> NativeType.Native18
                DataType.AD19.ordinal, DataType.AD19_0.ordinal -> NativeType.Native19
                DataType.AD21.ordinal -> NativeType.Native21
                DataType.AD22.ordinal -> NativeType.Native22
                DataType.ADBIG1.ordinal -> NativeType.NativeBig1
                DataType.AD_VIDEO.ordinal -> NativeType.NativeVideo
                else -> null
            }
        }

        // Clears the filled mark on the row's rl_ad, so the next attach may fill it again; a row
        // without rl_ad is left alone.
        fun clearAdTag(view: View?) {
            LogUtil.log(Log.ASSERT, "Adapter show ad position outScreen", null, false)
            view?.findViewById<View>(R.id.rl_ad)?.apply {
                tag = null
            }
        }

        // Walks up the RecyclerView's parents to set isNestedScroll, then installs an
        // ExposureTracker whose only forwarded event is the changed item index.
        fun attachScrollTracker(
            adapter: BaseDataAdapter<*, *>,
            recyclerView: RecyclerView,
            isHome: Boolean = false,
            exposureConfig: Any? = null,
            onItemExposureChanged: ((Int) -> Unit)? = null
        ) {
            var p: ViewParent? = recyclerView.parent
            // Reset before the walk so a reused adapter does not keep a stale true.
            adapter.isNestedScroll = false
            while (p != null) {
                if (p is NestedScrollView) {
                    adapter.isNestedScroll = true
                    break
                }
                p = p.parent
            }
            adapter.scrollTracker = ExposureTracker(
                recyclerView,
                object : SelectionListener {
                    override fun onItemChanged(index: Int, totalItems: Int, enabled: Boolean) {
                        onItemExposureChanged?.invoke(index)
                    }

                    override fun onVisibilityChanged(visible: Boolean) {}

                    override fun onListUpdated(items: java.util.ArrayList<*>, enabled: Boolean) {}
                },
                isHome
            )
            // The tracker sees scrolling only through this listener; each call adds one more
            // listener to the RecyclerView.
            recyclerView.addOnScrollListener(adapter.scrollTracker!!.createScrollCallback())
        }
    }

    /**
     * Time of the last fill for each place id, read by the one-second throttle in showAdIfVisible.
     */
    val lastShowTimes = hashMapOf<String, Long>()

    /**
     * Positions allowed to be filled again even when their slot is tagged; a position is removed
     * once it is filled.
     */
    val shownPositions = ArrayList<Int>()

    /**
     * Prepares ad rows only; other types return at once. A subclass override replaces this unless
     * it calls super.
     */
    override fun convert(holder: VH, item: T) {
        if (toNativeType(item.itemType) == null) return
        // Keeps the holder out of the recycle pool so a filled ad view is not rebound to another
        // row.
        holder.setIsRecyclable(false)
        // Shows the placeholder again and clears both tags so the slot counts as unfilled for
        // showAdIfVisible.
        holder.getView<View>(R.id.placeholderAd).setVisibility(View.VISIBLE)
        holder.getView<View>(R.id.placeholderAd).tag = null
        holder.getView<View>(R.id.rl_ad).tag = null
        try {
            if (placeholderBackgrounds[item.itemType] != null) {
                placeholderBackgrounds[item.itemType]?.let {
                    holder.getView<View>(R.id.cl_ad).setBackgroundResource(it as Int)
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Detach always clears the mark, so scrolling a row back in lets it be filled again, subject
     * to the throttle.
     */
    final override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        clearAdTag(holder.itemView)
    }

    final override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        // No filling when ads are off, when the list is inside a NestedScrollView or when the
        // adapter is a WidgetAdapter.
        if (!adEnabled || isNestedScroll || this is WidgetAdapter) return
        showAdIfVisible(this, holder.adapterPosition, recyclerView)
    }

    /**
     * Registers the placeholder layout for each ad type and the shared More, More_Science, divider
     * line and ADD rows before any subclass types.
     */
    init {
        adEnabled = true
        addItemType(DataType.AD1.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD1_1.ordinal, R.layout.layout_native_1_1_placeholder)
        addItemType(DataType.AD1_2.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD2.ordinal, R.layout.layout_native_2_placeholder)
        addItemType(DataType.AD3.ordinal, R.layout.layout_native_3_placeholder)
        addItemType(DataType.AD4.ordinal, R.layout.layout_native_4_placeholder)
        addItemType(DataType.AD5.ordinal, R.layout.layout_native_5_placeholder)
        addItemType(DataType.AD6.ordinal, R.layout.layout_native_6_placeholder)
        addItemType(DataType.AD8.ordinal, R.layout.layout_native_8_placeholder)
        addItemType(DataType.AD9.ordinal, R.layout.layout_native_9_placeholder)
        addItemType(DataType.AD10.ordinal, R.layout.layout_native_10_placeholder)
        addItemType(DataType.AD12.ordinal, R.layout.layout_native_12_placeholder)
        addItemType(DataType.AD13.ordinal, R.layout.layout_native_13_placeholder)
        addItemType(DataType.AD14.ordinal, R.layout.layout_native_14_placeholder)
        addItemType(DataType.AD15.ordinal, R.layout.layout_native_15_placeholder)
        addItemType(DataType.AD16.ordinal, R.layout.layout_native_16_placeholder)
        addItemType(DataType.AD16_0.ordinal, R.layout.layout_native_16_radius0_placeholder)
        addItemType(DataType.AD18.ordinal, R.layout.layout_native_18_placeholder)
        addItemType(DataType.AD19.ordinal, R.layout.layout_native_19_placeholder)
        addItemType(DataType.AD19_0.ordinal, R.layout.layout_native_19_0_placeholder)
        addItemType(DataType.AD21.ordinal, R.layout.layout_native_21_placeholder)
        addItemType(DataType.AD22.ordinal, R.layout.layout_native_22_placeholder)
        addItemType(DataType.ADBIG1.ordinal, R.layout.layout_native_big1_placeholder)
        addItemType(DataType.AD_VIDEO.ordinal, R.layout.layout_native_video_placeholder)
        addItemType(DataType.More.ordinal, R.layout.item_more)
        addItemType(DataType.More_Science.ordinal, R.layout.item_more_science)
        addItemType(DataType.Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(DataType.Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(DataType.Data_Line_80.ordinal, R.layout.item_news_details_line_80)
        addItemType(DataType.ADD.ordinal, R.layout.item_add)
    }
}
