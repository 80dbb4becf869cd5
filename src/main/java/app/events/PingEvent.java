/*
 * Data-less final class with no fields or methods.
 */
package app.events;

public final class PingEvent {
}
