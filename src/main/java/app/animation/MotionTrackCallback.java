/*
 * Contract for a resettable tracker that accepts a no-argument finish callback.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

public interface MotionTrackCallback {
    void reset();



    void setOnFinished(Function0<kotlin.Unit> function0);

}
