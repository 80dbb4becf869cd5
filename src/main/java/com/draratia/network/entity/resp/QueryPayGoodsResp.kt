/*
 * Wraps the product entries read from the JSON key "list" into goods.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class QueryPayGoodsResp(
	@SerializedName("list")
	val goods: ArrayList<ProductGoods>
)
