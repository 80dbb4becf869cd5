/*
 * Click handler shared by the popup's rows, with behavior chosen by its action code.
 */
package app.ad;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final MorePopupWindow popup;
    public final int action; // 0: open link, 1: copy link, other: dismiss only

    public PopupClickListener(MorePopupWindow win, int action) {
        this.action = action;
        popup = win;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0:
                MorePopupWindow popup = this.popup;
                // The popup is dismissed before the listener runs, so it closes even when no
                // PopupActions was supplied or the action fails.
                popup.dismiss();

                PopupActions listener = popup.listener;
                if (listener != null)
                    listener.openLink();
                break;

            case 1:
                popup = this.popup;
                popup.dismiss();

                listener = popup.listener;
                if (listener != null)
                    listener.copyLink();
                break;

            default:
                this.popup.dismiss();
        }
    }
}
