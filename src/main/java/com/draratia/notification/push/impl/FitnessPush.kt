/*
 * Builds a fitness notification whose icon and text depend on the hour. Before 12 it shows a
 * weekday greeting, from 18 on it shows the kcal of a fitness plan, and in between it shows an
 * afternoon greeting with the user's name. It runs only when the base selection passes. It shows
 * the notification on the main thread and then records the screen. Clicking the notification runs
 * the main activity's fitness handler on the IO dispatcher.
 */
package com.draratia.notification.push.impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.storage.DateUtils
import collections.CollectionUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessState
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.main.MainBaseActivity
import java.util.Calendar
import java.util.Date
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FitnessPush : BasePush() {

    /**
     * Keys are Calendar.DAY_OF_WEEK values, where 1 is Sunday, so Sunday maps to
     * App_Push_Fitness_7 and Monday to App_Push_Fitness_1.
     */
    val WEEK_NAMES = mapOf(
            1 to R.string.App_Push_Fitness_7,
            2 to R.string.App_Push_Fitness_1,
            3 to R.string.App_Push_Fitness_2,
            4 to R.string.App_Push_Fitness_3,
            5 to R.string.App_Push_Fitness_4,
            6 to R.string.App_Push_Fitness_5,
            7 to R.string.App_Push_Fitness_6
    )

    //筛选推送实体
    override suspend fun selectPushEntity(source: Source, instant: Long): Pair<Boolean, PloyEntity?> {
        val selectPushEntity = super.selectPushEntity(source, instant)
        if (!selectPushEntity.first) return selectPushEntity
        val entity = selectPushEntity.second ?: return selectPushEntity
        //根据时间分阶段
        val content: String
        val title = R.string.App_Fitness33
        val idRes: Int
        val now = TimeUtils.now()
        // E.g. hour 11 takes the morning branch, hours 12 to 17 the afternoon branch, and hour 18
        // the evening branch.
        val hour = DateUtils.getHourFromDate(Date(now))
        if (hour < 12)//早安
        {
            idRes = R.drawable.svg_sunny
            // The Calendar is set to the same now as the hour check; every day value 1 to 7 has a
            // key, so the !! lookup finds a string.
            content = Ktx.appContext.getString(
                    WEEK_NAMES[Calendar.getInstance().apply {
                        timeInMillis = now
                    }[Calendar.DAY_OF_WEEK]]!!)
        } else
            if (hour >= 18)//晚上
            {
                idRes = R.drawable.svg_group
                val fitnessPlanDB = SQLDatabase.getInstance().getFitnessPlanDao()
                // Custom plans come first; they are replaced by the non-custom remaining plans
                // when the custom plan is invalid or when there are none.
                var queryFitnessPlanWithAll =
                        fitnessPlanDB.queryCusFitnessPlanWithAll()//自定义，过期时候-剩余
                if (!FitnessRepository.isCustomFitnessValid() || queryFitnessPlanWithAll.isEmpty())//已经过期，-剩余
                    queryFitnessPlanWithAll = fitnessPlanDB.queryFitnessPlanWithAll(false)//剩余

                // Prefers plans that are not over; if none qualify, the full list is kept.
                val noOver =
                        queryFitnessPlanWithAll.filter { it.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER }
                if (noOver.isNotEmpty()) queryFitnessPlanWithAll = noOver
                // With no plans kcalSum is null and the text shows 0 kcal.
                val kcalSum = CollectionUtils.firstOrNull(queryFitnessPlanWithAll)?.fitnessPlanEntity?.kcal

                // The name falls back to an empty string when no third-login user exists.
                content = Ktx.appContext.getString(
                        R.string.App_Push_Fitness_Night, UserCenter.thirdLoginUserEntity?.name
                        ?: "", kcalSum?.toString() ?: "0"
                )
            } else {
                idRes = R.drawable.svg_partly
                content = Ktx.appContext.getString(
                        R.string.App_Push_Fitness_Afternoon,
                        UserCenter.thirdLoginUserEntity?.name ?: ""
                )
            }

        // Notification display is switched to Main, and recordPushScreen runs only after it
        // returns.
        withContext(Dispatchers.Main) { fitnessExecuteNotify(idRes, content, title, entity) }
        recordPushScreen(entity.id, false)
        return selectPushEntity
    }

    override fun getPushType2(): PushType = PushObject.FITNESS

    override fun onNotificationClick(
            activity: AppCompatActivity,
            intent: Intent,
    ): Boolean {
        super.onNotificationClick(activity, intent)
        // Requires the activity to be a MainBaseActivity; any other activity makes the cast throw.
        val mainActivity = activity as MainBaseActivity
        // The launch is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed; true is returned before fitnessOnClick finishes.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            mainActivity.fitnessOnClick()
        }
        return true
    }
}
