/*
 * Drops app events whose names are marked deprecated, using rules read from a JSON string in
 * settings. loadDeprecatedEvents fills deprecatedEventNames with events to remove and
 * deprecatedEvents with events that keep only a list of deprecated parameters.
 * removeDeprecatedEvents does nothing while enabled is false, and nothing here sets it to true.
 */
package app.events2

import com.facebook.appevents.AppEvent
import com.facebook.internal.c0_2
import com.facebook.internal.d1
import com.facebook.x_2
import o2.a_2
import org.json.JSONObject

/**
 * Filters out deprecated events
 */
object DeprecatedEventFilter {
    var enabled = false
    val deprecatedEvents = mutableListOf<DeprecatedEvent>()
    /**
     * This set is never cleared, so names from earlier loads stay in it.
     */
    val deprecatedEventNames = hashSetOf<String>()

    /**
     * Removes events through the iterator so the list is not changed while a for-loop walks it.
     * For example, names {A} and events [A, B, A] leave [B].
     */
    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val iter = events.iterator()
            while (iter.hasNext()) {
                val ae = iter.next()
                if (deprecatedEventNames.contains(ae.x)) {
                    iter.remove()
                    continue
                }
            }
        } catch (t: Throwable) {
            a_2.a(DeprecatedEventFilter::class.java, t)
        }
    }

    /**
     * Only one load runs at a time, so clear and add calls on deprecatedEvents do not interleave.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (a_2.b(this)) {
            return
        }
        try {
            val settings =
                c0_2.k(x_2.b(), false) ?: return
            val eventsJsonString = settings.o

            if (eventsJsonString != null) {
                if (eventsJsonString.isNotEmpty()) {
                    // Malformed JSON throws here, before the clear, and the silent Exception catch
                    // leaves both collections unchanged.
                    val deprecatedEventsJson = JSONObject(eventsJsonString)
                    deprecatedEvents.clear()
                    val iter = deprecatedEventsJson.keys()
                    while (iter.hasNext()) {
                        val eventName = iter.next()
                        val event = deprecatedEventsJson.getJSONObject(eventName) ?: continue
                        // Given {"X":{"is_deprecated_event":true},"Y":{}}, X is added to the name
                        // set and Y becomes a DeprecatedEvent with an empty parameter list.
                        if (event.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(eventName)
                        } else {
                            val deprecatedParams = event.optJSONArray("deprecated_param")
                            var deprecatedParamsList = arrayListOf<String>()
                            val obj = DeprecatedEvent()
                            obj.eventName = eventName
                            obj.deprecateParams = deprecatedParamsList
                            if (deprecatedParams != null) {
                                deprecatedParamsList = d1.h(deprecatedParams)
                                obj.deprecateParams = deprecatedParamsList
                            }
                            deprecatedEvents.add(obj)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // No-op
        } catch (t: Throwable) {
            // Only Throwables that are not Exceptions, such as Errors, reach this call.
            a_2.a(this, t)
        }
    }
}
