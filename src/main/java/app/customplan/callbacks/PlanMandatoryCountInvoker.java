/*
 * Deferred call that opens PlanMandatoryActivity. It captures a context, an item list, an index
 * and a count at construction and passes them unchanged to startPlanActivity on each invoke,
 * returning Unit.
 */
package app.customplan.callbacks;

import android.content.Context;

import com.draratia.business.customplan.ui.PlanMandatoryActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PlanMandatoryCountInvoker implements Function0 {
    public final Context context;
    public final int index;
    public final ArrayList items;
    public final int count;

    /**
     * The list is the second parameter here, ahead of index and count, but invoke passes all four
     * in the context, list, index, count order.
     */
    public PlanMandatoryCountInvoker(Context context, ArrayList arrayList, int index, int count) {
        this.context = context;
        this.items = arrayList;
        this.index = index;
        this.count = count;
    }

    public final Object invoke() {
        int index = this.index;
        int count = this.count;
        PlanMandatoryActivity.Companion.startPlanActivity(this.context, this.items, index, count);
        return kotlin.Unit.INSTANCE;
    }
}
