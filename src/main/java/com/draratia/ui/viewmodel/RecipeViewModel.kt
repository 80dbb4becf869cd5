/*
 * Loads the recipe feed one page at a time through ApiClient and publishes each page as a list
 * that mixes recipes with native ad slots. The paging state (pageNo, loadedCount, adCount,
 * isLastPage) carries over between calls and is reset by a refresh. isLoading turns away calls
 * that overlap. A failed request sets loadError to -1 instead.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.network.entity.resp.Recipe
import com.draratia.network.entity.req.RecipeReq
import kotlinx.coroutines.launch
import app.network.ApiClient
import poly.ad.core.ADType

class RecipeViewModel : BaseViewModel() {
    val recipeList = MutableLiveData<List<InfoDetailBean<Recipe>>>()
    val loadError = MutableLiveData<Int>()

    private var isLoading = false
    private var isLastPage = false
    private var loadedCount = 0

    private var pageNo = 1
    /**
     * Numbers the ad slots: each ad item gets placeId followed by this counter, e.g.
     * "Recipe_List_1" and then "Recipe_List_2".
     */
    private var adCount = 1
    fun loadData(isRefresh: Boolean, category: Int = -1, adType: DataType = DataType.AD6, placeId: String = "Recipe_List_") {

        if (isLoading) return
        if (isRefresh) {
            adCount = 1
            pageNo = 1
            loadedCount = 0
            isLastPage = false
        } else {
            if (isLastPage) return
        }
        isLoading = true
        LogUtil.e("RecipeViewModel pageNo $pageNo")
        viewModelScope.launch {

            val result = ApiClient.request { getRecipeList(RecipeReq(pageNo)) }
            result.data?.let {
                // When category is not -1, only the first category items are kept, and no trailing
                // line item is added.
                val dataList = if (category != -1) it.list.take(category) else it.list
                val newList = ArrayList<InfoDetailBean<Recipe>>()
                dataList.forEachIndexed { index, recipe ->
                    newList.add(InfoDetailBean(recipe, DataType.Data))
                    if (AdControl.isAdEnabled(ADType.NATIVE, placeId)) {
                        // 判断广告位
                        val adPosition = index + 1 + loadedCount
                        if (adPosition % 6 == 0) {
                            newList.add(InfoDetailBean("$placeId$adCount", adType))
                            adCount++
                        }
                    }
                }
                if (category == -1) {
                    newList.add(InfoDetailBean<Recipe>(DataType.Data_Line_80))
                }
                loadedCount += dataList.size
                // When the next page number equals the current one, the list has ended, and later
                // non-refresh calls return at once.
                isLastPage = (pageNo == it.nextPageNo)
                pageNo = it.nextPageNo
                recipeList.value = newList
                LogUtil.e("RecipeViewModel nextPageNo ${it.nextPageNo}")
                isLoading = false
            }
            if (result.error != null) {
                loadError.value = -1
                isLoading = false
            }
        }
    }


}
