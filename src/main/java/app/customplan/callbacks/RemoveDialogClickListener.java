/*
 * Click handler for a CustomPlanRemoveDialog's buttons. Selectors 0, 1 and 2 only close the
 * dialog. Any other selector closes it and then runs the dialog's AbandonPlanAction if one was
 * set.
 */
package app.customplan.callbacks;

import android.view.View;

import com.draratia.business.customplan.ui.AbandonPlanAction;
import com.draratia.business.customplan.ui.CustomPlanRemoveDialog;

public final class RemoveDialogClickListener implements View.OnClickListener {
    public final int field;
    public final CustomPlanRemoveDialog dialog;

    public RemoveDialogClickListener(CustomPlanRemoveDialog customPlanRemoveDialog, int i) {
        this.field = i;
        this.dialog = customPlanRemoveDialog;
    }

    public final void onClick(View view) {
        switch (field){
            case 0:{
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
                CustomPlanRemoveDialog customPlanRemoveDialog = dialog;
                // The dialog is dismissed before the abandon action runs, so the action runs with
                // the dismiss already requested, and state loss is tolerated if the host has
                // already saved its state.
                customPlanRemoveDialog.dismissAllowingStateLoss();
                AbandonPlanAction abandonPlanAction = customPlanRemoveDialog.callback;
                // A null action leaves the dismiss as the only effect.
                if (abandonPlanAction != null) {
                    abandonPlanAction.invoke();
                }
            }
        }

    }
}
