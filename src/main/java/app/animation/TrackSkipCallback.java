/*
 * Kotlin one-argument callback that runs the stored PermissionRequestAction when the Boolean it
 * receives is true. Selector 0 first clears the app-wide skip-back-to-splash flag, whatever the
 * answer is. Any other selector only does the check.
 */
package app.animation;

import com.draratia.StepApp;
import com.draratia.ui.activity.track.MotionTrackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackSkipCallback implements Function1<Boolean, Unit> {
    public final int field;
    public final PermissionRequestAction action;

    public TrackSkipCallback(PermissionRequestAction permissionRequestAction, int i) {
        this.field = i;
        this.action = permissionRequestAction;
    }

    public final Unit invoke(Boolean obj) {
        PermissionRequestAction permissionRequestAction = this.action;
        switch (field){
            case 0:{
                // Unboxing throws NullPointerException if the callback is given a null Boolean.
                boolean booleanValue = obj.booleanValue();
                MotionTrackFragment.Companion companion = MotionTrackFragment.Companion;
                // Cleared before the answer is tested, so even a false answer resets the flag.
                StepApp.Companion.setSkipBackToFontSplash(false);
                if (booleanValue) {
                    permissionRequestAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default:{
                boolean booleanValue = obj.booleanValue();
                MotionTrackFragment.Companion companion = MotionTrackFragment.Companion;
                if (booleanValue) {
                    permissionRequestAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
