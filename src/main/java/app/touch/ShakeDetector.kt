/*
 * Turns accelerometer readings into shake callbacks: each sensor event becomes a g-force
 * magnitude, and a value above the threshold is reported to the listener. Both callbacks first ask
 * CrashShieldHandler whether this object is flagged and return early if so, and any throwable in
 * onSensorChanged goes to that handler instead of propagating.
 */
package app.touch

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.fitness2.ClickDispatcher

class ShakeDetector : SensorEventListener  {
    private var forceThreshold = 2.3
    var listener: ClickDispatcher? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
    }

    private val _floatG = 9.80665f
    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val listener = this.listener ?: return
            val values = event.values

            // Dividing by standard gravity gives g units, e.g. 19.6133 m/s² on one axis becomes
            // 2.0, still under the 2.3 threshold if the other axes are zero.
            val gX = (values[0] / _floatG).toDouble()
            val gY = (values[1] / _floatG).toDouble()
            val gZ = (values[2] / _floatG).toDouble()


            // gForce will be close to 1 when there is no movement.
            val gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ)
            if (gForce > forceThreshold) {
                listener.onShake()
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

}
