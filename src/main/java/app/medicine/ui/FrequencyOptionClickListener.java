/*
 * One listener is made per frequency option in the bottom sheet, and each is told apart by kind.
 * Kind 0 is every day, 1 is interval, 2 is workdays, and any other kind is weekends.
 */
package app.medicine.ui;

import android.view.View;

import com.draratia.business.medicine.MedicineFrequencyBottomDialog;
import com.draratia.db.entity.Frequency;

/** Reports the frequency chosen in the dialog and closes it. */
public final class FrequencyOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicineFrequencyBottomDialog dialog;

    public FrequencyOptionClickListener(MedicineFrequencyBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Each case differs only in the Frequency constant it reports; the calls around it
                // are the same.
                Frequency frequency = Frequency.EVERY_DAY;
                MedicineFrequencyBottomDialog dialog = this.dialog;
                {
                    // The selection is delivered before the sheet closes, so a callback that
                    // throws leaves the sheet open.
                    dialog.getOnSel().invoke(frequency);
                    // Closing with state loss allowed keeps the click effective even after the
                    // host has saved its state.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 1: {
                Frequency frequency = Frequency.INTERVAL;
                MedicineFrequencyBottomDialog dialog = this.dialog;
                {
                    dialog.getOnSel().invoke(frequency);
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 2: {
                Frequency frequency = Frequency.WORKDAY;
                MedicineFrequencyBottomDialog dialog = this.dialog;
                {
                    dialog.getOnSel().invoke(frequency);
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            // Kind 3, and any other value outside 0 to 2, selects WEEKEND.
            default: {
                Frequency frequency = Frequency.WEEKEND;
                MedicineFrequencyBottomDialog dialog = this.dialog;
                {
                    dialog.getOnSel().invoke(frequency);
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
