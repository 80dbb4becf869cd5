/*
 * Click listener for the time-picker bottom sheet. Kind 0 runs the dialog's delete callback and
 * then closes the sheet, while any other kind only closes it.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.PickTimeBottomDialog;

import kotlin.jvm.functions.Function0;

public final class PickTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final PickTimeBottomDialog dialog;

    public PickTimeClickListener(PickTimeBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PickTimeBottomDialog dialog = this.dialog;
                {
                    // onDelete is invoked without a null check; the dialog wires this button only
                    // when it has one.
                    Function0 onConfirm = dialog.onDelete;
                    onConfirm.invoke();
                    // Dismissal comes after the callback, so if the callback throws, the sheet
                    // stays open.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                PickTimeBottomDialog dialog = this.dialog;
                {
                    // Closing with state loss allowed lets this work even after the host has saved
                    // its state.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
