// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): builds popups for a context.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A loading popup with the title; call show() on it. */
        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return new LoadingPopupView(context, 0).setTitle(title).setStyle(style);
        }
    }
}
