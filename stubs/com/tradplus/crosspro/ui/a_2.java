// Stand-in for com.tradplus.crosspro.ui.a_2, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tradplus.crosspro.ui;

import android.widget.PopupWindow;

public final class a_2 implements PopupWindow.OnDismissListener {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
    }
}
