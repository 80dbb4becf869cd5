/*
 * Binds the rows of an XPopup list for one of three popup kinds. The first constructor fixes
 * listType 0 for an attach list with the plain text row layout, and the second takes any type with
 * the match-width row layout. bind switches on listType, casts popupView to the matching popup
 * class, and sets the row text, colors and gravity. For bottom and center lists, it also sets a
 * check view.
 */
package popup

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.ViewDefaults
import com.healthapplines.android.stepcounter.R
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView

/**
 * Binds popup list rows; the popup's concrete class must match listType or the cast in bind throws
 * ClassCastException.
 */
class PopupListAdapter : EasyAdapter<String> {
    /**
     * Stored as the base class and cast per listType inside bind; its resources supply the row
     * text colors.
     */
    private val popupView: BasePopupView

    // 0: attach list, 1: bottom list, anything else: center list
    private val listType : Int

    constructor(
        popupView: AttachListPopupView,
        data: List<String>
    ) : super(data, R.layout._xpopup_adapter_text) {
        // This constructor accepts only an AttachListPopupView, so the listType 0 cast in bind
        // always succeeds for it.
        this.listType = 0
        this.popupView = popupView
    }

    constructor(
        popupView: BasePopupView,
        data: List<String>,
        type: Int
    ) : super(data, R.layout._xpopup_adapter_text_match) {
        // The caller pairs the type with the popup: 0 means AttachListPopupView, 1 means
        // BottomListPopupView, and any other value means CenterListPopupView.
        listType = type
        this.popupView = popupView
    }

    /**
     * Rows are reused, so each branch sets text, color, visibility and gravity on every call
     * instead of relying on the layout defaults.
     */
    override fun bind(holder: ViewHolder, item: String, position: Int) {
        when (listType) {
            0 -> {
                val popupView = popupView as AttachListPopupView
                holder.getView<TextView>(R.id.tv_text).text = item
                val imageView = holder.getViewOrNull<ImageView>(R.id.iv_image)
                com.lxj.xpopup.util.b_2.n(imageView, false)
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    popupView.getResources().getColor(R.color._xpopup_dark_color)
                )
                // Clears any alignment left on a reused row.
                holder.getView<LinearLayout>(R.id._ll_temp).gravity = Gravity.NO_GRAVITY
            }
            1 -> {
                val popupView = popupView as BottomListPopupView
                holder.getView<TextView>(R.id.tv_text).text = item
                val imageView = holder.getViewOrNull<ImageView>(R.id.iv_image)
                imageView?.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    popupView.getResources().getColor(R.color._xpopup_dark_color)
                )
                // When O is not -1, only the row whose position equals O shows the check view and
                // takes ViewDefaults.DEFAULT_BACKGROUND as its text color; every other row gets
                // the title color. With O = 2, for example, row 2 is marked and rows 0, 1 and 3
                // are not. Text aligns END when b_2.l returns true for the context, otherwise
                // START.
                if (popupView.O != -1) {
                    // The row layout may lack a check view, so it is changed only when present.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view)
                            .visibility =
                            if (position == popupView.O) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id.check_view)
                            .setColor(ViewDefaults.DEFAULT_BACKGROUND)
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .setTextColor(
                            if (position == popupView.O) ViewDefaults.DEFAULT_BACKGROUND else popupView.getResources()
                                .getColor(R.color._xpopup_title_color)
                        )
                    holder.getView<TextView>(R.id.tv_text)
                        .gravity =
                        if (com.lxj.xpopup.util.b_2.l(popupView.getContext())) Gravity.END else Gravity.START
                } else { //未选择任何item时
                    // Hides any check view and centers the text, so no row is marked.
                    holder.getViewOrNull<View>(R.id.check_view)?.let {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .gravity =
                        Gravity.CENTER
                }
            }
            else -> {
                // Uses the same logic as the bottom list branch, but keyed on M instead of O.
                val popupView = popupView as CenterListPopupView
                holder.getView<TextView>(R.id.tv_text).text = item
                val imageView = holder.getViewOrNull<ImageView>(R.id.iv_image)
                imageView?.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    popupView.getResources().getColor(R.color._xpopup_dark_color)
                )
                // Applies the same rule as the bottom list: with M = 0, only the first row shows
                // the check view and the highlight color.
                if (popupView.M != -1) {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view)
                            .visibility =
                            if (position == popupView.M) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id.check_view)
                            .setColor(ViewDefaults.DEFAULT_BACKGROUND)
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .setTextColor(
                            if (position == popupView.M) ViewDefaults.DEFAULT_BACKGROUND else popupView.getResources()
                                .getColor(R.color._xpopup_title_color)
                        )
                    holder.getView<TextView>(R.id.tv_text)
                        .gravity =
                        if (com.lxj.xpopup.util.b_2.l(popupView.getContext())) Gravity.END else Gravity.START
                } else { //未选择任何item时
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .gravity =
                        Gravity.CENTER
                }
            }
        }
    }

}
