/*
 * Runnable that completes a popup's dismissal. Status Dismiss and the ON_STOP lifecycle event are
 * applied first, so they take effect even when the popup's n is null and the method returns early.
 */
package app.popup;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;

public final class PopupDismissTask implements Runnable {
    public final BasePopupView popup;

    public PopupDismissTask(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.x = PopupStatus.Dismiss;
        popup.B.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        BasePopupView view = popup;
        // With n null, both l() and the host dialog dismissal are skipped.
        if (view.n == null) {
            return;
        }

        view.l();

        // Dismiss the host dialog
        if (view.C != null) {
            view.C.dismiss();
        }
    }
}
