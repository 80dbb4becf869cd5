/*
 * Runnable that acts on a MotionHomeFragment, and the selector fixed at construction picks the
 * action. Selectors 0 and 1 both refresh the fragment. Any other value settles the app bar by
 * setting it to IDLE if it is still reported as dragging in either direction.
 */
package app.animation;

import com.draratia.ui.activity.track.MotionHomeFragment;
import com.draratia.ui.activity.track.MotionHomeFragment.AppBarState;

public final class MotionHomeRunner implements Runnable {
    public final int field;
    public final MotionHomeFragment fragment;

    public MotionHomeRunner(MotionHomeFragment motionHomeFragment, int i) {
        this.field = i;
        this.fragment = motionHomeFragment;
    }

    public final void run() {
        switch (field){
            case 0:{
                fragment.refresh();
                return;
            }
            case 1:{
                fragment.refresh();
                return;
            }
            default:{
                MotionHomeFragment motionHomeFragment = fragment;
                AppBarState appBarState = motionHomeFragment.getAppBarState();
                // Starts true and is cleared only when the state is neither DRAGGING_UP nor
                // DRAGGING_DOWN, so IDLE or any other state leaves the fragment unchanged.
                boolean dragging = true;
                if (appBarState != AppBarState.DRAGGING_UP) {
                    if (appBarState != AppBarState.DRAGGING_DOWN) {
                        dragging = false;
                    }
                }
                if (dragging) {
                    motionHomeFragment.updateAppBarState(AppBarState.IDLE);
                }
            }
        }
    }
}
