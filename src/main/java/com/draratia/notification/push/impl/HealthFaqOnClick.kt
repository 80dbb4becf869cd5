/*
 * Handles a tap on the health FAQ push. It parses the click action as JSON into a HealthFaqEntity,
 * stores the chosen answer and whether it matched rightAnswer, then opens that FAQ's detail on the
 * main thread. A FaqReqException opens the default FAQ screen instead.
 */
package com.draratia.notification.push.impl

import com.blankj.utilcode.util.GsonUtils
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainBaseActivity.healthFaqOnClick(clickAction: String, clickId:Int) {

    try {
        val healthFaqEntity = GsonUtils.fromJson(clickAction, HealthFaqEntity::class.java)
        healthFaqEntity?.apply {
            // -1 means the notification was opened without choosing an answer
            if (clickId!=-1) {
                answer = clickId
                val result: Boolean = rightAnswer == clickId
                // With rightAnswer 2, clickId 2 stores 1 and clickId 3 stores 0.
                answerDoRight = if(result)1 else 0
                SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(this)
            }
            withContext(Dispatchers.Main) {
                openHealthFaqDetail(this@healthFaqOnClick, this@apply)
            }
        }
    } catch (e: FaqReqException) {
        withContext(Dispatchers.Main) {
            openHealthFaqDefault(this@healthFaqOnClick)
        }

    }

}
