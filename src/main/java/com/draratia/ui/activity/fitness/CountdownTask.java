/*
 * Timer task that ticks the fitness countdown. Each run takes one second off the remaining time
 * while it is positive, then asks the UI thread to redraw it.
 */
package com.draratia.ui.activity.fitness;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.TimerTask;
import kotlinx.coroutines.Dispatchers;


public final class CountdownTask extends TimerTask {

    public final FitnessGoActivity activity;

    public CountdownTask(FitnessGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A whole second is taken whenever the time is above zero, so 500 ms left becomes -500.
        if (this.activity.getRemainingTime() > 0L) {
            this.activity.setRemainingTime(this.activity.getRemainingTime() - 1000);
        }

        // Runs on every tick, even at zero, so the display still refreshes after the count ends.
        this.activity.runOnUiThread(() -> FitnessGoDownTimeUpdaterKt.updateDownTime(this.activity));
    }
}
