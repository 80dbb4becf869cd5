/*
 * Closes the science detail screen when its ad is dismissed or was never shown. Both callbacks do
 * the same thing, so the screen exits whichever way the ad flow ends.
 */
package com.draratia.ui.activity.science;

import com.bumptech.glide.AdShowCallback;

public final class ScienceCloseAction extends AdShowCallback {
    public final ScienceDetailActivity activity;

    public ScienceCloseAction(ScienceDetailActivity scienceDetailActivity) {
        this.activity = scienceDetailActivity;
    }

    @Override
    public final void onNotShown() {
        // With the transition flag set, the exit animation runs and no result is set. Otherwise
        // the screen finishes with RESULT_OK (-1).
        if (ScienceDetailActivity.Companion.isTransition()) {
            this.activity.finishAfterTransition();
        } else {
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }

    @Override
    public final void onClosed(boolean completed) {
        if (ScienceDetailActivity.Companion.isTransition()) {
            this.activity.finishAfterTransition();
        } else {
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
