/*
 * Runnable that marks a popup as shown. It sets status Show, moves the lifecycle to ON_RESUME and
 * calls m(). h() runs here only for full-screen popups, because PopupShowTask calls it for all
 * other popups.
 */
package app.popup;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class PopupResumeTask implements Runnable {
    public final BasePopupView popup;

    public PopupResumeTask(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.x = PopupStatus.Show;
        popup.B.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        popup.m();

        if (popup instanceof FullScreenPopupView) popup.h();

        // getHostWindow() is checked first so b_2.h never receives null. Only when h reports a
        // positive value and z is false is that value stored in the static b_2.x and an f task
        // posted to the popup's queue.
        if (popup.getHostWindow() != null
                && com.lxj.xpopup.util.b_2.h(popup.getHostWindow()) > 0 && !popup.z) {
            com.lxj.xpopup.util.b_2.x = com.lxj.xpopup.util.b_2.h(popup.getHostWindow());
            popup.post(new com.lxj.xpopup.util.f(popup, 0));
        }
    }
}
