package app.animation;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.draratia.report.EventReport;
import com.draratia.ui.activity.track.MotionSetActivity;

import kotlin.Pair;

import kotlin.Lazy;

public final class WarmUpToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int field;
    public final KeyEvent.Callback view;

    public WarmUpToggleListener(KeyEvent.Callback callback, int i) {
        this.field = i;
        this.view = callback;
    }

    /**
     * With 0 the view must be a MotionSetActivity, otherwise a Chip; a mismatch throws
     * ClassCastException.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.view;
        switch (field){
            case 0:{
                MotionSetActivity.Companion companion = MotionSetActivity.companion;
                MotionSetActivity motionSetActivity = (MotionSetActivity) callback;
                // The open or close event is reported with its source before the warm-up setting
                // is stored.
                if (isChecked) {
                    Lazy lazyValue = EventReport.lazyReporter;
                    Pair[] pairArr = {new Pair("From", motionSetActivity.from)};
                    EventReport.reportEventWithPairs("RunningSetting_WarmUp_Open", pairArr);
                } else {
                    Lazy lazyValue2 = EventReport.lazyReporter;
                    Pair[] pairArr2 = {new Pair("From", motionSetActivity.from)};
                    EventReport.reportEventWithPairs("RunningSetting_WarmUp_Close", pairArr2);
                }
                MotionSetActivity.companion.setWarnUp(isChecked);
                return;
            }
            default:{
                Chip.a((Chip) callback, compoundButton, isChecked);
            }
        }

    }
}
