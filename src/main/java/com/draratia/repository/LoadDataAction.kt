package com.draratia.repository

import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import kotlinx.coroutines.CoroutineScope

internal class LoadDataAction(
    private val callback: (data: ArrayList<ScienceBean>?) -> Unit,
    private val page: Int,
    private val dataType: DataType,
    private val isRefresh: Boolean,
    private val language: String,
    private val scienceType: ScienceRepository.ScienceType,
    private val isLoadMore: Boolean
) {
    suspend fun CoroutineScope.request() {
        val any = ScienceRepository.getCacheData(
            page,
            dataType,
            isRefresh,
            language,
            scienceType,
            isLoadMore
        )
        callback.invoke(any)
    }
}
