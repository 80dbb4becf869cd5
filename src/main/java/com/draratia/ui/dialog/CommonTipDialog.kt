package com.draratia.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCommonTipBinding
import app.dialog.callback.CommonTipClickListener

/**
 * A null title or content is allowed; backgroundRes replaces only the confirm button's background,
 * and only when it is given. A dialog re-created by the system would not get its texts and
 * callbacks back, so it closes instead.
 */
class CommonTipDialog(
    private val title: String?,
    private val content: String?,
    private val backgroundRes: Int?,
) : BaseDialogFragment() {
    private var binding: DialogCommonTipBinding? = null
    @JvmField var onConfirmCallback: (() -> Any?)? = null
    var confirmText: String? = null
    var closeText: String? = null
    @JvmField var onCloseCallback: (() -> Any?)? = null

    constructor() : this(null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        binding?.run {
            titleText.text = title

            // The content is parsed as HTML, so markup in it is rendered rather than shown as
            // text; a null content shows nothing.
            val htmlText = Html.fromHtml(content ?: "")
            contentText.text = htmlText

            // Falls back to the localized Confirm text when no label was set; confirmText must be
            // set before the view is created to take effect.
            val okLabel = confirmText ?: getString(R.string.FunSteps_Confirm)
            okText.text = okLabel
            okText.setOnClickListener(CommonTipClickListener(this@CommonTipDialog, 0))

            // The close button only appears when closeText is set; otherwise the confirm button is
            // the only action.
            if (this@CommonTipDialog.closeText != null) {
                tvClose.visibility = View.VISIBLE
                tvClose.text = this@CommonTipDialog.closeText
                tvClose.setOnClickListener(CommonTipClickListener(this@CommonTipDialog, 1))
            } else {
                tvClose.visibility = View.GONE
            }

            backgroundRes?.let { okText.setBackgroundResource(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonTipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
