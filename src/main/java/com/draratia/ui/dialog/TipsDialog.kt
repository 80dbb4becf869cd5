/*
 * Shows a message dialog whose text comes from fragment arguments, with chosen substrings colored
 * R.color.c5. newInstance packs the full text and an optional highlight list into a Bundle.
 * initView reads them back, builds the spanned text and wires both buttons to dismiss. Because the
 * values travel as arguments, a recreated fragment can rebuild the same text.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import app.ui.setDebouncedClickListener
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogTipsBinding

/**
 * 提示弹窗
 */
class TipsDialog : BaseDialogFragment()
{
    companion object
    {
        fun newInstance(
            allText: String,
            highlightTexts: ArrayList<String>?
        ): TipsDialog
        {
            val args = Bundle().apply {
                putString("key_all_text", allText)
                putStringArrayList("key_highlight_texts", highlightTexts)
            }
            return TipsDialog().apply {
                arguments = args
            }
        }
    }

    private var binding: DialogTipsBinding? = null

    override fun initView(view: View) {
        // Missing arguments give empty text and no highlighting.
        val allText: String = arguments?.getString("key_all_text") ?: ""
        val highlightTexts: ArrayList<String>? = arguments?.getStringArrayList("key_highlight_texts")

        binding?.apply {
            // With a null or empty highlight list the plain string is used and no spans are built.
            val spannedText: CharSequence = if (highlightTexts.isNullOrEmpty()) {
                allText
            } else {
                val spannableStringBuilder = SpannableStringBuilder(allText)
                // indexOf finds only the first match, so only that occurrence is colored;
                // highlighting "5" in "5 of 50" colors index 0 but not the 5 in 50. Each highlight
                // gets its own span, even when ranges overlap.
                highlightTexts.forEach { highlightText ->
                    val highlightStartIndex = allText.indexOf(highlightText)
                    // 文本中不存在该高亮内容时跳过
                    if (highlightStartIndex < 0) return@forEach
                    // The color is resolved from the top activity, falling back to the app context
                    // when there is none.
                    val colorRes: Int = ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        R.color.c5
                    )
                    val highlightSpan = ForegroundColorSpan(colorRes)
                    spannableStringBuilder.setSpan(
                        highlightSpan,
                        highlightStartIndex,
                        highlightStartIndex + highlightText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannableStringBuilder
            }
            tvContent1.text = spannedText

            tvOk.setDebouncedClickListener { dismiss() }
            ivClose.setDebouncedClickListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogTipsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
