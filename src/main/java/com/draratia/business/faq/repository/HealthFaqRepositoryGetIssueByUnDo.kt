/*
 * Picks the next FAQ issue to show in a rotation, looking for one the user has not answered. It
 * uses a force-refreshed id list, the local answers read once, and a current-issue pointer kept in
 * AppPrefs. On each pass, a mismatch between the stored max in MMKV and the first id's issue
 * number moves the pointer to that first issue; otherwise the pointer advances to the next issue,
 * wrapping to the first. The current issue's unanswered local row is used, or the entry is fetched
 * when there is no local row. The loop ends on a hit, or on the second pass that ends at the last
 * issue without one.
 */
package com.draratia.business.faq.repository

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import app.prefs.AppPrefs

internal suspend fun CoroutineScope.getIssueByUnDo(): HealthFaqEntity? {
    val ids = HealthFaqRepository.getAskIdsCatchEx(true)
    if (ids.isNullOrEmpty()) return null

    // Entries fetched at 222 are not added to this list.
    val dbAnswerList = SQLDatabase.getInstance().getHealthFaqDao().queryAllAnswer()
    var retried = 0
    var queryAnswer: HealthFaqEntity? = null
    while (true) {
        // Id of the issue the pointer lands on, used for the fetch at 222.
        var questId = 0
        // 切换到下一期，并记录该期的 id
        val forUi: () -> Unit = {
            val index = ids.indexOfFirst { it.issueNum == AppPrefs.getHealthFaqPollingCurrent() }
            val next = ids.getOrNull(index + 1) ?: ids.first()
            AppPrefs.setHealthFaqPollingCurrent(next.issueNum)
            questId = next.id
        }

        // A failed read gives 0, which usually mismatches at 194 and resets the pointer to the
        // first entry.
        val maxSequence = try {
            MMKV.defaultMMKV().decodeInt("key_health_faq_polling_max", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        if (maxSequence != ids.first().issueNum) {
            val issueNum = ids.first().issueNum
            if (AppPrefs.lastHeartMeasureCount != issueNum) {
                AppPrefs.lastHeartMeasureCount = issueNum

                try {
                    MMKV.defaultMMKV().encode("key_health_faq_polling_max", issueNum)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            AppPrefs.setHealthFaqPollingCurrent(ids.first().issueNum)
            questId = ids.first().id

            // If the first issue has local rows and none lacks an answer, it counts as answered
            // and the pointer moves one on.
            if (dbAnswerList.any { AppPrefs.getHealthFaqPollingCurrent() == it.issueNum } && dbAnswerList.find { AppPrefs.getHealthFaqPollingCurrent() == it.issueNum && it.answer == null } == null) {
                forUi()
            }
        } else {
            forUi()
        }

        val curAnswer = dbAnswerList.find { it.issueNum == AppPrefs.getHealthFaqPollingCurrent() }

        // A local row that is already answered yields null here, so the loop moves on; without any
        // local row, the entry is fetched with type 0.
        queryAnswer = if (curAnswer != null) {
            //找到当前期无 answer 的，作为任务数据进行展示
            dbAnswerList.find { it.issueNum == AppPrefs.getHealthFaqPollingCurrent() && it.answer == null }
        } else {
            HealthFaqRepository.getAskCatchEx(questId, 0)?.first //无缓存，获取新的记录
        }

        if (queryAnswer != null) {
            break
        }

        //如果已经是最后一个，它同时也是 null answer，那么重复1次
        if (AppPrefs.getHealthFaqPollingCurrent() == ids.last().issueNum) {
            retried++

            if (retried == 1) {
                continue
            } else {
                break
            }
        }
    }

    return queryAnswer
}
