package app.ui.listener;

/**
 * Pairs a fixed int value with a flag that can change later.
 */
public final class ValueFlag {
    
    public final int value;
    
    public boolean enabled;
    
    public ValueFlag(final int n, final boolean z) {
        value = n;
        enabled = z;
    }
}
