// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.tV.lEW, an internal part of the Pangle
// SDK (not served by Maven Central), under its shrunk name: only what the app's own files name,
// doing nothing, as no ad is ever filled here.
package com.bytedance.sdk.component.adexpress.dynamic.tV;

import com.bytedance.sdk.openadsdk.cl.MY.IlO;

public class lEW {
    private final IlO node = new IlO();

    public IlO NV() {
        return node;
    }
}
