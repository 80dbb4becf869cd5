/*
 * Adapts HeartRateActivity callbacks to a Kotlin Function0 so they can be passed where a
 * no-argument lambda is expected. The constructor fixes the kind, and invoke picks the callback
 * from it; every branch returns Unit.INSTANCE.
 */
package app.heartrate;

import com.draratia.ui.activity.heartrate.HeartRateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the activity's actions, selected by kind
public final class HeartRateActions implements Function0 {
    
    /**
     * 0 calls onPositiveAction and 1 finishes the activity. Any other value, such as 2 or -1,
     * falls to the default branch and calls onNeutralAction.
     */
    public final int kind;
    
    public final HeartRateActivity activity;
    
    public HeartRateActions(
            final HeartRateActivity heartRateActivityActivity, final int n) {
        kind = n;
        activity = heartRateActivityActivity;
    }
    
    @Override
    public final Object invoke() {
        Unit unit = null;
        int i = kind;
        HeartRateActivity heartRateActivity = activity;
        switch (i) {
        default:
            heartRateActivity.onNeutralAction();
            unit = Unit.INSTANCE;
            break;
        case 0:
            heartRateActivity.onPositiveAction();
            unit = Unit.INSTANCE;
            break;
        case 1:
            heartRateActivity.finish();
            unit = Unit.INSTANCE;
            break;
        }
        return unit;
    }
}
