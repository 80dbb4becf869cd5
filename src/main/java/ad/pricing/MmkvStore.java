/*
 * Lazily creates one MMKV instance for the process, with double-checked locking on the class. MMKV
 * is initialized with the SDK context the first time a context is available.
 */
package ad.pricing;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public abstract class MmkvStore {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it before
     * taking the lock.
     */
    public static volatile MMKV instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static MMKV getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    // MMKV is initialized once; a failed attempt may be retried later
                    if (!initialized.get()) {
                        Context ctx = com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext();
                        // compareAndSet lets only one caller claim the initialization; with a null
                        // context the flag stays false and a later call tries again.
                        if (ctx != null && initialized.compareAndSet(false, true)) {
                            try {
                                MMKV.initialize(ctx);
                            } catch (Throwable t) {
                                initialized.set(false);
                            }
                        }
                    }
                    // mmkvWithID is called whether or not initialization ran or succeeded in this
                    // call.
                    instance = MMKV.mmkvWithID("9CnHI9oXPB2TI5LpnRnq");
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return instance;
    }
}
