/*
 * Click listener for the gender dialog's options. Kinds 0, 1 and 2 move the dialog's indicator to
 * that position, and any other kind closes the dialog.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.EditGenderDialog;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final EditGenderDialog dialog;

    public GenderClickListener(EditGenderDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The position passed is the kind itself. The dialog's moveIndicator decides what
                // each number shows.
                dialog.moveIndicator(0);
                return;
            }
            case 1: {
                dialog.moveIndicator(1);
                return;
            }
            case 2: {
                dialog.moveIndicator(2);
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
