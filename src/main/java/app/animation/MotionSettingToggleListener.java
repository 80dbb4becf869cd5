/*
 * Checked-change listener that writes a switch's new state straight into one MotionSetActivity
 * companion setting: selector 0 sets the screen wake lock, 1 sets running-after, and any other
 * selector sets heart rate. The CompoundButton argument is never read.
 */
package app.animation;

import android.widget.CompoundButton;

import com.draratia.ui.activity.track.MotionSetActivity;

public final class MotionSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int field;

    public MotionSettingToggleListener(int i) {
        this.field = i;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (field){

            case 0:{
                MotionSetActivity.Companion.setScreenWakeLock(isChecked);
                return;
            }
            case 1:{
                MotionSetActivity.Companion.setRunningAfter(isChecked);
                return;
            }
            default:{
                MotionSetActivity.Companion.setHeartRate(isChecked);
            }
        }

    }
}
