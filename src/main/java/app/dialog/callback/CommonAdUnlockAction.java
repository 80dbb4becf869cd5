/*
 * Adapts a one-argument callback to the ad-unlock dialog's two click handlers. Kind 0 goes to the
 * first handler and any other kind to the second. The argument is cast to View before it is passed
 * on.
 */
package app.dialog.callback;

import android.view.View;

import com.draratia.ui.dialog.CommonAdUnlockDialog;

import kotlin.jvm.functions.Function1;

public final class CommonAdUnlockAction implements Function1 {
    /**
     * Chooses the handler. Only 0 is singled out, so kinds 1 and 7 both reach the second handler.
     */
    public final int kind;
    public final CommonAdUnlockDialog dialog;

    public CommonAdUnlockAction(CommonAdUnlockDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0: {
                // The dialog's handler returns nothing; callers get Unit.
                CommonAdUnlockDialog.onFirstClick(dialog, (View) view);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CommonAdUnlockDialog.onSecondClick(dialog, (View) view);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
