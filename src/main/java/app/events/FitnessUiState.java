package app.events;

public final class FitnessUiState {
    public final int durationMinutes;
    /**
     * id stays mutable, while durationMinutes is fixed at construction.
     */
    public long id;

    public FitnessUiState(int durationMinutes, long id) {
        this.durationMinutes = durationMinutes;
        this.id = id;
    }
}
