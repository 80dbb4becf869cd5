/*
 * Holds the fitness session activity and its view binding together as a HomeViewMarker. It adds no
 * behaviour of its own, so users read the two fields directly.
 */
package com.draratia.ui.activity.fitness;

import com.draratia.databinding.ActivityFitnessGoBinding;
import com.draratia.ui.view.HomeViewMarker;

public final class FitnessGoBinder implements HomeViewMarker {

    public final FitnessGoActivity activity;
    public final ActivityFitnessGoBinding binding;

    public FitnessGoBinder(FitnessGoActivity activity, ActivityFitnessGoBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
