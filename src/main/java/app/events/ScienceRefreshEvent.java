package app.events;

/**
 * The science list's refresh event (kind 0), posted on the application-scoped bus keyed by this
 * class's name. The merged class's other kinds are library copies, kept out of the build in
 * ScienceRefreshEventLibraryCopies.
 */
public final class ScienceRefreshEvent {
    public final int type;

    public ScienceRefreshEvent(int type) {
        this.type = type;
    }
}
