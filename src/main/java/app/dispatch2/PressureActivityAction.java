/*
 * Kotlin callback whose behavior is picked by mode: mode 0 shows an interstitial ad and passes it
 * an ActionRunnable built for the activity, with a placement name and a true flag. Any other mode
 * reports a named event, but only when the activity is on its edit page. Both return Unit.
 */
package app.dispatch2;

import app.callback.ActionRunnable;

import com.draratia.ad.AdControl;
import com.draratia.business.pressure.ui.AddPressureActivity;
import com.draratia.report.EventReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PressureActivityAction implements Function0 {
    public final int mode;
    public final AddPressureActivity activity;

    public PressureActivityAction(AddPressureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AddPressureActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                AddPressureActivity.Companion companion = AddPressureActivity.Companion;
                AdControl.INSTANCE.showInterstitial(activity, new ActionRunnable(activity, 27), "BloodPressure_Back", true);
                return Unit.INSTANCE;
            default:
                if (activity.isEditPage()) {
                    EventReport.reportEventName("BP_EditePage_SelectTime_Show");
                }
                return Unit.INSTANCE;
        }
    }
}
