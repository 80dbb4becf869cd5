package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInfo;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        // Consent information is read from the activity once, at construction, and then kept.
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** Settles the consent request, which {@link ConsentState#enabled} marks as pending until here. */
    public void grantedHandler(boolean granted) {
        ConsentState.enabled = false;
    }
}
