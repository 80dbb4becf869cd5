/*
 * Asks the service for one page of the recipe list, passing the page number inside a RecipeReq.
 */
package com.draratia.repository

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.RecipeReq
import com.draratia.network.entity.resp.RecipeResp

/** 查询菜谱列表 */

suspend fun StepApiService.fetchRecipeList(pageNo: Int): BaseResponse<RecipeResp> {
    return getRecipeList(RecipeReq(pageNo))
}
