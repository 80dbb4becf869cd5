// Stand-in for com.tp.adx.sdk.ui.views.b_2, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.sdk.ui.views;

public class b_2 {
    public final a_2 a = new a_2();
}
