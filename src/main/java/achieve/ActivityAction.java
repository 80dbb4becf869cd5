/*
 * Runs one of two actions against an achieve screen, chosen by the mode fixed at construction:
 * mode 0 returns the Source that opened the screen, and any other mode finishes the screen and
 * returns Unit.
 */
package achieve;

import android.app.Activity;

import com.draratia.ui.achieve.AchieveActivity;
import com.draratia.ui.achieve.AchieveActivity.Companion.Source;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int mode;
    public final AchieveActivity activity;

    public ActivityAction(AchieveActivity achieveActivity, int i) {
        this.mode = i;
        this.activity = achieveActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                AchieveActivity.Companion companion = AchieveActivity.Companion;
                // The stored int is used as an ordinal into Source.values(). A missing extra reads
                // as 0, the first constant, and an ordinal outside the array's range throws.
                return Source.values()[activity.getIntent().getIntExtra("from_source", 0)];
            default:
                AchieveActivity.Companion companion2 = AchieveActivity.Companion;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
