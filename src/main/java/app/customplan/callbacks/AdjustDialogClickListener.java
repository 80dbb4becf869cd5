/*
 * Click handler for a CustomPlanAdjustDialog's buttons. Selectors 0, 1 and 2 only dismiss the
 * dialog. Any other selector dismisses it and then runs the dialog's optional callback, so that
 * button both closes the dialog and starts the follow-up action.
 */
package app.customplan.callbacks;

import android.view.View;

import com.draratia.business.customplan.ui.CustomPlanAdjustDialog;

import kotlin.jvm.functions.Function0;

public final class AdjustDialogClickListener implements View.OnClickListener {
    public final int field;
    public final CustomPlanAdjustDialog dialog;

    public AdjustDialogClickListener(CustomPlanAdjustDialog adjustDialog, int i) {
        this.field = i;
        this.dialog = adjustDialog;
    }

    public final void onClick(View view) {
        switch (this.field){
            case 0:{
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1:{
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2:{
                dialog.dismissAllowingStateLoss();
                return;
            }
            default:{
                CustomPlanAdjustDialog adjustDialog = dialog;
                adjustDialog.dismissAllowingStateLoss();
                Function0 action = adjustDialog.callback;
                // With no callback set, the button only closes the dialog.
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }
}
