// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): a centred card with a title, a text
// and cancel and confirm buttons; either button closes it and tells its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mCancel;
    private final TextView mConfirm;
    private OnConfirmListener mConfirmListener;
    private OnCancelListener mCancelListener;

    /** bindLayoutId 0 uses the built-in layout. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTitle = text(context, 18, Color.parseColor("#333333"));
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addContent(mTitle);
        mContent = text(context, 15, Color.parseColor("#666666"));
        mContent.setPadding(0, Math.round(12 * density), 0, Math.round(20 * density));
        addContent(mContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mCancel = text(context, 16, Color.parseColor("#666666"));
        mCancel.setText(android.R.string.cancel);
        mConfirm = text(context, 16, Color.parseColor("#121212"));
        mConfirm.setText(android.R.string.ok);
        int gap = Math.round(24 * density);
        mConfirm.setPadding(gap, 0, 0, 0);
        buttons.addView(mCancel);
        buttons.addView(mConfirm);
        addContent(buttons);
        mCancel.setOnClickListener(v -> {
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
        });
        mConfirm.setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });
    }

    private static TextView text(Context context, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    /** An empty title or text is not shown; the hint is for the input variant and unused here. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        mTitle.setText(title);
        mTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        mContent.setText(content);
        mContent.setVisibility(content == null || content.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        mCancel.setText(text);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        mConfirm.setText(text);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        return this;
    }
}
