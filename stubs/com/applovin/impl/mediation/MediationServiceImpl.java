// Stand-in for com.applovin.impl.mediation.MediationServiceImpl, an internal part of the AppLovin
// SDK (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.t2_2;
import com.applovin.impl.mediation.ads.a_2;

public class MediationServiceImpl {
    private MediationServiceImpl() {
    }

    public static void e(MediationServiceImpl service, t2_2 adapter, g ad, Activity activity, a_2.a_3 listener) {
    }
}
