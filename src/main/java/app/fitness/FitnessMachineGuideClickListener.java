/*
 * Closes a FitnessMachineGuideActivity on click. Index 0 first reports a close event, and any
 * other index finishes the activity without reporting.
 */
package app.fitness;

import android.view.View;

import com.draratia.report.EventReport;
import com.draratia.ui.activity.fitness.FitnessMachineGuideActivity;

public final class FitnessMachineGuideClickListener implements View.OnClickListener {
    public final int index;
    public final FitnessMachineGuideActivity activity;
    /**
     * Parameter order differs from field order: the activity comes first, then the index.
     */
    public FitnessMachineGuideClickListener(FitnessMachineGuideActivity activity, int i) {
        index = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        FitnessMachineGuideActivity activity = this.activity;
        switch (index) {
            case 0: {
                FitnessMachineGuideActivity.Companion companion = FitnessMachineGuideActivity.Companion;
                // The report is sent before finish(), within the same click handling.
                EventReport.INSTANCE.reportEventName("Plan_FirstTimeMachineGuide_Close_Click");
                activity.finish();
                return;
            }
            default: {
                FitnessMachineGuideActivity.Companion companion = FitnessMachineGuideActivity.Companion;
                activity.finish();
                return;
            }
        }
    }
}
