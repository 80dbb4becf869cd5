/*
 * Holds one page of recipes and the number of the next page.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class RecipeResp(
	@SerializedName("list") var list: ArrayList<Recipe>,
	@SerializedName("next_page_no") var nextPageNo: Int
)
