/*
 * Returns the list of issue summaries, using the cached rows when there are some, the first is
 * stamped today, and the call is not forced. Otherwise it fetches the list. A failed request falls
 * back to the cache if one exists and throws otherwise. A null list clears the cache, and a
 * non-empty list replaces it.
 */
package com.draratia.business.faq.repository

import app.network.ApiClient
import time.TimeUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqSimpleEntity
import app.storage.DateUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 调用结构化响应，以便将错误继续抛给上层
 **/
internal suspend fun CoroutineScope.getAskIds(isForce: Boolean): List<HealthFaqSimpleEntity> {
    val cacheIssue =
        SQLDatabase.getInstance().getHealthFaqDao().queryAllSimpleData()

    // 2. 查询网络
    if (cacheIssue.isNotEmpty() && DateUtils.isSameDay(cacheIssue.first().timestamp, TimeUtils.currentTimeMillis()) && !isForce) return cacheIssue

    // 没有缓存或者缓存不是当天的，则重新获取
    val request = ApiClient.execute {
        getAskIdList()
    }

    // 网络请求失败了，有缓存数据，忽略异常
    if (request.error != null && cacheIssue.isNotEmpty()) return cacheIssue
    // Reached only with no cache to fall back on.
    if (request.error != null) throw FaqReqException(request.error?.localizedMessage ?: "", request.error!!)

    val answerData = request.data?.data?.list

    // A missing list clears the cache and returns empty.
    if (answerData == null) {
        if (cacheIssue.isNotEmpty()) {
            SQLDatabase.getInstance().getHealthFaqDao().deleteAllSimpleData()
        }
        return emptyList()
    }

    // An empty server list leaves the old rows in place, inserts nothing at 157 and returns empty.
    if (request.data?.data?.list.orEmpty().isNotEmpty()) {
        SQLDatabase.getInstance().getHealthFaqDao().deleteAllSimpleData()
    }

    SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdateSimpleData(*request.data?.data?.list!!.toTypedArray())

    return request.data?.data?.list.orEmpty()
}
