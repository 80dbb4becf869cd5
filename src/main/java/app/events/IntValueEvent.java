/*
 * Immutable carrier of one int value, assigned in the constructor.
 */
package app.events;

public final class IntValueEvent {
    public final int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

}
