/*
 * Turns a nullable ScienceBean list into feed rows: an optional header ad, a Data_Line_14 row, one
 * row per bean, then a numbered native ad row after every sixth bean.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.draratia.ad.AdControl
import com.draratia.model.DataType
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.InfoDetailBean
import com.draratia.model.ScienceBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import poly.ad.core.ADType

class RecommendListBuilder(
    val nativeAdId: String,
    val headerType: DataType,
    val viewModel: ScienceViewModel,
    val adId: String
) : Function1<ArrayList<ScienceBean>?, Unit> {
    override fun invoke(it: ArrayList<ScienceBean>?) {
        var adCount = 0
        val list = ArrayList<InfoDetailBean<ArticlesEntity>>().apply {
            if (AdControl.isAdEnabled(ADType.NATIVE, nativeAdId)) add(InfoDetailBean(nativeAdId, headerType))
            add(InfoDetailBean(DataType.Data_Line_14))
            // A null list counts as empty, which leaves only the header and line rows.
            for ((i, scienceBean) in it.orEmpty().withIndex()) {
                if (scienceBean.articles != null) {
                    add(InfoDetailBean(scienceBean.articles!!, DataType.Data_Recommend))
                } else {
                    add(InfoDetailBean(scienceBean.type))
                }
                // a native ad after every sixth item
                if (AdControl.isAdEnabled(ADType.NATIVE, adId) && (i + 1) % 6 == 0) {
                    // The counter keeps ad ids unique: at i = 5 and i = 11 it yields the suffixes
                    // _1 and _2.
                    ++adCount
                    add(InfoDetailBean("${adId}_$adCount", DataType.AD5))
                }
            }
        }
        // The list is built on the calling thread, and only the hand-off to
        // loadRecommendScienceSet runs on Main inside viewModelScope.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.loadRecommendScienceSet(list)
        }
    }
}
