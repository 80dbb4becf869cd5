package com.draratia.network.entity.resp

import java.util.ArrayList
import json.JsonKey

/**
 * The nextPageNo value comes from "next_page_no" and is the page number used for the following
 * request.
 */
data class RecipeResp(
	@JsonKey("list") var list: ArrayList<Recipe>,
	@JsonKey("next_page_no") var nextPageNo: Int
)
