package app.popup;

import com.lxj.xpopup.core.PositionPopupView;

/**
 * Runnable that, when run, passes its stored PositionPopupView to the static PositionPopupView.p.
 * The constructor takes the view first and the int second.
 */
public final class PopupPositionTask implements Runnable {
    public final int kind;
    public final PositionPopupView popupView;

    public PopupPositionTask(PositionPopupView view, int res) {
        kind = res;
        popupView = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> PositionPopupView.p(popupView);
            default -> PositionPopupView.p(popupView);
        }
    }
}
