package com.draratia.repository

import com.draratia.network.entity.resp.ArticlesResponse
import kotlinx.coroutines.CoroutineScope

private class CheckOnlineMerge(private val response: ArticlesResponse?, private val callback: ((Boolean) -> Unit)?) {
    suspend fun CoroutineScope.request() {
        response?.let { ScienceRepository.mergeAndSaveArticles(it) }
        callback?.invoke(true)
    }
}
