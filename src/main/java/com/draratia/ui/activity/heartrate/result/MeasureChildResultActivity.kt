/*
 * Adds nothing to MeasureResultActivity and inherits its behavior unchanged.
 */
package com.draratia.ui.activity.heartrate.result

open class MeasureChildResultActivity : MeasureResultActivity()
