/*
 * Maps each button of this dialog to an action by kind. Kind 0 only closes it, 1 runs the third
 * callback, 2 the second, and every other kind the first. Each callback runs after the dialog is
 * closed.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.FitnessOverDialog;

import kotlin.jvm.functions.Function0;

/** Dismisses the dialog, then runs the callback bound to the clicked button, if any. */
public final class FitnessOverClickListener implements View.OnClickListener {
    public final int kind;
    public final FitnessOverDialog dialog;

    public FitnessOverClickListener(FitnessOverDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 has no callback. Closing with state loss allowed means the click still
                // takes effect after the host has saved its state.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                FitnessOverDialog dialog = this.dialog;
                {
                    // Because the dialog closes first, the callback runs with it already
                    // dismissed. A callback left null is skipped rather than invoked.
                    dialog.dismissAllowingStateLoss();
                    Function0 onThirdClickCallback = dialog.onThirdClickCallback;
                    if (null != onThirdClickCallback) {
                        onThirdClickCallback.invoke();
                    }
                }
                break;
            }
            case 2: {
                FitnessOverDialog dialog = this.dialog;
                {
                    dialog.dismissAllowingStateLoss();
                    Function0 onSecondClickCallback = dialog.onSecondClickCallback;
                    if (null != onSecondClickCallback) {
                        onSecondClickCallback.invoke();
                    }
                }
                break;
            }
            // Reached by any kind other than 0, 1 or 2, for example 5, which then triggers the
            // first callback.
            default: {
                FitnessOverDialog dialog = this.dialog;
                {
                    dialog.dismissAllowingStateLoss();
                    Function0 onFirstClickCallback = dialog.onFirstClickCallback;
                    if (null != onFirstClickCallback) {
                        onFirstClickCallback.invoke();
                    }
                }
                break;
            }
        }
    }
}
