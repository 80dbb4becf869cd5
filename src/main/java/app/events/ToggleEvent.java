/*
 * Immutable carrier of one boolean payload, fixed by the constructor.
 */
package app.events;

public final class ToggleEvent {
    public final boolean payload;

    public ToggleEvent(boolean payload) {
        this.payload = payload;
    }

}
