package com.draratia.network.entity.resp

import java.util.ArrayList
import json.JsonKey

/**
 * The JSON key "list" maps to the goods property, so the key and the property name differ.
 */
data class QueryPayGoodsResp(
	@JsonKey("list")
	val goods: ArrayList<ProductGoods>
)
