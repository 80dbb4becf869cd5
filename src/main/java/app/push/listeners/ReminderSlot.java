/*
 * Pairs a fixed slot number with an enabled flag that can be changed in place after construction.
 */
package app.push.listeners;

public final class ReminderSlot {
    public final int slot;
    public boolean enabled;

    public ReminderSlot(int slot, boolean enabled) {
        this.slot = slot;
        this.enabled = enabled;
    }
}
