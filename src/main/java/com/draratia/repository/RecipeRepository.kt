/*
 * Holds recipe state that is loaded from MMKV when the object is first used: read ids, pushed ids,
 * recipes and the current page. It also fetches one page of recipes from the API.
 */
package com.draratia.repository

import com.draratia.network.entity.resp.Recipe
import com.draratia.network.entity.resp.RecipeResp
import com.tencent.mmkv.MMKV
import app.network.ApiClient

object RecipeRepository {

    var readIds: ArrayList<Long> = ArrayList<Long>().getList("RecipeData_Read_ids")

    var pushedIds: ArrayList<Long> = ArrayList<Long>().getList("RecipeData_Pushed_ids")

    var recipes: ArrayList<Recipe> = ArrayList<Recipe>().getList("RecipeData_Recipe")

    /**
     * A failed read starts paging at 0.
     */
    var recipePage = try {
        MMKV.defaultMMKV().decodeInt("RecipeData_Recipe_Page")
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    /**
     * Returns the inner data only when there is no error and both levels are non-null; any failure
     * or empty body gives null.
     */
    suspend fun requestRecipeList(page: Int): RecipeResp? {
        val ret = ApiClient.execute { fetchRecipeList(page) }
        val response = ret.data
        if (ret.error == null && response != null) {
            val data = response.data
            if (data != null) {
                return data
            }
        }
        return null
    }


}
