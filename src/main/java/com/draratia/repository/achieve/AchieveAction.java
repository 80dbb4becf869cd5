/*
 * Runs an optional callback after an achievement step chosen by type. In every branch, including
 * the default, a present callback is invoked once on the calling thread and Unit is returned. The
 * type therefore changes no return value, and every branch ends the same way.
 */
package com.draratia.repository.achieve;

import com.draratia.ui.widget.fitness.FitnessRecommendView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AchieveAction implements Function0 {

    /**
     * Selects the switch branch. Values outside 0 to 11 take the default path, which acts like
     * every numbered case.
     */
    public final int type;
    /**
     * May be null. Each branch checks it before calling, so a null callback makes invoke do
     * nothing but return Unit.
     */
    public final Function0 callback;

    public AchieveAction(int type, Function0 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.type) {
            case 0:
                // No caller makes kind 0, and AchieveRepository has no refresh taking a callback:
                // the callback runs at once.
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Types 1 through 6 share this branch, and FitnessRecommendView.mode is read here
                // before the callback runs.
                value = FitnessRecommendView.mode;
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
