/*
 * Shows a BMI or body-fat tip dialog whose paragraphs end in a tappable link label. newInstance
 * stores a show type in the arguments. initView reads that type, using 0 when it is absent, and
 * picks the first paragraph and URL: type 2 uses the body-fat hint and page, and any other type
 * uses the BMI hint and page. buildLinkText colors the text from the end of the leading hint to
 * the end and attaches a LinkSpan to it, so only the appended label is clickable. Type 0 also
 * shows a second body-fat paragraph with its own link, while other types hide it and relabel the
 * OK button.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import app.AppContext
import app.ui.setDebouncedClickListener
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCalBodyFatBinding
import app.dialog.callback.CalBodyFatAction
import app.dialog.callback.LinkSpan

class CalBodyFatTipDialog : BaseDialogFragment() {
    companion object {
        /**
         * Passing the type through the arguments Bundle lets it survive re-creation of the
         * fragment by the system.
         */
        fun newInstance(showType: Int): CalBodyFatTipDialog {
            val dialog = CalBodyFatTipDialog()
            val args = Bundle().apply {
                putInt("show_type", showType)
            }
            dialog.arguments = args
            return dialog
        }
    }


    var binding: DialogCalBodyFatBinding? = null
    var dismissCallback: (() -> Unit)? = null
    override fun initView(view: View) {
        // The elvis default covers a dialog built without arguments, which then behaves as type 0.
        val showType = arguments?.getInt("show_type", 0) ?: 0
        binding?.apply {
            val firstText: String
            val rul: String
            if (2 == showType) {
                firstText = getString(R.string.App_BodyFatRate_Hint02)
                rul = "https://tanita.eu/understanding-your-measurements"
            } else {
                firstText = getString(R.string.App_BMI_Hint01)
                rul = "https://www.who.int/europe/news-room/fact-sheets/item/a-healthy-lifestyle---who-recommendations"
            }
            // The label is appended after the hint, so firstText.length is where it starts.
            // Example: a 40-character hint plus a 12-character label gives 52 characters, and the
            // link spans offsets 40 to 52.
            val secondText = getString(R.string.App_BMI_Hint02) + ">"
            val allText = firstText + secondText
            val spannableString = buildLinkText(firstText.length, allText, rul)
            tvContent1.apply {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight stops the link from painting a background while it is
                // tapped.
                setHighlightColor(android.graphics.Color.TRANSPARENT)
            }
            // Types other than 0 replace the OK text with App_train_Hint27.
            if (showType != 0) {
                tvOk.text = AppContext.get().getString(R.string.App_train_Hint27)
            }

            tvContent2.apply {
                if (showType == 0) {
                    val tapWtaterStr = getString(R.string.App_BodyFatRate_Hint01)
                    val tapWtaterStrWithOther = tapWtaterStr + secondText
                    // This uses the same offset rule as the first paragraph: the link starts at
                    // the length of the body-fat hint and runs to the end.
                    val spannableString2 = buildLinkText(tapWtaterStr.length, tapWtaterStrWithOther, "https://tanita.eu/understanding-your-measurements")
                    text = spannableString2
                    movementMethod = LinkMovementMethod.getInstance()
                    setHighlightColor(android.graphics.Color.TRANSPARENT)
                } else {
                    visibility = View.GONE
                }
            }

            // Code 0 goes to the OK button and code 1 to the close icon.
            tvOk.setDebouncedClickListener(CalBodyFatAction(this@CalBodyFatTipDialog, 0))
            ivClose.setDebouncedClickListener(CalBodyFatAction(this@CalBodyFatTipDialog, 1))
        }
    }

    fun buildLinkText(linkPosition: Int, allText: String, rul: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(allText)
        val activity = ActivityTracker.getTopActivity()
        // The color is resolved through the top activity when there is one, and through the
        // application context otherwise.
        val color: Int = ContextCompat.getColor(activity ?: Ktx.appContext, R.color.c5)
        spannableString.setSpan(
            ForegroundColorSpan(color), linkPosition, allText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover the same range from linkPosition to the end. Exclusive-exclusive spans
        // do not extend over text inserted at either edge.
        spannableString.setSpan(LinkSpan(rul, this), linkPosition, allText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCalBodyFatBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
