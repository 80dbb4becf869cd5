package com.draratia.network.entity.resp

import com.draratia.model.UserPower
import serialization.JsonKey

/**
 * Wraps a single UserPower read from the "user_power" key.
 */
data class UserPowerResp(@field:JsonKey("user_power") var userPower: UserPower) {
}
