/*
 * Routes a consent-form dismissal to one of two targets, chosen by the type code. Type 0 passes
 * the FormError to c on the target. Any other type treats the target as a
 * NotificationPermissionCallback and invokes its callback with true, whatever the error. The
 * target's runtime class must match the type, or the cast throws ClassCastException.
 */
package app.consent;

import androidx.camera.core.processing.h_2;

import app.ads.NotificationPermissionCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int type;
    public final Object target;

    public ConsentDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.type) {
            case 0:
                ((h_2) this.target).c(formError);
                return;
            default:
                NotificationPermissionCallback notificationPermissionCallback = (NotificationPermissionCallback) this.target;
                notificationPermissionCallback.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
