// Stand-in for com.tp.adx.sdk.ui.InnerActivity, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.widget.VideoView;
import com.tp.vast.VastVideoConfig;

public class InnerActivity extends Activity {
    public boolean A;
    public VideoView a;
    public VastVideoConfig c;

    public void i() {
    }
}
