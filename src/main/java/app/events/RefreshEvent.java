/*
 * Stateless event whose instances all compare equal: equals accepts any RefreshEvent, hashCode is
 * the constant 0, and toString prints a fixed type=0 label.
 */
package app.events;

public final class RefreshEvent {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "LocationRefreshTypeEvent(type=0)";
    }
}
