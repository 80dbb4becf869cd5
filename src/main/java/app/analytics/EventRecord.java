/*
 * Mutable holder of an event's name, id, payload text and count.
 */
package app.analytics;

public final class EventRecord {
    public int count;
    public String eventName;
    public int eventId;
    public String payload;
}
