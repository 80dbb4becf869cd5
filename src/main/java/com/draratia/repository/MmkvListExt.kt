package com.draratia.repository

import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils

/**
 * Reads back a list that MmkvHolder.putList stored under [key] (one JSON entry per index and the
 * count under key + "_array_index") into this list, and returns it. Blank or unreadable entries
 * are skipped.
 */
inline fun <reified T> ArrayList<T>.getList(key: String): ArrayList<T> {
    val count = MmkvHolder.getInt(key + "_array_index", true)
    for (i in 0 until count) {
        val json = MmkvHolder.getString(key + i, true)
        if (json.isBlank()) continue
        try {
            GsonUtils.getGson().fromJson(json, T::class.java)?.let { add(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return this
}
