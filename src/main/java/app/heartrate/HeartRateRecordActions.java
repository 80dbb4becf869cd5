/*
 * Wraps the back handling of HeartRateRecordDetailsActivity as a Kotlin Function0. Kind 0 hands
 * the event name and a new kind-1 instance to runAfterEvent. Every other kind calls the static
 * onBackConfirmed directly.
 */
package app.heartrate;

import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 reports the back event and then runs kind 1, which handles the back press
public final class HeartRateRecordActions implements Function0 {
    
    public final int kind;
    
    public final HeartRateRecordDetailsActivity activity;
    
    public HeartRateRecordActions(
            final HeartRateRecordDetailsActivity heartRateRecordDetailsActivityActivity,
            final int n) {
        kind = n;
        activity = heartRateRecordDetailsActivityActivity;
    }
    
    @Override
    public final Object invoke() {
        Object unit = null;
        int i = kind;
        HeartRateRecordDetailsActivity heartRateRecordDetailsActivity = activity;
        switch (i) {
        default:
            // Returns whatever onBackConfirmed returns rather than Unit, so the result type of
            // invoke depends on that method for these kinds.
            unit = HeartRateRecordDetailsActivity.onBackConfirmed(heartRateRecordDetailsActivity);
            break;
        case 0:
            // The nested instance must use a kind other than 0 so it reaches the default branch; a
            // second kind 0 would only queue another runAfterEvent call.
            heartRateRecordDetailsActivity
                    .runAfterEvent(
                            "HeartRate_Record_Back",
                            new HeartRateRecordActions(
                                    heartRateRecordDetailsActivity, 1));
            unit = Unit.INSTANCE;
            break;
        }
        return unit;
    }
}
