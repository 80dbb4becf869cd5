/*
 * Returns the health FAQ ask entry for a given id, or the latest issue when id is null, paired
 * with a flag that is true whenever a request was sent. The DAO cache is read first. A miss
 * fetches the entry, stamps it with time, date and language, stores it and returns it. A hit is
 * refetched when stale or lacking needed article content, and the reply is then merged with the
 * cached answer fields, used to replace the cache, or used to trim local issues above the
 * server's, depending on id and issue number.
 */
package com.draratia.business.faq.repository

import app.network.ApiClient
import time.TimeUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.network.entity.req.HealthFaqReq
import app.storage.DateUtils
import kotlinx.coroutines.CoroutineScope
import app.prefs.KeySuffixProvider

/**
 * 调用结构化响应，以便将错误继续抛给上层
 * 注意：该方法涉及到 article 缓存
 * @param type 为 1 时，缓存中没有 article 内容则重新获取
 **/
internal suspend fun CoroutineScope.getAsk(id: Int?, type: Int): Pair<HealthFaqEntity?, Boolean> {
    // Set to true before each request, so the caller sees true even when the returned entry is
    // null.
    var needNetwork = false
    // 1. 数据库缓存中取
    val cacheData =
        if (id == null) SQLDatabase.getInstance().getHealthFaqDao().queryLatestAnswer()
        else SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(id)
    // 未指定 id 时按最新一期查询
    val isLatest = id == null

    // 2. 查询网络
    if (cacheData == null) { //空缓存
        needNetwork = true
        // With an id, the per-id endpoint gets articleFlag = type; without one, the latest-issue
        // endpoint is used, the same choice as the refresh at 59.
        val request = ApiClient.execute {
            if (id != null) {
                getHealthFaq(HealthFaqReq(id = id, articleFlag = type))
            } else {
                getLatestHealthFaq()
            }
        }

        // Request errors are rethrown as FaqReqException so the caller can tell a failure apart
        // from an empty result.
        if (request.error != null) throw FaqReqException(request.error?.localizedMessage ?: "", request.error!!)

        // A missing payload at any level returns null with the flag true and writes nothing to the
        // cache.
        val info = request.data?.data?.askInfo ?: return null to needNetwork

        // This timestamp is what the staleness check at 52 compares later; date is the same
        // instant formatted with the ISO pattern.
        info.timestamp = TimeUtils.currentTimeMillis()
        info.date = DateUtils.formatTimestamp(info.timestamp, DateUtils.isoDatePattern)
        info.answerPeople = info.peopleCount
        info.lang = KeySuffixProvider.appLang

        SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(info)

        return info to needNetwork
    }

    // Example: cached at 23:30 and read at 00:10 is refetched for the day change despite being
    // under an hour old; cached at 09:00 and read at 10:01 exceeds 3600000 ms.
    if (!DateUtils.isSameDay(cacheData.timestamp, TimeUtils.currentTimeMillis()) || //非同天
        TimeUtils.currentTimeMillis() - cacheData.timestamp > 3600000L ||  // 缓存超过一个小时
        cacheData.lang != KeySuffixProvider.appLang || //与缓存语言不一致
        (type == 1 && cacheData.articleContent.isNullOrEmpty())
    ) {
        // 缓存已过期，则重新获取
        needNetwork = true
        val request = ApiClient.execute {
            if (id != null) {
                getHealthFaq(HealthFaqReq(id = id, articleFlag = type))
            } else {
                getLatestHealthFaq()
            }
        }

        if (request.error != null) throw FaqReqException(request.error?.localizedMessage ?: "", request.error!!)

        val answerData = request.data?.data
        val info = answerData?.askInfo

        // An empty refresh passes the stale row's id and isLatest to deleteEmptyData and returns
        // null.
        if (request.data == null || info == null) {
            HealthFaqRepository.deleteEmptyData(cacheData.id, isLatest)
            return null to needNetwork
        }

        // 缓存和查询的数据相同
        if (info.id == cacheData.id) {
            // Same id: server fields are kept but the user's answer, answerDoRight and
            // answerPeople come from the cache, so a refresh does not wipe them; the new timestamp
            // restarts the one-hour window.
            return info.copy(
                answerPeople = cacheData.answerPeople, answer = cacheData.answer, answerDoRight = cacheData.answerDoRight,
                timestamp = TimeUtils.currentTimeMillis(), date = DateUtils.formatTimestamp(TimeUtils.currentTimeMillis(), DateUtils.isoDatePattern),
                lang = KeySuffixProvider.appLang
            ).also {
                // Cached article content fills in only when type is 1 and the server sent none.
                if (it.articleContent.isNullOrEmpty() && type == 1) it.articleContent = cacheData.articleContent
            }.also { SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(it) } to needNetwork
        }

        // Latest mode only: a newer server issue, e.g. 12 against cached 11, is stored as is, with
        // no merge, since it is a different issue.
        if (isLatest && info.issueNum > cacheData.issueNum) {
            info.timestamp = TimeUtils.currentTimeMillis()
            info.date = DateUtils.formatTimestamp(info.timestamp, DateUtils.isoDatePattern)
            info.lang = KeySuffixProvider.appLang

            SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(info)

            return info to needNetwork
        } else if (isLatest && info.issueNum < cacheData.issueNum) { // 本地期号大于服务端期号，清理本地脏数据
            // The id list is force-refreshed, then rows above the server's issue are deleted, e.g.
            // server 10 and cache 11 removes 11.
            HealthFaqRepository.getAskIdsCatchEx(true)
            SQLDatabase.getInstance().getHealthFaqDao().deleteDataGreaterThanIssueNum(info.issueNum)

            // If the server's id already has a local row, it is merged as at 79; otherwise the
            // server entry is stamped as is. Either result is saved.
            return (SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(info.id)?.let {
                info.copy(
                    answerPeople = it.answerPeople, answer = it.answer, answerDoRight = it.answerDoRight,
                    timestamp = TimeUtils.currentTimeMillis(), date = DateUtils.formatTimestamp(TimeUtils.currentTimeMillis(), DateUtils.isoDatePattern),
                    lang = KeySuffixProvider.appLang
                ).also { merged ->
                    if (merged.articleContent.isNullOrEmpty() && type == 1) merged.articleContent = it.articleContent
                }
            } ?: info.apply { timestamp = TimeUtils.currentTimeMillis(); date = DateUtils.formatTimestamp(info.timestamp, DateUtils.isoDatePattern); lang = KeySuffixProvider.appLang })
                .also { SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(it) } to needNetwork
        }
    }

    // Reached when the cache is fresh, or when a refresh returned a different id without a newer
    // or older latest issue; the cached row is returned even though the flag may be true.
    return cacheData to needNetwork
}
