/*
 * Confirm handler for abandoning an in-progress plan: it starts deletion of in-progress custom
 * plans on the IO dispatcher, logs the confirm-click event, and returns Unit.
 */
package com.draratia.business.customplan.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.draratia.report.EventReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;


public final class AbandonPlanAction implements Function0 {
    public final PlanSettingActivity activity;

    public AbandonPlanAction(PlanSettingActivity planSettingActivity) {
        this.activity = planSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlanSettingActivity.Companion companion = PlanSettingActivity.Companion;
        PlanSettingActivity this$0 = this.activity;
        // Launched in the activity's lifecycle scope, so the deletion is cancelled if the activity
        // is destroyed; the event below is reported without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PlanSettingDeleteIngCustomPlansKt.deleteIngCustomPlans(this$0, continuation));
        EventReport.reportEventName("Plan_InProgress_Settings_Abandon_Confirm_Click");
        return Unit.INSTANCE;
    }
}
