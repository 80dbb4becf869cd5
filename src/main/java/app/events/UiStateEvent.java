/*
 * Immutable pair of a BloodPressureEntity and a Boolean hasNext that may be null, both set at
 * construction.
 */
package app.events;

import com.draratia.db.entity.BloodPressureEntity;

public final class UiStateEvent {
    public final BloodPressureEntity value;
    public final Boolean hasNext;

    public UiStateEvent(BloodPressureEntity value, Boolean hasNext) {
        this.value = value;
        this.hasNext = hasNext;
    }

}
