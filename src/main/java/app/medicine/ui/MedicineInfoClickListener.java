/*
 * Click listener for the medicine info bottom sheet. Kind 0 runs the dialog's delete callback and
 * then closes the sheet, while any other kind just closes it.
 */
package app.medicine.ui;

import android.view.View;

import com.draratia.business.medicine.MedicineInfoBottomDialog;

public final class MedicineInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicineInfoBottomDialog dialog;

    public MedicineInfoClickListener(MedicineInfoBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MedicineInfoBottomDialog dialog = this.dialog;
                {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDelete = dialog.getOnDelete();
                    // The callback runs before dismissal, so a callback that throws leaves the
                    // sheet open. The callback is read when the click happens, not when the
                    // listener was made.
                    onDelete.invoke();
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                MedicineInfoBottomDialog dialog = this.dialog;
                {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
