/*
 * Builds, once at class load, a table from Lifecycle.Event ordinal to a switch label, 1 for
 * ON_RESUME through 7 for ON_ANY, so a switch over events can branch on an int.
 */
package app.video.player;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to switch case indices.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from the runtime enum, and any slot never written stays 0. For
        // example, ON_STOP's ordinal reads 2, but an unlisted event reads 0.
        int[] indices = new int[Lifecycle.Event.values().length];
        // Each write is guarded so that a constant missing at run time, which raises
        // NoSuchFieldError, leaves its slot 0 instead of failing class initialization.
        try {
            indices[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = indices;
    }
    
    public LifecycleEventSwitchMap() {
        super();
    }
}
