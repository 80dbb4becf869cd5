/*
 * Routes clicks on the hint dialog's buttons by kind. Kind 0 only closes the dialog, 1 runs the
 * third callback, 2 runs the second, and any other kind runs the first.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.Fitness3WHintDialog;

import kotlin.jvm.functions.Function0;

/** Dismisses the dialog, then runs the callback bound to the clicked button, if any. */
public final class Fitness3WHintClickListener implements View.OnClickListener {
    public final int kind;
    public final Fitness3WHintDialog dialog;

    public Fitness3WHintClickListener(Fitness3WHintDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 has no callback and only closes the dialog. Dismissing with state loss
                // allowed lets this work even after the host has saved its state.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                Fitness3WHintDialog dialog = this.dialog;
                {
                    // The dialog closes before the callback runs, so a callback that opens another
                    // screen does so after this dialog is gone. A callback left null is skipped.
                    dialog.dismissAllowingStateLoss();
                    Function0 onThirdClickCallback = dialog.onThirdClickCallback;
                    if (null != onThirdClickCallback) {
                        onThirdClickCallback.invoke();
                    }
                }
                break;
            }
            case 2: {
                Fitness3WHintDialog dialog = this.dialog;
                {
                    dialog.dismissAllowingStateLoss();
                    Function0 onSecondClickCallback = dialog.onSecondClickCallback;
                    if (null != onSecondClickCallback) {
                        onSecondClickCallback.invoke();
                    }
                }
                break;
            }
            // Any kind outside 0 to 2, such as 3, lands here and runs the first callback.
            default: {
                Fitness3WHintDialog dialog = this.dialog;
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
