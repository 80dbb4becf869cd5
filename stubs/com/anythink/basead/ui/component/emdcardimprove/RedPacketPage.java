// Stand-in for com.anythink.basead.ui.component.emdcardimprove.RedPacketPage, an internal part of
// the TopOn SDK (not served by Maven Central), under its shrunk name: only what the app's own files
// name, doing nothing, as no ad is ever filled here.
package com.anythink.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;

public class RedPacketPage extends FrameLayout {
    public RedPacketPage(Context context) {
        super(context);
    }
}
