// Stand-in for com.google.android.ump.ConsentForm of Google's User Messaging Platform SDK (not
// served by Maven Central): only the dismiss listener that the app implements.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
