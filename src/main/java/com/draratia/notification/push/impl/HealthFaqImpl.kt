/*
 * Decides whether a health FAQ push may go out, and handles taps on it. The ids of questions
 * already pushed are loaded from MMKV when the instance is built. They are held in pushedIds, and
 * the whole list is rewritten each time getHealthFaq picks a new question. selectPushEntity runs
 * the base selection first, then asks getHealthFaq for an unanswered question that has not been
 * pushed yet. Only when one is found does it show the notification on the main thread and record
 * the push; otherwise it turns the base result into a refusal.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.google.gson.reflect.TypeToken
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthFaqImpl : BasePush() {

    private companion object {
        const val REQUEST_PUSHED = "HealthFaqImpl_Request_Pushed"
    }

    private var pushedIds: MutableList<String>

    init{
        val list: MutableList<String> = mutableListOf()
        try {
            // Reads the list in its stored layout: a size under the _array_index key, then one
            // JSON string per index under the prefix plus that index. For a size of 2, the keys
            // are the prefix followed by 0 and by 1.
            val size = MmkvHolder.getArraySize("${REQUEST_PUSHED}_array_index", true)
            for (i in 0 until size) {
                val value = MmkvHolder.getStringOrEmpty("${REQUEST_PUSHED}${i}", true)
                // Empty entries are skipped, and an exception keeps the ids read so far instead of
                // failing construction.
                if (!TextUtils.isEmpty(value)) {
                    list.add(GsonUtils.getGson().fromJson(value, object : TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pushedIds = list
    }

    internal suspend fun getHealthFaq(): HealthFaqEntity? {
        val realAsk = try {
            // A FaqReqException from the repository is treated the same as having no question.
            val (realAsk, _) = HealthFaqRepository.getAsk(null, 0)
            realAsk
        } catch (e: FaqReqException) {
            null
        }
        if(realAsk == null) {
            LogUtil.log(Log.ERROR, "HealthFaqImpl null", "scpbOut_StepNotifyPush", false)
            return null
        }
        // 同一条faq，只会被推一次。回答了的，就不会再推。
        if (pushedIds.contains(realAsk.id.toString())) {
            return null
        }
        if (realAsk.answer != null) {
            return null
        }
        // A new list replaces pushedIds rather than changing it in place, and the whole list is
        // saved before the caller shows the notification.
        val list = pushedIds.toMutableList()
        list.add(realAsk.id.toString())
        // 添加新消息
        pushedIds = list
        MmkvHolder.putList(REQUEST_PUSHED, list, true)
        return realAsk
    }

    override fun getPushType2(): PushType = PushObject.HealthFaq

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        val ployId = intent.getStringExtra("key_push_content")
        // The progress defaults to -1 when the extra is missing. With a non-empty ploy id, the
        // activity must be a MainBaseActivity, and healthFaqOnClick runs on the IO dispatcher;
        // otherwise the FAQ detail screen opens.
        val ployProgress = intent.getIntExtra("key_push_content2", -1)
        if (!TextUtils.isEmpty(ployId)) {
            val mainActivity = activity as MainBaseActivity
            activity.lifecycleScope.launch(Dispatchers.IO) {
                mainActivity.healthFaqOnClick(ployId!!, ployProgress)
            }
        } else {
            HealthFaqDetailActivity.open(activity)
        }
        return true
    }

    override suspend fun selectPushEntity(source: Source, now: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, now)
        if (!pair.first) {
            return pair
        }
        // A successful base result without a PloyEntity is passed back unchanged.
        val ployEntity = pair.second ?: return pair

        val realAsk = getHealthFaq()
        if (realAsk == null) {
            // With no question to push, only the flag is turned off; the PloyEntity stays in the
            // pair.
            return pair.copy(first = false)
        } else {
            withContext(Dispatchers.Main) {
                healthFaqExecuteNotify(realAsk, ployEntity)
            }
            recordPushScreen(ployEntity.id, false)
        }
        return pair
    }

}
