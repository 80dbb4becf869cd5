/*
 * Immutable wrapper holding a single FitnessGoEntity reference, set once in the constructor.
 */
package app.events;

import com.draratia.db.entity.FitnessGoEntity;

public final class FitnessGoSnapshot {
    public final FitnessGoEntity entity;

    public FitnessGoSnapshot(FitnessGoEntity entity) {
        this.entity = entity;
    }
}
