/*
 * Pairs an immutable int value with a mutable enabled flag.
 */
package app.ui.listener;

public final class ValueFlag {
    
    public final int value;
    
    public boolean enabled;
    
    public ValueFlag(final int value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
