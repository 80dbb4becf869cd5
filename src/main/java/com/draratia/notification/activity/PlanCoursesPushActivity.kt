/*
 * A push landing page for a custom plan course. initView shows today's date and connects the close
 * button, the description and the cover image to PlanCoursesPushClick with indexes 0, 1 and 2. It
 * then reads the "key_push_content" JSON extra inside AppDispatchers.scope and parses it into
 * PlanPushData. If the extra is empty or parses to null, the page finishes. Otherwise the data is
 * stored in ployEntity and the title, description and cover are set on Dispatchers.Main.
 * ployEntity is lateinit and stays unset until parsing succeeds.
 */
package com.draratia.notification.activity

import android.util.Log
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.ext.util.LogUtil
import com.google.gson.reflect.TypeToken
import com.draratia.business.customplan.model.PlanPushData
import com.draratia.databinding.NotifyPlanCoursesActBinding
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.listeners.PlanCoursesPushClick
import time.TimeUtils
import app.storage.DateUtils

class PlanCoursesPushActivity : BasePushActivity() {

    private lateinit var mViewBind: NotifyPlanCoursesActBinding
    lateinit var ployEntity: PlanPushData

    override fun getBackgroundResource(): Int? {
        return null
    }

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyPlanCoursesActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun initView() {
        // The pattern gives year/month/day followed by the full weekday name.
        val date = DateUtils.formatMillisAsDate(TimeUtils.currentTimeMillis(), "yyyy/MM/dd EEEE")
        val today = date
        mViewBind.dateToday.text = today
         mViewBind.tvViewClose.setDebouncedClickListener(PlanCoursesPushClick(this,0))
         mViewBind.tvViewDesc.setDebouncedClickListener(PlanCoursesPushClick(this,1))
         mViewBind.ivCover.setDebouncedClickListener(PlanCoursesPushClick(this,2))

        AppDispatchers.scope.launch {
            val json = intent.getStringExtra("key_push_content")
            LogUtil.log(Log.ASSERT, "TrainCourse act $json", null, false)
            // TextUtils.isEmpty is true for both a missing extra (null) and an empty string.
            if (TextUtils.isEmpty(json)) {
                finish()
                return@launch
            }
            // The cast is nullable because Gson can return null, for example for a "null" JSON
            // literal.
            val data = GsonUtils.getGson().fromJson(json, object : TypeToken<PlanPushData>() {}.type) as PlanPushData?
            if (data == null) {
                finish()
                LogUtil.log(Log.ASSERT, "TrainCourse act finish", null, false)
                return@launch
            }
            ployEntity = data
            LogUtil.log(Log.ASSERT, "TrainCourse act ${data.title}", null, false)
            // View updates are switched to Dispatchers.Main because the parsing coroutine is not
            // assumed to run there.
            withContext(Dispatchers.Main) {
                mViewBind.title.text = ployEntity.title
                mViewBind.desc.text = ployEntity.desc
                Glide.with(mViewBind.ivCover).load(ployEntity.imgUrl).into(mViewBind.ivCover)
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
