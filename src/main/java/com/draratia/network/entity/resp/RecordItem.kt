/*
 * Holds one gcoin record entry, whose type, change type, gcoin amount and creation time are all
 * stored as integers.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class RecordItem(
	@SerializedName("type") var type: Int,
	@SerializedName("change_type") var changeType: Int,
	@SerializedName("gcoin") var gcoin: Int,
	@SerializedName("create_time") var createTime: Int
)
