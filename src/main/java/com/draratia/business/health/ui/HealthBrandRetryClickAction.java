/*
 * Handles a retry click by reporting the Add_Device_Add_Failed_Retry_Click event with the brand
 * name as its Brand pair, then calling the activity's dealGoogleClick only when the brand type is
 * GOOGLE. For every other brand type the click is reported and nothing else happens.
 */
package com.draratia.business.health.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.draratia.business.health.model.BrandType;
import com.draratia.report.EventReport;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class HealthBrandRetryClickAction implements Function0 {
    public final String brandName;
    public final BrandType brandType;
    public final HealthBrandActivity activity;

    public HealthBrandRetryClickAction(String brandName, BrandType brandType, HealthBrandActivity activity) {
        super();
        this.brandName = brandName;
        this.brandType = brandType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EventReport.reportEventWithPairs("Add_Device_Add_Failed_Retry_Click", new Pair("Brand", this.brandName));
        // Enum constants are singletons, so the identity comparison is enough; a null brand type
        // simply skips the Google path.
        if (this.brandType == BrandType.GOOGLE) {
            HealthBrandActivity activity = this.activity;
            // Runs in the activity's lifecycle scope
            activity.dealGoogleClick();
        }

        return Unit.INSTANCE;
    }
}
