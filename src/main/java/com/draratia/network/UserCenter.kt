package com.draratia.network

import a.apiCall
import androidx.credentials.provider.b_2
import com.frame.work.ext.util.LogUtil2
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.draratia.network.entity.req.FCMReq
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.req.ThirdLoginReq
import app.events.EventClass
import app.storage.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiClient
import app.prefs.AppPrefs
import time.TimeUtils

object UserCenter {

    @Volatile
    private var configRequested = false

    @Volatile
    private var fcmTokenSent = false

    suspend fun thirdLogin(
        loginType: Int,
        accessToken: String,
        openId: String,
        nickName: String?,
        avatar: String?,
        callback: (Boolean) -> Unit
    ) {
        val ret = apiCall(ApiClient) {
            thirdLogin(ThirdLoginReq(loginType, accessToken, openId))
        }
        callback(ret.error == null)
    }

    fun updateAuthResp() {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil2.log(7, "SubscribeEvent == 1", null, false)
            val isVip = isVipActive
            val userPower = userPower
            val expireTime = userPower?.expireTime
            flowBusPost(EventClass())
        }
    }

    fun postFCMToken(fcmToken: String?) {
        // A null token returns at once and starts no request.
        val token = fcmToken ?: return
        CoroutineScope(Dispatchers.IO).launch {
            apiCall(ApiClient) { reportFcmToken(FCMReq(token)) }.apply {
                if (error == null) {
                    data?.let {
                        // The token is stored locally only after the server accepts it and returns
                        // data.
                        AppPrefs.setFcmToken(token)
                        fcmTokenSent = false
                    }
                }
                if (error != null) {
                    fcmTokenSent = false
                }
            }
        }
    }

    /**
     * Sign-out is sent as an init request with 0, and the callback reports success when the
     * response has no error.
     */
    suspend fun signOut(callback: (Boolean) -> Unit) = apiCall(ApiClient) {
        initApp(InitReq(0))
    }.let {
        callback(it.error == null)
    }

    suspend fun deleteAccount(callback: (Boolean) -> Unit) = apiCall(ApiClient) {
        logout()
    }.let {
        callback(it.error == null)
    }

    fun saveUserWeight(weight: Float) {
        CoroutineScope(Dispatchers.IO).launch {
            val weightDao = SQLDatabase.getInstance().getWeightDao()
            // Date and month are formatted from separate clock reads, so a save at midnight at the
            // end of a month can pair a day with the wrong month.
            val date = DateUtils.formatMillisWithPattern(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            val month = DateUtils.formatMillisWithPattern(
                System.currentTimeMillis(),
                "yyyy-MM"
            )
            // Several rows may exist for today's date; only the last one returned is updated, so
            // saving again the same day overwrites the weight instead of adding a row.
            weightDao.query(date).let {
                if (it.isNotEmpty()) {
                    val entity = it.last()
                    entity.weight = weight
                    weightDao.update(entity)
                } else {
                    // An id of 0 is passed for the new row.
                    weightDao.insert(
                        WeightEntity(0, date, month, weight, System.currentTimeMillis())
                    )
                }
            }
        }
    }


    fun checkConfig() {
        // The flag is raised before the request and lowered on an error or when data arrives; if
        // the call succeeds with null data it stays true.
        configRequested = true
        CoroutineScope(Dispatchers.IO).launch {
            apiCall(ApiClient) { getAppConfig() }.apply {
                if (error == null) {
                    data?.let {
                        // The request time is stamped onto the config before it is stored, so the
                        // saved value records when it was last fetched.
                        it.app_conf.lastRequest = TimeUtils.currentTimeMillis()
                        AppPrefs.appConfig = it.app_conf
                        configRequested = false
                        b_2.x("checkConfig ", it.app_conf.short_video_lang, false, 7, null)
                    }
                }
                if (error != null) {
                    configRequested = false
                }
            }
        }
    }
}
