/*
 * Wraps the user_power JSON object, which Gson parses into UserPower.
 */
package com.draratia.network.entity.resp

import com.draratia.model.UserPower
import com.google.gson.annotations.SerializedName

data class UserPowerResp(@field:SerializedName("user_power") var userPower: UserPower) {
}
