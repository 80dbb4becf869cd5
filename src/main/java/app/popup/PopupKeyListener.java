/*
 * Forwards a view's key events to the popup's n(keyCode, event) and returns its result unchanged.
 * A true result tells Android the event is consumed, which stops further dispatch of that key.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupKeyListener implements View.OnKeyListener {
    public final BasePopupView popup;

    public PopupKeyListener(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onKey(
        View view,
        int keyCode,
        KeyEvent event
    ) {
        return popup.n(keyCode, event);
    }
}
