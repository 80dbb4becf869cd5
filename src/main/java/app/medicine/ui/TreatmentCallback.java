/*
 * Applies a picked position to the treatment screen's pickers. Mode 0 selects it on the secondary
 * picker and any other mode on the primary one. A negative index changes nothing.
 */
package app.medicine.ui;

import com.draratia.business.medicine.CreateTreatmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Applies a picked index to one of the activity's pickers; mode 0 targets the secondary picker. */
public final class TreatmentCallback implements Function0 {
    public final int mode;
    public final int index;
    public final CreateTreatmentActivity activity;

    public TreatmentCallback(int index, CreateTreatmentActivity activity, int mode) {
        this.mode = mode;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreateTreatmentActivity activity = this.activity;
        int i = this.index;
        switch (this.mode) {
            case 0:
                // A negative index, such as -1, skips selection. The else branch only loads the
                // companion object and leaves the pickers as they were.
                if (i >= 0) {
                    activity.secondaryPicker.select(i);
                } else {
                    CreateTreatmentActivity.Companion companion = CreateTreatmentActivity.Companion;
                }
                return Unit.INSTANCE;
            default:
                if (i >= 0) {
                    activity.primaryPicker.select(i);
                    // Index 0 on the primary picker also triggers the activity's extra handling,
                    // while index 1 or higher only selects.
                    if (i == 0) {
                        activity.onFirstPrimaryOptionSelected();
                    }
                } else {
                    CreateTreatmentActivity.Companion companion = CreateTreatmentActivity.Companion;
                }
                return Unit.INSTANCE;
        }
    }
}
