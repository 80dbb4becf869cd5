/*
 * Singleton whose suspending FAQ lookups run under Dispatchers.IO. Its CatchEx wrappers print a
 * FaqReqException and return null instead of throwing, and a cleanup step rewrites or clears
 * cached FAQ rows in the database.
 */
package com.draratia.business.faq.repository

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object HealthFaqRepository {

    suspend fun getAsk(fAQId: Int?, csId: Int) = withContext(Dispatchers.IO) {
        this.getAsk(fAQId, csId)
    }

    /**
     * 可能出现异常的请求
     */
    suspend fun getAskCatchEx(fAQId: Int?, csId: Int) = try {
        // Only FaqReqException becomes null; other exceptions, cancellation included, still reach
        // the caller.
        getAsk(fAQId, csId)
    } catch (e: FaqReqException) {
        e.printStackTrace()
        null
    }

    suspend fun getAskIds(isOnline: Boolean) = withContext(Dispatchers.IO) {
        this.getAskIds(isOnline)
    }

    suspend fun getAskIdsCatchEx(isOnline: Boolean) = try {
        getAskIds(isOnline)
    } catch (e: FaqReqException) {
        e.printStackTrace()
        null
    }


    /**
     * Offline deletes just the row for id and zeroes each remaining answer's timestamp; online
     * ignores id and empties both FAQ tables. There is no dispatcher switch here, so the DAO calls
     * run on the caller's context.
     */
    suspend fun deleteEmptyData(id: Int, isOnline: Boolean) {
        if (isOnline.not()) {
            // Refresh the ask ids, then delete the data for this id
            getAskIdsCatchEx(true)
            // A failed id refresh yields null above and does not stop this delete.
            SQLDatabase.getInstance().getHealthFaqDao().deleteData(id)
            // Reset the timestamp of all answers to 0
            val allAnswer = SQLDatabase.getInstance().getHealthFaqDao().queryAllAnswer()
            // Skipping the write when nothing remains avoids an insertOrUpdate call with an empty
            // vararg.
            if (allAnswer.isNotEmpty()) {
                for (answer: HealthFaqEntity in allAnswer) {
                    answer.timestamp = 0L
                }
                SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(*allAnswer.toTypedArray())
            }
        } else {
            SQLDatabase.getInstance().getHealthFaqDao().deleteAllSimpleData()
            SQLDatabase.getInstance().getHealthFaqDao().deleteAllData()
        }
    }

    suspend fun getIssueByUnDo() = withContext(Dispatchers.IO) {
        this.getIssueByUnDo()
    }
}
