package events

import app.events.GoalState
import com.common.android.flowbus.postEvent

/** Tells the screens that show the step goal that it changed. */
fun GoalState.sendState() = postEvent(this)
