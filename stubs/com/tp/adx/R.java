// Stand-in for com.tp.adx.R, the resource ids of the TradPlus SDK (not served by Maven Central) that
// the app's copy of its popup names. The SDK's layouts are not here, so these ids name no view.
package com.tp.adx;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int tp_img_close = View.NO_ID;
        public static final int tp_ll_advertiser = View.NO_ID;
        public static final int tp_ll_copy = View.NO_ID;
        public static final int tp_tv_content = View.NO_ID;

        private id_2() {
        }
    }
}
