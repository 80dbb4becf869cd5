/*
 * Builds one of several objects for TreatmentListActivity, and the id picks which. The result is
 * typed Any?, so each caller must cast it to what its id yields. Id 0 builds the list adapter with
 * its listeners, plus a native-ad footer when that ad slot is enabled. Id 1 hides the notify bar
 * and returns Unit. Id 2 inflates the empty-state stub. Id 3 builds square icon layout params. Any
 * other id builds a hidden padded image button.
 */
package app.medicine.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.customplan.callbacks.AdCallbackAdapter
import app.ui.utils.DensityUtils
import com.draratia.ad.AdControl
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.databinding.LayoutEmptyMedicationReminderBinding
import com.draratia.databinding.LayoutNative1NoBgPlaceholderBinding
import com.draratia.db.entity.ColorStyle
import poly.ad.core.ADType
import poly.ad.core.NativeType
import ui.task.action.UiTaskAction

class TreatmentListLazyFactory(
    val activity: TreatmentListActivity,
    val id: Int
) : () -> Any?{

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val adapter = activity.RvAdapter()
                // The click and child-click slots get a TreatmentItemListener, which calls
                // handleItemClick; the rows register no child views, so only a tap reaches it.
                adapter.setOnItemClickListener(TreatmentItemListener(activity, adapter))
                adapter.setOnItemChildClickListener(TreatmentItemListener(activity, adapter))
                val adControl = AdControl
                // The footer is added only when a native ad is enabled for the "MR_List_1"
                // placement; otherwise the list has no footer.
                if (AdControl.isAdEnabled(ADType.NATIVE, "MR_List_1")) {
                    val binding1NoBgPlaceholderBinding = LayoutNative1NoBgPlaceholderBinding.inflate(activity.layoutInflater)
                    adapter.addFooterView(binding1NoBgPlaceholderBinding.root, -1, LinearLayout.VERTICAL)
                    // Background fades from STYLE_4's second colour at the top to colour 0, which
                    // is fully transparent, at the bottom.
                    binding1NoBgPlaceholderBinding.ivBg.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(ColorStyle.STYLE_4.secondColor, 0)
                    )
                    val params = binding1NoBgPlaceholderBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DensityUtils.DensityDp2PxUtil(activity, 12)
                    // The params are assigned back so that the view lays out again with the 12dp
                    // top margin.
                    binding1NoBgPlaceholderBinding.clContent.layoutParams = params
                    // The ad goes into rlAd; UiTaskAction action 22 and AdCallbackAdapter kind 5
                    // receive the placeholder binding for later updates.
                    adControl.showNative(binding1NoBgPlaceholderBinding.rlAd, NativeType.Native1, "MR_List_1", UiTaskAction(binding1NoBgPlaceholderBinding, 22), AdCallbackAdapter(5, binding1NoBgPlaceholderBinding, activity))
                }
                return adapter
            }

            1 -> {
                activity.requireBinding().llNotify.visibility = View.GONE
                return Unit
            }

            2 -> {
                // ViewStub.inflate works only once and throws IllegalStateException on a second
                // call, so id 2 must be built no more than once per screen.
                return LayoutEmptyMedicationReminderBinding.bind(
                    activity.mViewBind.vsEmpty.inflate()
                )

            }

            3 -> {
                // A 46dp square with a 10dp end gap; all values are turned into pixels with the
                // activity's density.
                return LinearLayout.LayoutParams(DensityUtils.DensityDp2PxUtil(activity, 46), DensityUtils.DensityDp2PxUtil(activity, 46)).apply {
                    setMargins(0, 0, DensityUtils.DensityDp2PxUtil(activity, 10), 0)
                }
            }

            else -> {
                return AppCompatImageView(activity).apply {
                    visibility = View.GONE
                    val padding = DensityUtils.viewDp2Px6(this, 12)
                    setPadding(padding, padding, padding, padding)
                    // A click on this image goes to TreatmentListClickListener with id 2.
                    setOnClickListener(TreatmentListClickListener(activity, 2))
                }
            }
        }
    }
}
