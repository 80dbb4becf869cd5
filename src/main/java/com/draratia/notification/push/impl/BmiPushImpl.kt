/*
 * Shows at most one BMI notification per day. After BasePush allows the push, it is skipped if
 * this entity was already pushed today or the BMI notification was already clicked today. The BMI
 * value comes from today's weight record when AppPrefs.isCalculated is set and is otherwise 0; it
 * is handed to BmiExecuteBlock on the main thread.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.calc.StepMetrics
import com.frame.work.ext.util.LogUtil
import com.draratia.db.SQLDatabase
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.ui.activity.bmi.BMICalculateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils

/**
 * BMI的推送
 */
class BmiPushImpl : BasePush() {

    override fun getPushType2(): PushType = PushObject.BMI

    /**
     * 查找推送实体
     * @param source Source
     * @param scheduleId Long
     * @return Pair<Boolean, PloyEntity?>
     */
    override suspend fun selectPushEntity(source: Source, scheduleId: Long): Pair<Boolean, PloyEntity?> {

        val selectPushEntity = super.selectPushEntity(source, scheduleId)
        //判断是否允许push
        if (!selectPushEntity.first) {
            return selectPushEntity
        }
        val response = selectPushEntity.second ?: return selectPushEntity

        // Both checks compare calendar days with now, so a push or click late yesterday does not
        // block today.
        val lastProTime = this.getLastPushTime(response.id)

        if (DateUtils.isSameDay(lastProTime, TimeUtils.now())) {
            LogUtil.log(Log.ERROR, "今天已经推送过BMI", "scpbOut_StepNotifyPush", false)
            return Pair(false, response)
        }

        if (DateUtils.isSameDay(this.getLastClickTime(), TimeUtils.now())) {
            LogUtil.log(Log.ERROR, "今天已经点击过BMI", "scpbOut_StepNotifyPush", false)
            return Pair(false, response)
        }

        // Today's date string is the key for the weight query; bmi stays 0 when BMI was not
        // calculated or the query returns null.
        val dateResult = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        var bmi = 0F
        if (AppPrefs.isCalculated) {
            val weightDao = SQLDatabase.getInstance().getWeightDao()
            weightDao.query(dateResult)?.first()?.let {
                bmi = StepMetrics.bmi(it.weight)
            }
        }

        // BmiExecuteBlock receives the raw value, including 0.
        withContext(Dispatchers.Main) {
            BmiExecuteBlock(bmi, this@BmiPushImpl, response).invoke()
        }

        return selectPushEntity
    }

    /**
     * @param activity AppCompatActivity
     * @param intent Intent
     * @return Boolean
     */
    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        // Base click handling runs first, then the BMI calculator screen opens; true marks the
        // click as handled.
        super.onNotificationClick(activity, intent)

        BMICalculateActivity.start(activity)
        return true
    }

}
