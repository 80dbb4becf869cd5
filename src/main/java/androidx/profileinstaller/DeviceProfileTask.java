/*
 * Packs one deferred call into a Runnable; kind chooses the call, and target, index and argument
 * are passed through as stored.
 */
package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class DeviceProfileTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public DeviceProfileTask(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.index, this.argument);
                return;
            // Any kind but 0, negatives included, reaches here; target must be a MaxAdPlacer and
            // argument a Collection, or the casts throw ClassCastException.
            default:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.index, (Collection) this.argument);
                return;
        }
    }
}
