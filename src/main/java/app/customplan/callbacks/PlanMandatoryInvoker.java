/*
 * Deferred call like PlanMandatoryCountInvoker, except that it opens PlanMandatoryActivity through
 * an ActivityResultLauncher so the caller can receive a result. The captured context, item list,
 * index, count and launcher are passed to launchPlanActivity on each invoke.
 */
package app.customplan.callbacks;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.draratia.business.customplan.ui.PlanMandatoryActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PlanMandatoryInvoker implements Function0 {
    public final Context context;
    public final int index;
    public final ArrayList items;
    public final int count;
    /**
     * The launcher must already be registered with the host's activity-result registry, because
     * the AndroidX API rejects launches on an unregistered launcher.
     */
    public final ActivityResultLauncher launcher;

    public PlanMandatoryInvoker(Context context, ArrayList arrayList, int index, int count, ActivityResultLauncher activityResultLauncher) {
        this.context = context;
        this.items = arrayList;
        this.index = index;
        this.count = count;
        this.launcher = activityResultLauncher;
    }

    public final Object invoke() {
        int count = this.count;
        ActivityResultLauncher activityResultLauncher = this.launcher;
        PlanMandatoryActivity.Companion.launchPlanActivity(this.context, this.items, this.index, count, activityResultLauncher);
        return kotlin.Unit.INSTANCE;
    }
}
