/*
 * Handles a tap on an FAQ item's feedback buttons, with __switch__ choosing which answer is
 * recorded. Both paths do the same work: they hide the button row, set the helper text to
 * App_Faq23 in color t2, mark the bean as answered, save that flag under a key built from its
 * type, and report an analytics event. Only the event name differs between the two paths.
 */
package app.callbacks2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.model.StepFaqBean
import com.draratia.report.EventReport
import app.storage.MmkvHolder
import app.AppContext

class FaqFeedbackClick(
    val bean: StepFaqBean,
    val holder: BaseViewHolder,
    val __switch__: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A switch value of 0 runs body0, which reports the "Yes" event. Any other value falls
        // through to body1, which reports the "No" event.
        when(__switch__) {
            0 -> {
                return body0(bean, holder)
            }
        }
        return body1(bean, holder)
    }
    private fun body0(bean: StepFaqBean, holder: BaseViewHolder) {
    // The feedback flag makes a second tap do nothing, because it is set below before the event is
    // reported.
    if (bean.feedback) return
        holder.setGone(R.id.llyBtn, true)
        holder.setTextColorRes(R.id.tvHelper, R.color.t2)
        bean.feedback = true
        // The key joins MMKV_KEY_FEEDBACK with bean.type, so the answered state is stored
        // separately for each FAQ type.
        MmkvHolder.putBoolean(androidx.camera.core.StringJoins.joinKey(StepFaqBean.MMKV_KEY_FEEDBACK, bean.type), true, false)
        holder.setText(R.id.tvHelper, AppContext.getContext().getString(R.string.App_Faq23))
        EventReport.reportEvent("FAQ_Help_Yes_Click", "From" to bean.title)
}
    private fun body1(bean: StepFaqBean, holder: BaseViewHolder) {
    if (bean.feedback) return
        holder.setTextColorRes(R.id.tvHelper, R.color.t2)
        holder.setText(R.id.tvHelper, AppContext.getContext().getString(R.string.App_Faq23))
        holder.setGone(R.id.llyBtn, true)
        bean.feedback = true
        MmkvHolder.putBoolean(androidx.camera.core.StringJoins.joinKey(StepFaqBean.MMKV_KEY_FEEDBACK, bean.type), true, false)
        EventReport.reportEvent("FAQ_Help_No_Click", "From" to bean.title)
}
}
