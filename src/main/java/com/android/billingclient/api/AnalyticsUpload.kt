package com.android.billingclient.api

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * One upload of the analytics engine (the app's own class under this package): the [events] of the
 * batch [batchId], sent as one JSON object.
 */
class AnalyticsUpload(@JvmField val events: JsonArray, @JvmField val batchId: Int) {

    /** The request body. */
    fun toJson(context: Context?): String = JsonObject().apply {
        addProperty("B8B8XMBzl", batchId)
        add("events", events)
    }.toString()
}
