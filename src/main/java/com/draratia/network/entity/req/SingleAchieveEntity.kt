package com.draratia.network.entity.req

import json.JsonKey

/**
 * Both fields are mutable, so one instance can be updated in place rather than copied.
 */
data class SingleAchieveEntity (
   @JsonKey("distance")
   var distance: Int,
   @JsonKey("count")
   var count: Int
)
