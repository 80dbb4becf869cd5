package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Fields map snake_case keys, and createTime is an Int rather than a Long.
 */
data class RecordItem(
	@JsonKey("type") var type: Int,
	@JsonKey("change_type") var changeType: Int,
	@JsonKey("gcoin") var gcoin: Int,
	@JsonKey("create_time") var createTime: Int
)
