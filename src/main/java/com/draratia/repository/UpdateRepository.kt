package com.draratia.repository

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.draratia.network.entity.resp.CheckVersionResp
import com.tencent.mmkv.MMKV
import app.network.ApiClient
import app.storage.MmkvHolder

class UpdateRepository {

    /**
     * Get the latest version info from server.
     *
     * @return the latest version info
     */
    suspend fun checkVersion(): CheckVersionResp? {
        val resp = ApiClient.execute {
            getNewVersion()
        }
        // A failed call or an empty body returns null without touching the cache, so the last good
        // response stays stored.
        return if (resp.error != null || resp.data == null) {
            null
        } else {
            val version = resp.data?.data
            // Only a successful response is cached; loadCachedVersion reads this key back.
            MmkvHolder.putObject(version, KEY_CHECK_VERSION, false)
            version
        }
    }

    companion object {

        /**
         * Always get the cached version info.
         *
         * @return the cached version info
         */
        @JvmStatic
        fun loadCachedVersion(): CheckVersionResp? {
            var result: CheckVersionResp? = null
            try {
                var text: String? = null
                try {
                    // Falls back to the default MMKV instance when the holder has none set.
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    text = mmkv.decodeString(KEY_CHECK_VERSION)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (null == text) {
                    // A missing key becomes an empty string; Gson then yields null for empty
                    // input, so the method returns null rather than throwing.
                    text = ""
                }
                result = GsonUtils.getGson().fromJson(text, CheckVersionResp::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Always get the ignored version codes.
         *
         * @return the ignored version codes
         */
        @JvmStatic
        fun loadIgnoredVersions(): ArrayList<String> {
            val list: ArrayList<String> = ArrayList()
            try {
                // Ignored versions are stored as a count under the index key plus one entry per
                // slot, keyed SP_KEY_IGNORE_VERSION + i, each a JSON string.
                val size: Int = MmkvHolder.getInt(SP_KEY_IGNORE_VERSION_ARRAY_INDEX, false)
                for (i in 0 until size) {
                    val data: String =
                        MmkvHolder.getString(SP_KEY_IGNORE_VERSION + i, false)
                    // Empty slots are skipped; any parse failure stops the loop and returns the
                    // entries read so far.
                    if (!TextUtils.isEmpty(data)) {
                        val t: String = GsonUtils.getGson().fromJson(data, IgnoredVersionTypeToken().type)
                        list.add(t)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return list
        }

        /**
         * Query whether the version code is in the ignored version list.
         *
         * @return true of false
         */
        @JvmStatic
        fun isVersionIgnored(newVersionCode: String?): Boolean {
            val list: MutableList<String> = ArrayList()
            try {
                val size: Int = MmkvHolder.getInt(SP_KEY_IGNORE_VERSION_ARRAY_INDEX, false)
                for (i in 0 until size) {
                    val data = MmkvHolder.getString(SP_KEY_IGNORE_VERSION + i, false)
                    if (!TextUtils.isEmpty(data)) {
                        val a: String = GsonUtils.getGson().fromJson(data, StringKeyTypeToken().type)
                        list.add(a)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A null or unlisted code gives false; because this parses the same slots as
            // loadIgnoredVersions, a storage error counts as not ignored.
            return list.contains(newVersionCode)
        }

        /**
         * The key for save check version info.
         */
        const val KEY_CHECK_VERSION = "key_check_version"
        /**
         * The key for save update ignore version code array index.
         */
        private const val SP_KEY_IGNORE_VERSION_ARRAY_INDEX = "key_ignore_version_array_index"
        /**
         * The key for save ignore version code array.
         */
        private const val SP_KEY_IGNORE_VERSION = "key_ignore_version"
    }
}
