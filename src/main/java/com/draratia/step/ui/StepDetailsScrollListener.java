/*
 * Watches the step details scroll and starts the recommendation check at most once. A downward
 * move sets scrolledDown on the activity. A later upward move sets recommendShown and launches the
 * check. After that, only onScrolled keeps running.
 */
package com.draratia.step.ui;

import android.view.View;


public final class StepDetailsScrollListener implements View.OnScrollChangeListener {

    public final StepDetailsActivity activity;

    public StepDetailsScrollListener(StepDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Called on every scroll event, both before and after the recommendation fires.
        this.activity.onScrolled();
        if (!this.activity.recommendShown) {
            // A larger scrollY means the content moved further down. Equal values set nothing.
            if (scrollY > oldScrollY) {
                this.activity.scrolledDown = true;
            }

            // After scrolling down once, scrolling back up shows the recommendation
            if (this.activity.scrolledDown && oldScrollY > scrollY) {
                this.activity.recommendShown = true;
                this.activity.launchRecommendCheck();
            }
        }
    }
}
