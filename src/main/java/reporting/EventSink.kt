package reporting

import com.google.gson.JsonObject

/** Takes an event already built as JSON and sends it on to the analytics engine. */
interface EventSink {
    fun sendReport(jsonObject: JsonObject)
}
