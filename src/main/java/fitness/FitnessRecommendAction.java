/*
 * Sets the recommend view's state, then runs an optional follow-up. Mode 0 sets state 2, and any
 * other mode sets state 1.
 */
package fitness;

import com.draratia.ui.widget.fitness.FitnessRecommendView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FitnessRecommendAction implements Function0 {
    public final int mode;
    public final Function0 onDone;
    public final FitnessRecommendView view;

    public FitnessRecommendAction(FitnessRecommendView fitnessRecommendView, Function0 function0, int mode) {
        this.mode = mode;
        this.view = fitnessRecommendView;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.onDone;
        FitnessRecommendView fitnessRecommendView = this.view;
        switch (this.mode) {
            case 0:
                fitnessRecommendView.setState(2);
                // The follow-up may be null. The state is set either way, and Unit is returned
                // whatever the follow-up returns.
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                fitnessRecommendView.setState(1);
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
