package com.draratia.network.entity.resp

import com.draratia.model.CheckVersionInfo
import r6.b_2

data class CheckVersionResp(
    @field:b_2("need_update")
    val update: Int,
    @field:b_2("version")
    val info: CheckVersionInfo?
) {
    /**
     * Returns false when no version info came back, whatever the update flag says.
     */
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
