/*
 * Routes clicks on the hint dialog's buttons by kind. Kinds 0 and 1 only close it, 2 runs the
 * second callback, and every other kind runs the first. This dialog has no third callback.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.FitnessHintDialog;

import kotlin.jvm.functions.Function0;

/** Dismisses the dialog, then runs the callback bound to the clicked button, if any. */
public final class FitnessHintClickListener implements View.OnClickListener {
    public final int kind;
    public final FitnessHintDialog dialog;

    public FitnessHintClickListener(FitnessHintDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 both just close the dialog, with state loss allowed and no
                // callback.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 2: {
                FitnessHintDialog dialog = this.dialog;
                {
                    // The dialog is dismissed first and only then is the callback read from it, so
                    // a null callback still leaves the dialog closed.
                    dialog.dismissAllowingStateLoss();
                    Function0 onSecondClickCallback = dialog.onSecondClickCallback;
                    if (null != onSecondClickCallback) {
                        onSecondClickCallback.invoke();
                    }
                }
                break;
            }
            // Kinds 3 and above, and any negative kind, reach the first callback.
            default: {
                FitnessHintDialog dialog = this.dialog;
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
