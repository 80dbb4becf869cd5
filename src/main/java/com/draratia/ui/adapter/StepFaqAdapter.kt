/*
 * Shows the step FAQ as an expandable list in which each StepFaqBean carries its own open state
 * and helpful/not-helpful feedback. convert first restores the row from isSelect and feedback. It
 * then installs click listeners that change those bean fields and the views together, so the state
 * survives rebinding and diffing through StepFaqCallback. Rows of type 1 get an answer text with a
 * tappable, colored phrase; other rows show subTitle.
 */
package com.draratia.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.AppContext
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.StepFaqBean
import com.draratia.ui.view.SpanClickListener
import app.strings.ResourceHelper as ActivityStarter
import app.activity.ActivityTracker

class StepFaqAdapter : BaseQuickAdapter<StepFaqBean, BaseViewHolder>(R.layout.item_step_faq) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        setDiffCallback(StepFaqCallback())
    }

    override fun convert(holder: BaseViewHolder, item: StepFaqBean) {
        holder.setText(R.id.tvTitle, item.title)

        val context = holder.itemView.context
        val llyTitle = holder.getView<View>(R.id.llyTitle)
        val ivArrow = holder.getView<View>(R.id.ivArrow)
        // Toggling the title flips its selected state and mirrors it to the arrow and to
        // item.isSelect. clContent is given isSelect as its gone flag, so it is hidden while
        // isSelect is true. Deselecting a row also resets feedback and restores the App_Faq22 text
        // and the buttons.
        llyTitle.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            ivArrow.isSelected = it.isSelected
            item.isSelect = it.isSelected
            holder.setGone(R.id.clContent, item.isSelect)
            if (it.isSelected.not()) {
                //取消选中时取消反馈
                item.feedback = false
                if (item.feedback.not()) {
                    holder.setText(R.id.tvHelper, AppContext.get().getString(R.string.App_Faq22))
                    holder.setTextColorRes(R.id.tvHelper, R.color.t3)
                    holder.setGone(R.id.llyBtn, false)
                }
            }
        }

        llyTitle.setSelected(item.isSelect)
        ivArrow.setSelected(item.isSelect)
        holder.setGone(R.id.clContent, item.isSelect)

        // When feedback is already given, the row shows the App_Faq23 text in color t2 with the
        // buttons gone. Otherwise it shows App_Faq22 in t3 with both buttons visible.
        if (item.feedback) {
            holder.setText(R.id.tvHelper, AppContext.get().getString(R.string.App_Faq23))
            holder.setGone(R.id.llyBtn, true)
            holder.setTextColorRes(R.id.tvHelper, R.color.t2)
        } else {
            holder.setText(R.id.tvHelper, AppContext.get().getString(R.string.App_Faq22))
            holder.setTextColorRes(R.id.tvHelper, R.color.t3)
            holder.setGone(R.id.llyBtn, false)
        }

        //点击有帮助按钮
        holder.getView<View>(R.id.tvOk).setDebouncedClickListener {
            //设置已反馈状态
            if (item.feedback.not()) {
                // Both buttons record feedback in the same way and only while none is recorded.
                // After the first tap the buttons are gone and the text switches to App_Faq23.
                item.feedback = true
                holder.setText(R.id.tvHelper, AppContext.get().getString(R.string.App_Faq23))
                holder.setGone(R.id.llyBtn, true)
                holder.setTextColorRes(R.id.tvHelper, R.color.t2)
            }
        }

        //点击没有帮助按钮
        holder.getView<View>(R.id.tvNo).setDebouncedClickListener {
            //设置已反馈状态
            if (item.feedback.not()) {
                item.feedback = true
                holder.setText(R.id.tvHelper, AppContext.get().getString(R.string.App_Faq23))
                holder.setGone(R.id.llyBtn, true)
                holder.setTextColorRes(R.id.tvHelper, R.color.t2)
            }
        }

        if (item.type == 1) {
            val textViewContent = holder.getView<TextView>(R.id.tvContent)
            val totalText = context.getString(R.string.App_Faq4, ActivityStarter.getString(R.string.App_Faq5))
            textViewContent.text = totalText
            val prefix = AppContext.get().getString(R.string.App_Faq5)
            val spellCheckerInfo = Ktx.app.getString(R.string.App_Faq4, prefix)
            val spannableString = SpannableStringBuilder(spellCheckerInfo);

            val activityStack = ActivityTracker.activityStack

            val topActivity = ActivityTracker.getTopActivity()
            val foregroundColorSpan = if (topActivity != null) {
                ForegroundColorSpan(ContextCompat.getColor(topActivity, R.color.c5))
            } else {
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Ktx.appContext,
                        R.color.c5
                    )
                )
            }


            // This finds the App_Faq5 text inside the formatted App_Faq4 string, case-sensitively.
            // If it is not found, the plain totalText set above stays and no link is added.
            val startIndex = spellCheckerInfo.indexOf(prefix, 0, false)

            if (startIndex != -1) {
                // Both spans cover the same range: SpanClickListener handles the tap, and the
                // color span paints it c5. That color is taken from the top activity when one is
                // tracked, otherwise from the app context. LinkMovementMethod lets the TextView
                // pass taps to the click span, and the transparent highlight hides the press
                // background.
                spannableString.setSpan(SpanClickListener(context, 1), startIndex, startIndex + prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                textViewContent.text = spannableString;
                textViewContent.movementMethod = LinkMovementMethod.getInstance();
                textViewContent.highlightColor = Color.TRANSPARENT;
            }
        } else {
            holder.setText(R.id.tvContent, item.subTitle)
        }


    }

}
