/*
 * Fetches the page after recipePage, appends it to recipes, and persists both the page number and
 * the list.
 */
package com.draratia.repository

import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder

/**
 * 加载更多菜谱
 */
suspend fun RecipeRepository.loadNextPage() {
    val next = requestRecipeList(recipePage + 1) ?: return
    // Uses the server's nextPageNo rather than recipePage + 1.
    recipePage = next.nextPageNo
    try {
        MMKV.defaultMMKV().encode("RecipeData_Recipe_Page", recipePage)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    recipes = ArrayList(recipes).apply { addAll(next.list) }
    MmkvHolder.putList("RecipeData_Recipe", recipes, true)
}
