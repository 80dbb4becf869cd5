/*
 * Holds a training category's id and name, read from "category_id" and "name".
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainCategory(
	@SerializedName("category_id") val categoryId: Long,
	@SerializedName("name") val name: String,
)
