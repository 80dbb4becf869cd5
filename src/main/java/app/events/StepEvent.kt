/*
 * Event holding two integers; the SensorEvent constructor argument is not kept as a property.
 */
package app.events

import android.hardware.SensorEvent

class StepEvent (val xValue: Int, val yValue: Int, event: SensorEvent)
