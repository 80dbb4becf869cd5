/*
 * Immutable single-boolean carrier whose value is set once by the constructor.
 */
package app.events;

public final class FlagEvent {
    public final boolean value;

    public FlagEvent(boolean value) {
        this.value = value;
    }

}
