package com.android.billingclient.api

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * One upload of the analytics engine (an app class under a shrunk name): the events [c_3] of the
 * batch [batchId], sent as one JSON object.
 */
class w_2(@JvmField val c_3: JsonArray, @JvmField val batchId: Int) {

    /** The request body. */
    fun a(context: Context?): String = JsonObject().apply {
        addProperty("B8B8XMBzl", batchId)
        add("events", c_3)
    }.toString()
}
