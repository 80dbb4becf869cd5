/*
 * One click listener class serves several popup and ad views by switching on the kind fixed at
 * construction. The target must have the type that its kind expects, or onClick throws
 * ClassCastException.
 */
package app.popup;

import android.view.View;

import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import app.events.LoadingPopupConfig;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopupClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 call b() only when the view's n is set, while kind 2 calls b()
        // unconditionally. Kind 3 opens the privacy activity of the ad's z. Any other value,
        // including negatives, treats target as b_2 and calls a() on its a.
        switch (kind) {
            case 0 -> {
                BottomPopupView view = (BottomPopupView) target;
                LoadingPopupConfig config = view.n;
                if (config != null) {
                    view.b();
                }
            }
            case 1 -> {
                DrawerPopupView view = (DrawerPopupView) target;
                LoadingPopupConfig config = view.n;
                if (config != null) {
                    view.b();
                }
            }
            case 2 -> ((BottomListPopupView) target).b();
            case 3 -> ((PangleNativeAd) target).z.showPrivacyActivity();
            default -> {
                com.tp.adx.sdk.ui.views.a_2 presenter = ((com.tp.adx.sdk.ui.views.b_2) target).a;
                presenter.a();
            }
        }
    }
}
