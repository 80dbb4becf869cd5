/*
 * Looks up the stored entries for one custom id through the DAO and returns the first in the
 * query's order, or null when none match.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import kotlinx.coroutines.CoroutineScope

private class QueryDataBlock(
    private val customId: Long
) : suspend (CoroutineScope) -> HeartRateEntity? {
    override suspend operator fun invoke(scope: CoroutineScope): HeartRateEntity? {
        val dao = SQLDatabase.getInstance().getHeartRateDao()
        val datas = dao.queryByCidEffective(customId)
        return if (datas.isNotEmpty()) {
            datas[0]
        } else null
    }
}
