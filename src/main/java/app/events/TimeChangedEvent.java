/*
 * Immutable carrier of one int hour, set at construction.
 */
package app.events;

public final class TimeChangedEvent {
    public final int hour;

    public TimeChangedEvent(int hour, long timeMillis) {
        this.hour = hour;
    }
}
