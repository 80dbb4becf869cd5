/*
 * Wraps a single untyped MutableLiveData, created with the holder and never replaced.
 */
package app.callbacks2;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public final MutableLiveData liveData = new MutableLiveData<>();
}
