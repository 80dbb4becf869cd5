// Stand-in for the mediation ad SDK's activity stack (the SDK is not served): the activities the
// SDK's lifecycle callbacks track, read by AdLifecycle for the top one. Those callbacks are not had,
// so nothing is pushed and the stack stays empty.
package lifecycle;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public final int kind;
    public final Stack<Activity> activities = new Stack<>();

    public ActivityStack(int kind) {
        this.kind = kind;
    }
}
