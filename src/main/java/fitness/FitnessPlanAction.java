/*
 * Chains two steps for a recommended fitness plan. Modes 2 and above pass the plan to the
 * recommend view's handlePlan together with a follow-up FitnessPlanAction in mode 1 or 0. Modes 0
 * and 1 open the ready screen for the plan and give it a FitnessRecommendAction that sets the
 * view's state. Mode 0 leads to state 1 and mode 1 leads to state 2.
 */
package fitness;

import androidx.appcompat.app.AppCompatActivity;

import com.draratia.db.entity.FitnessPlanWithAll;
import com.draratia.ui.activity.fitness.FitnessReadyActivity;
import com.draratia.ui.widget.fitness.FitnessRecommendView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FitnessPlanAction implements Function0 {
    public final int mode;
    public final AppCompatActivity activity;
    public final FitnessPlanWithAll plan;
    public final FitnessRecommendView view;

    public FitnessPlanAction(AppCompatActivity appCompatActivity, FitnessPlanWithAll fitnessPlanWithAll, FitnessRecommendView fitnessRecommendView, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
        this.plan = fitnessPlanWithAll;
        this.view = fitnessRecommendView;
    }

    /**
     * Sets the same fields as the first constructor, taking its parameters in a different order.
     */
    public FitnessPlanAction(FitnessRecommendView fitnessRecommendView, FitnessPlanWithAll fitnessPlanWithAll, AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.view = fitnessRecommendView;
        this.plan = fitnessPlanWithAll;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        FitnessRecommendView fitnessRecommendView = this.view;
        AppCompatActivity appCompatActivity = this.activity;
        FitnessPlanWithAll fitnessPlanWithAll = this.plan;
        switch (this.mode) {
            case 0:
                int i = FitnessRecommendView.defaultValue;
                // The recommend action is built in mode 1, which runs its default branch and sets
                // state 1.
                FitnessReadyActivity.Companion.start(appCompatActivity, fitnessPlanWithAll, new FitnessRecommendAction(fitnessRecommendView, null, 1));
                return Unit.INSTANCE;
            case 1:
                int i2 = FitnessRecommendView.defaultValue;
                // The recommend action is built in mode 0, which sets state 2.
                FitnessReadyActivity.Companion.start(appCompatActivity, fitnessPlanWithAll, new FitnessRecommendAction(fitnessRecommendView, null, 0));
                return Unit.INSTANCE;
            case 2:
                // Mode 2 hands over a mode-1 follow-up, whose recommend action sets state 2.
                FitnessRecommendView.handlePlan(fitnessRecommendView, fitnessPlanWithAll, new FitnessPlanAction(appCompatActivity, fitnessPlanWithAll, fitnessRecommendView, 1));
                return Unit.INSTANCE;
            default:
                // Every mode other than 0, 1 and 2 hands over a mode-0 follow-up, whose recommend
                // action sets state 1.
                FitnessRecommendView.handlePlan(fitnessRecommendView, fitnessPlanWithAll, new FitnessPlanAction(appCompatActivity, fitnessPlanWithAll, fitnessRecommendView, 0));
                return Unit.INSTANCE;
        }
    }
}
