/*
 * Routes a click on a fitness bar control to the FitnessService held in a static field of
 * FitnessGoActivity. The index fixed at construction decides whether the service moves to the
 * previous bar or the next bar. When the static service is null, the move is skipped. For indices
 * 2 and above, the event report still happens in that case.
 */
package app.fitness;

import android.view.View;

import com.draratia.report.EventReport;
import com.draratia.ui.activity.fitness.FitnessGoActivity;
import com.draratia.ui.activity.fitness.service.FitnessService;

// Cases 0 and 2 step back, 1 and 3 step forward; cases 2 and 3 also report the click
public final class FitnessBarStepClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2, including negatives, falls to the
     * default branch, so 7 behaves exactly like 3.
     */
    public final int index;

    public FitnessBarStepClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // Read fresh on each click rather than cached, so a later change to the static
                // field is seen; null means the click does nothing.
                FitnessService service = FitnessGoActivity.fitnessService;
                if (service != null) {
                    service.previousBar();
                }
                return;
            }
            case 1: {
                FitnessService service = FitnessGoActivity.fitnessService;
                if (service != null) {
                    service.nextBar();
                }
                return;
            }
            case 2: {
                FitnessGoActivity.Companion companion = FitnessGoActivity.Companion;
                // Reported before the null check, so the event is logged even when no service is
                // present to move the bar.
                EventReport.INSTANCE.reportEventName("Plan_Training_Previous_Click");
                FitnessService service = FitnessGoActivity.fitnessService;
                if (service != null) {
                    service.previousBar();
                }
                return;
            }
            default: {
                FitnessGoActivity.Companion companion = FitnessGoActivity.Companion;
                EventReport.INSTANCE.reportEventName("Plan_Training_Next_Click");
                FitnessService service = FitnessGoActivity.fitnessService;
                if (service != null) {
                    service.nextBar();
                }
                return;
            }
        }
    }
}
