// Stand-in for com.tp.adx.sdk.ui.views.InnerSecondEndCardView, an internal part of the TradPlus SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.tp.adx.sdk.ui.views;

public class InnerSecondEndCardView {
    private InnerSecondEndCardView() {
    }

    public static void b(InnerSecondEndCardView view) {
    }
}
