/*
 * Defers the start of a fitness result screen as a kotlin Function0. The entity, context, flag and
 * follow-up callback are captured at construction and handed unchanged to a companion start method
 * only when invoke runs. The value invoke returns is whatever that companion method returns.
 */
package app.fitness;

import android.content.Context;

import com.draratia.db.entity.FitnessGoEntity;
import com.draratia.ui.activity.fitness.FitnessResultActivity;
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity;

import kotlin.jvm.functions.Function0;

// Forwards the captured arguments to the result companion (index 0) or the result detail companion
public final class VoidCallback implements Function0 {
    public final FitnessGoEntity entity;
    public final Context context;
    public final boolean flag;
    public final Function0 callback;
    public final int index;

    public VoidCallback(FitnessGoEntity entity, Context context, boolean flag, Function0 callback, int i) {
        index = i;
        this.entity = entity;
        this.context = context;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 takes the result path; every other index, including negatives, starts the detail
        // screen.
        switch (index) {
            case 0:
                return FitnessResultActivity.Companion.startInternal(entity, context, flag, callback);
            default:
                return FitnessResultDetailActivity.Companion.startDirectNow(entity, context, flag, callback);
        }
    }
}
