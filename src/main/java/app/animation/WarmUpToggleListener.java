/*
 * Records the warm-up switch of the running settings screen. On each change it reports an
 * analytics event named for the new state, tagged with the screen's from value, and then stores
 * the state in the MotionSetActivity companion. Only selector 0 has a branch, so with any other
 * selector the change is ignored.
 */
package app.animation;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.draratia.report.EventReport;
import com.draratia.ui.activity.track.MotionSetActivity;

import kotlin.Pair;


public final class WarmUpToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int field;
    public final KeyEvent.Callback view;

    public WarmUpToggleListener(KeyEvent.Callback callback, int i) {
        this.field = i;
        this.view = callback;
    }

    /**
     * With 0 the view must be a MotionSetActivity; a mismatch throws ClassCastException. The other
     * kind (a Material chip's own check listener) is kept out of the build in
     * WarmUpToggleListenerLibraryCopies.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.view;
        switch (field){
            case 0:{
                MotionSetActivity.Companion companion = MotionSetActivity.Companion;
                MotionSetActivity motionSetActivity = (MotionSetActivity) callback;
                // Checked sends RunningSetting_WarmUp_Open and unchecked sends
                // RunningSetting_WarmUp_Close, each with a single From pair.
                if (isChecked) {
                    EventReport reporter = EventReport.INSTANCE;
                    EventReport.reportEventWithPairs("RunningSetting_WarmUp_Open", new Pair("From", motionSetActivity.from));
                } else {
                    EventReport reporter2 = EventReport.INSTANCE;
                    EventReport.reportEventWithPairs("RunningSetting_WarmUp_Close", new Pair("From", motionSetActivity.from));
                }
                // The setting is saved after the event is reported, in both the checked and
                // unchecked cases.
                MotionSetActivity.Companion.setWarnUp(isChecked);
                return;
            }
        }

    }
}
