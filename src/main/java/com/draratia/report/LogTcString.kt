package com.draratia.report

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.withContext
import th.l0

@Suppress("SpellCheckingInspection")
suspend fun logTcString(preferences: SharedPreferences): Int {
    // Reads on the l0.c_3 context; a missing key yields an empty string.
    val tcString = withContext(l0.c_3) { preferences.getString("IABTCF_TCString", "") }
    // Returns the value from Log.d.
    return Log.d("UMP-Report", "TCF String: $tcString")
}
