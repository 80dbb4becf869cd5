package layout

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.ui.adapter.BaseDataAdapter
import com.healthapplines.android.stepcounter.R

/**
 * Posted after a native ad is shown in a list row (kind 0): the row's ad card (cl_ad) gets the
 * adapter's background for the row's type again, now that the ad view filled it, and is laid out anew.
 */
class AdViewRunnable(
    private val kind: Int,
    private val holder: BaseViewHolder,
    private val adapter: BaseDataAdapter<*, *>,
) : Runnable {

    override fun run() {
        if (kind != 0) return
        val view = holder.getView<View>(R.id.cl_ad)
        (adapter.placeholderBackgrounds[holder.itemViewType] as? Int)?.let { view.setBackgroundResource(it) }
        view.requestLayout()
    }
}
