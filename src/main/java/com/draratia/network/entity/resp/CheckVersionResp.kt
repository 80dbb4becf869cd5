/*
 * Holds a version-check reply whose optional version details drive hasNewVersion.
 */
package com.draratia.network.entity.resp

import com.draratia.model.CheckVersionInfo
import com.google.gson.annotations.SerializedName

data class CheckVersionResp(
    @field:SerializedName("need_update")
    val update: Int,
    @field:SerializedName("version")
    val info: CheckVersionInfo?
) {
    /**
     * Returns false when info is null, otherwise defers to info; update is not consulted.
     */
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
