/*
 * Carries one boolean, visible, which is fixed when the object is constructed.
 */
package app.events;

public final class FitnessVisibilityEvent {
    public final boolean visible;

    public FitnessVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
