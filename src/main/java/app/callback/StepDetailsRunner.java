/*
 * Runnable that refreshes a StepDetailsActivity's content when it runs. Both selector branches
 * call refreshContent on the activity passed in, so the int chosen at construction changes
 * nothing.
 */
package app.callback;

import com.draratia.step.ui.StepDetailsActivity;

public final class StepDetailsRunner implements Runnable {
    public final int field;
    public final StepDetailsActivity activity;

    public StepDetailsRunner(StepDetailsActivity stepDetailsActivity, int i) {
        this.field = i;
        this.activity = stepDetailsActivity;
    }

    public final void run() {
        // The final field keeps a strong reference to the activity for as long as this runnable is
        // held.
        StepDetailsActivity stepDetailsActivity = activity;
        switch (field){
            case 0:{
                StepDetailsActivity.Companion companion = StepDetailsActivity.Companion;
                stepDetailsActivity.refreshContent();
                return;
            }
            default:{
                StepDetailsActivity.Companion companion = StepDetailsActivity.Companion;
                stepDetailsActivity.refreshContent();
            }
        }
    }
}
