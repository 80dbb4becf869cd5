/*
 * Runnable that starts a popup's show sequence. Without a host window it does nothing. Otherwise
 * it sends ON_START and calls h() except for full-screen popups, which get it in PopupResumeTask.
 * Attach, bubble-attach, position and part-shadow popups stop there, and all others continue with
 * i(), g() and d() in that order.
 */
package app.popup;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PopupShowTask implements Runnable {
    public final BasePopupView popup;

    public PopupShowTask(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (popup.getHostWindow() == null) {
            return; // No host window left to show in.
        }
        popup.B.handleLifecycleEvent(Lifecycle.Event.ON_START);

        if (!(popup instanceof FullScreenPopupView))  popup.h();

        // Attached and positioned popups skip the remaining steps here
        if (popup instanceof AttachPopupView || popup instanceof BubbleAttachPopupView ||
            popup instanceof PositionPopupView || popup instanceof PartShadowPopupView) return;

        popup.i();

        popup.g();

        popup.d();
    }
}
