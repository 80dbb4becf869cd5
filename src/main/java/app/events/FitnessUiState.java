package app.events;

/**
 * The bar FitnessService is on: type is its index (-1 is the preparation countdown) and time the
 * ms left of it (0 when the bar starts in full).
 */
public final class FitnessUiState {
    public final int type;
    /**
     * time stays mutable, while type is fixed at construction.
     */
    public long time;

    public FitnessUiState(int type, long time) {
        this.type = type;
        this.time = time;
    }
}
