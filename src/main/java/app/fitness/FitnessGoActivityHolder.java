/*
 * Carries a FitnessGoActivity reference typed as a kotlin Function marker.
 */
package app.fitness;

import com.draratia.ui.activity.fitness.FitnessGoActivity;

import app.function.FunctionMarker;

public final class FitnessGoActivityHolder implements FunctionMarker {
    public final FitnessGoActivity activity;
    public FitnessGoActivityHolder(FitnessGoActivity activity) {
        this.activity = activity;
    }
}
