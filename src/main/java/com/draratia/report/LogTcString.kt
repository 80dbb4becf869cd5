package com.draratia.report

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

@Suppress("SpellCheckingInspection")
suspend fun logTcString(preferences: SharedPreferences): Int {
    // Reads on the Dispatchers.IO context; a missing key yields an empty string.
    val tcString = withContext(Dispatchers.IO) { preferences.getString("IABTCF_TCString", "") }
    // Returns the value from Log.d.
    return Log.d("UMP-Report", "TCF String: $tcString")
}
