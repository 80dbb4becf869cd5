/*
 * Wraps a click on a text view as a no-argument callback. Both kinds call performClick on it, so
 * the kind does not change the result.
 */
package app.medicine.ui;

import android.view.View;
import android.widget.TextView;

import com.draratia.business.medicine.TreatmentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickAction implements Function0 {
    public final int kind;
    public final TextView view;

    public ViewClickAction(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        switch (kind) {
            case 0:
                // Reading RV_TAG does not affect the click. performClick runs the view's own click
                // listener, if one is set.
                int rvTag = TreatmentListActivity.RV_TAG;
                view.performClick();
                return Unit.INSTANCE;
            default:
                rvTag = TreatmentListActivity.RV_TAG;
                view.performClick();
                return Unit.INSTANCE;
        }
    }
}
