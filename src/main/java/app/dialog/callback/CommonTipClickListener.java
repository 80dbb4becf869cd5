/*
 * One instance is made per button, with its kind fixed. Kind 0 reads the confirm callback, and
 * every other kind reads the close callback.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.CommonTipDialog;

import kotlin.jvm.functions.Function0;

/** Runs the confirm or close callback, if set, then dismisses the dialog. */
public final class CommonTipClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonTipDialog dialog;

    public CommonTipClickListener(CommonTipDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommonTipDialog dialog = this.dialog;
                {
                    // The callback is read from the dialog when the click happens, so a callback
                    // set after the listener was attached is still used.
                    Function0 onConfirmCallback = dialog.onConfirmCallback;
                    if (null != onConfirmCallback) {
                        onConfirmCallback.invoke();
                    }
                    // Dismissal follows the callback, so the callback runs while the dialog is
                    // still showing. If the callback throws, this line is not reached and the
                    // dialog stays open.
                    dialog.dismiss();
                }
                return;
            }
            default: {
                CommonTipDialog dialog = this.dialog;
                {
                    Function0 onCloseCallback = dialog.onCloseCallback;
                    if (null != onCloseCallback) {
                        onCloseCallback.invoke();
                    }
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
