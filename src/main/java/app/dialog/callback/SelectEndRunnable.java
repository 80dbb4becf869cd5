/*
 * Run as a task, each instance places the caret after the last character of one field. Kind 0
 * picks the distance field, kind 1 the kcal field, and any other kind the step field.
 */
package app.dialog.callback;

import android.widget.EditText;

import com.draratia.databinding.DialogDailyTargetBinding;

/** Moves the cursor of one of the target fields to the end of its text. */
public final class SelectEndRunnable implements Runnable {
    public final int kind;
    public final DialogDailyTargetBinding binding;

    public SelectEndRunnable(DialogDailyTargetBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EditText etDistance = binding.etDistance;
                // The offset is the text length, so a field holding "120" gets selection 3 and an
                // empty field gets 0.
                etDistance.setSelection(etDistance.getText().toString().length());
                return;
            }
            case 1: {
                EditText etKcal = binding.etKcal;
                etKcal.setSelection(etKcal.getText().toString().length());
                return;
            }
            default: {
                EditText etStep = binding.etStep;
                etStep.setSelection(etStep.getText().toString().length());
                return;
            }
        }
    }
}
