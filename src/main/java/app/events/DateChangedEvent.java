/*
 * Immutable carrier of a single long, stored as dateMillis at construction.
 */
package app.events;

public final class DateChangedEvent {
    public final long dateMillis;

    public DateChangedEvent(long dateMillis) {
        this.dateMillis = dateMillis;
    }

}
