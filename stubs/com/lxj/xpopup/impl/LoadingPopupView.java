// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): a centred spinner with a title
// under it, shown while something is in progress.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    private final ProgressBar mProgress;
    private final TextView mTitle;

    /** bindLayoutId 0 uses the built-in layout. */
    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        addContent(mProgress);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTextSize(15);
        mTitle.setVisibility(View.GONE);
        addContent(mTitle);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        return this;
    }
}
