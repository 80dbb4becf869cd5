package com.draratia.repository

import app.network.ApiClient
import app.storage.MmkvHolder
import com.draratia.network.entity.resp.CheckVersionResp
import com.google.gson.reflect.TypeToken

/**
 * The app's version check: asks the server for the newest version, keeps its answer for the
 * update screens and push, and reads the versions the user chose to skip.
 */
class VersionRepository {

    /** The versions the user skipped (written by the update screen's "later"). */
    fun getIgnoredVersions(): ArrayList<String> {
        val versions = ArrayList<String>()
        val count = MmkvHolder.getInt(KEY_IGNORED + "_array_index", false)
        for (index in 0 until count) {
            val json = MmkvHolder.getString(KEY_IGNORED + index, false)
            if (json.isNotEmpty()) {
                versions.add(com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, IgnoredVersionTypeToken().type))
            }
        }
        return versions
    }

    fun isVersionIgnored(version: String): Boolean = getIgnoredVersions().contains(version)

    fun isIgnored(version: String): Boolean = isVersionIgnored(version)

    fun getCachedResponse(): CheckVersionResp? = getCachedResp()

    /** Asks the server; a reply is kept for the update screen. Null when the request fails. */
    suspend fun fetchVersion(): CheckVersionResp? {
        val resp = ApiClient.request { getNewVersion() }.data ?: return null
        MmkvHolder.putObject(resp, KEY_RESP, false)
        return resp
    }

    suspend fun checkVersion(): CheckVersionResp? = fetchVersion()

    companion object {
        private const val KEY_RESP = "key_check_version_resp"
        private const val KEY_IGNORED = "key_ignore_version"

        /** The last answer of the server, or null before the first check. */
        fun getCachedResp(): CheckVersionResp? =
            MmkvHolder.getObject(KEY_RESP, object : TypeToken<CheckVersionResp>() {}, false) { null }

        fun getVersionResp(): CheckVersionResp? = getCachedResp()
    }
}
