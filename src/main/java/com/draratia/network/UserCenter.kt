/*
 * UserCenter keeps the signed-in user's session: it reads the cached auth response from MMKV,
 * derives login and VIP status from it, and saves new auth responses after login, sign-out,
 * account deletion and power sync. The multi-argument updateAuthResp is the hub that thirdLogin,
 * signOut, deleteAccount and updateUserPower all reach. It switches the per-user MMKV store, wipes
 * local data when the user id changes, rewrites the cached auth model and posts update events.
 * currentUser and thirdLoginUser are in-memory copies of stored values, so they are cleared or
 * refilled whenever the stored copy changes.
 */
package com.draratia.network

import android.util.Log
import app.activity.ActivityTracker
import android.text.TextUtils
import app.network.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.common.android.coroutinehttp.lib.ApiException
import com.common.android.flowbus.postEvent
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.model.ThirdLogin
import com.draratia.model.User
import com.draratia.model.UserPower
import com.draratia.network.entity.req.FCMReq
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.req.ThirdLoginReq
import com.draratia.network.entity.req.UserWeightReq
import com.draratia.network.entity.resp.AuthResp
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import com.google.gson.reflect.TypeToken
import app.ui.AppDispatchers
import app.dialog.GuideDialogQueue
import app.events.ItemEvent
import app.events.EventClass
import com.draratia.db.entity.WeightEntity
import events.UserUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import java.util.Date

object UserCenter {

    /**
     * Once set, this flag is never cleared, so later checkConfig calls in the same process skip
     * the request even if the first one stored no config.
     */
    private var configRequested = false
    //用于控制是否已发送过Token，确保只发送一次
    private var fcmTokenSent = false

    //上次刷新VIP信息的时间
    private var lastVipRefreshTime: Long = 0L

    /**
     * Null means the value has not been loaded yet; the user getter refills it from storage.
     */
    var currentUser: User? = null
        private set
    private var thirdLoginUser: ThirdLogin? = null

    /**
     * When the cache is empty this decodes the stored AuthResp, so a missing or unparsable record
     * leaves it null and every later access tries the read again.
     */
    val user: User?
        get() {
            if (currentUser != null) {
                LogUtil.v("User $currentUser")
            } else {
                val authResp = loadAuthResp()
                currentUser = authResp?.user
                LogUtil.v("User $currentUser")
            }
            return currentUser
        }

    /**
     * Reads only the cached field, not the user getter, so it stays -1 until something has loaded
     * the user.
     */
    val userId: Long
        get() = currentUser?.id ?: -1L

    val thirdLoginUserEntity: ThirdLogin?
        get() {
            if (thirdLoginUser != null) {
                LogUtil.v("ThirdLoginUser $thirdLoginUser")
            } else {
                // A failed read is only printed and leaves the cache null, so the next access
                // retries.
                try {
                    thirdLoginUser =
                        MmkvHolder.getObject("key_third_auth_model", object : TypeToken<ThirdLogin?>() {}, true) { null }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtil.v("ThirdLoginUser $thirdLoginUser")
            }
            return thirdLoginUser
        }

    /**
     * There is no cache here; every call decodes the stored auth record again.
     */
    val userPower: UserPower?
        get() {
            val authResp = loadAuthResp()
            return authResp?.userPower
        }

    val isLoggedIn: Boolean
        get() {
            if (user == null) {
                return false
            }
            // The elvis binds tighter than the comparison, so a null id counts as 0 and reports
            // not logged in.
            return user?.id ?: 0L != 0L
        }

    /**
     * Returns true while membership is active: isVip is 1 and either the expiry (in seconds) is
     * still ahead or lifeTimeFlag is 1. As a side effect it starts a flavor power sync at most
     * once every five minutes.
     */
    fun isVipActive(): Boolean {
        val userPower = userPower
        val hasMembershipExpired: Boolean
        if (userPower != null && userPower.isVip == 1) {
            LogUtil.v(
                "VIP到期时间：${
                    DateUtils.formatMillisAsDate(
                        userPower.expireTime * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
            )
            // Example: expireTime 1,700,000,000 and now 1,700,000,100 seconds with lifeTimeFlag 0
            // makes the inner test true, so the result is false. With lifeTimeFlag 1 the result
            // stays true.
            hasMembershipExpired =
                !(((TimeUtils.getCurrentTimeMills() / 1000) >= userPower.expireTime) && userPower.lifeTimeFlag != 1)
            if (!hasMembershipExpired) {
                LogUtil.v("距离刷新VIP还有：" + (TimeUtils.getCurrentTimeMills() - lastVipRefreshTime) / (60 * 1000.0))
                //最后刷新时间大于5分钟时才刷新
                if (TimeUtils.getCurrentTimeMills() - lastVipRefreshTime > (5 * 60 * 1000)) {
                    // The timestamp is taken before the sync, so further calls within 300,000 ms
                    // skip it.
                    lastVipRefreshTime = TimeUtils.getCurrentTimeMills()
                    StepApp.flavor.syncUserPower(true)
                }
            }
        } else {
            hasMembershipExpired = false
            // A null power or an empty itemId maps to an empty string, so no sync is started for a
            // user without a purchased item.
            if (!TextUtils.isEmpty(userPower?.itemId ?: "")) {
                //最后刷新时间大于5分钟时才刷新
                if (TimeUtils.getCurrentTimeMills() - lastVipRefreshTime > (5 * 60 * 1000)) {
                    lastVipRefreshTime = TimeUtils.getCurrentTimeMills()
                    StepApp.flavor.syncUserPower(false)
                }
            }
        }
        return hasMembershipExpired
    }

    fun checkConfig() {
        val appConfig = AppPrefs.appConfig
        LogUtil.v("checkConfig 1")
        // A config already fetched on the same calendar day ends the check before any request.
        if (appConfig != null) {
            //一天只请求一次
            if (DateUtils.isSameDay(TimeUtils.getCurrentTimeMills(), appConfig.lastRequest)) {
                return
            }
        }
        if (!configRequested) {
            LogUtil.v("checkConfig 2")
            configRequested = true
            AppDispatchers.IO.launch {
                val resp = ApiClient.request { getAppConfig() }
                resp.data?.app_conf?.let {
                    // Only a response that carries app_conf is saved, stamped with now so that
                    // later checks that day return early.
                    it.lastRequest = TimeUtils.getCurrentTimeMills()
                    AppPrefs.appConfig = it
                }
            }
        }
    }

    fun loadAuthResp(): AuthResp? {
        return try {
            // This reads the default MMKV instance under a fixed key; a JSON parse error is caught
            // and yields null.
            val kv = MMKV.defaultMMKV()
            kv.decodeString("key_auth_model_20221205")?.let {
                GsonUtils.getGson().fromJson(
                    it,
                    AuthResp::class.java
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun updateAuthResp() {
        // The computed locals are not used further; the effects are the throttled sync inside
        // isVipActive and the EventClass broadcast.
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.log(Log.ASSERT, "SubscribeEvent == 1", null, false)
            val isVip = isVipActive()
            val userPower = userPower
            val expireTime = userPower?.expireTime
            postEvent(EventClass())
        }
    }

    fun refreshAuthResp(resp: AuthResp?) {
        // Current VIP state is passed as the previous one, so updateAuthResp can tell whether the
        // new record changes it.
        updateAuthResp(isVipActive(), false, resp)
    }

    fun updateUserPower(userPower: UserPower, isDaily: Boolean = false) {
        // The VIP state is captured before the new power is applied, so an active-to-inactive
        // change can be detected.
        val hasVip = isVipActive()
        val resp = loadAuthResp()
        resp?.userPower = userPower
        if (isVipActive()) {
            AdControl.resetAdState()
        } else if (hasVip) {
            // Ads are set up again only when an activity is on top to host them.
            if (ActivityTracker.getTopActivity() != null) {
                AdControl.initAd()
            }
        }

        // The copy with the new power is what gets saved.
        updateAuthResp(hasVip, isDaily, resp)
    }

    fun updateAuthResp(
        hasVip: Boolean,
        isDaily: Boolean,
        resp: AuthResp?,
    ): Boolean {
        // This becomes false only when a different user replaces an existing stored one.
        var ret = true
        LogUtil.v("User updateAuthResp 1")
        if (resp?.user != null) {
            LogUtil.v("User updateAuthResp 2")
            val newMmkvId = "mmkv_" + resp?.user?.id
            // Each user id has its own store named "mmkv_<id>"; the old store is synced before the
            // handle is replaced.
            if (MmkvHolder.defaultMmkv == null || newMmkvId != MmkvHolder.storeName) {
                MmkvHolder.storeName = newMmkvId
                MmkvHolder.defaultMmkv?.sync()
                MmkvHolder.defaultMmkv = MMKV.mmkvWithID(newMmkvId)
            }
            val oldAuthResp = loadAuthResp()
            // If the stored user id differs from the incoming one, the previous user's steps,
            // database and achievements are wiped and the guide dialogs are queued again.
            if (oldAuthResp != null && oldAuthResp.user?.id != resp?.user?.id) {
                ret = false
                clearUserData()
                postEvent(ItemEvent())
                GuideDialogQueue.restore()
            }
            currentUser = resp?.user
            LogUtil.v("User data${resp?.user}")
            MmkvHolder.putObjectSync(resp, "key_auth_model_20221205", true)

            AchieveRepository.initASync()

            StepApp.flavor.initPointUserId(Ktx.appContext)
            // Clearing and then calling the getter reloads the user from the record just saved
            // rather than from the response object.
            currentUser = null
            user
            EventReport.reportAfInfoToService()
            postEvent(UserUpdateEvent())
            // Today's step data is rebuilt on the main thread only when VIP status flipped or for
            // a daily update.
            if (hasVip != isVipActive() || isDaily) {
                AppDispatchers.App.launch(Dispatchers.Main) {
                    StepCountControl.control.forceUpdateTodayToday()
                }
            }
        } else {
            currentUser = resp?.user
            // With no user in the response, local data is wiped and the response, possibly null,
            // is stored as it stands.
            clearUserData()
            MmkvHolder.putObjectSync(resp, "key_auth_model_20221205", true)
        }
        // This runs on both branches, so every auth change may trigger the daily config fetch.
        checkConfig()
        return ret
    }

    private fun clearUserData() {
        StepCountControl.control.clearData()
        SQLDatabase.reset()
        AchieveData.reset()
    }

    fun saveUserWeight(weight: Float) {
        CoroutineScope(Dispatchers.IO).launch {
            val weightDao = SQLDatabase.getInstance().getWeightDao()
            val date = DateUtils.formatMillisWithPattern(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            val month = DateUtils.formatMillisWithPattern(
                System.currentTimeMillis(),
                "yyyy-MM"
            )
            // This upserts one row per day: the last row for today's date gets the new weight,
            // otherwise a row is inserted with id 0.
            weightDao.query(date).let {
                if (it.isNotEmpty()) {
                    val entity = it.last()
                    entity.weight = weight
                    weightDao.update(entity)
                } else {
                    weightDao.insert(
                        WeightEntity(0, date, month, weight, System.currentTimeMillis())
                    )
                }
            }
        }
        // The preference is set at once, without waiting for the database coroutine above.
        AppPrefs.userWeight = weight
        val defaultWeightTarget = AppPrefs.getDefaultWeightTarget()
        AppDispatchers.IO.launch {
            val resp = ApiClient.execute { saveUserWeight(UserWeightReq(defaultWeightTarget)) }
            // A failed upload is only logged; it is not retried.
            if (resp.error == null) {
                LogUtil.v("saveUserWeight ok")
            } else {
                LogUtil.v("saveUserWeight error")
            }
        }
    }

    /**
     * Returns 0 on success; otherwise the ApiException code, the response code, or -1 when neither
     * is present.
     */
    suspend fun thirdLogin(
        accessTokenPlatform: Int, accessToken: String, code: String,
        platform: String, providerId: String,
        callback: ((Boolean) -> Unit)?,
    ): Int {
        val ret = ApiClient.execute {
            thirdLogin(ThirdLoginReq(accessTokenPlatform, accessToken, code))
        }
        val baseResponse = ret.data
        val error = ret.error
        if (error == null && baseResponse != null && baseResponse.data != null) {
            // Captured before the update so that a change of account can be detected afterwards.
            val lastUserId = userId
            val login = ThirdLogin(accessTokenPlatform, accessToken, providerId, platform)
            thirdLoginUser = login
            MmkvHolder.putObjectSync(
                login,
                "key_third_auth_model",
                true
            )
            thirdLoginUser = login
            // Clearing the stored token goes with the account change.
            AppPrefs.fcmToken = ""
            updateAuthResp(isVipActive(), false, baseResponse.data)
            // 没有回调且用户已切换时，回到主页
            if (callback?.invoke(true) == null && lastUserId != userId) {
                ActivityTracker.getTopActivity()?.let {
                    MainBaseActivity.startClearTop(it)
                }
            }
            return 0
        }
        callback?.invoke(false)
        return if (error is ApiException) error.code else baseResponse?.code ?: -1
    }


    suspend fun signOut(callback: ((Boolean) -> Unit)?) {
        val lid = userId
        // A fresh auth response from the init call replaces the logged-in one.
        val resp = ApiClient.request { initApp(InitReq(0)) }
        val authResp = resp.data
        val result = (resp.error == null && authResp != null)
        if (result) {
            thirdLoginUser = null
            AppPrefs.fcmToken = ""
            MmkvHolder.putObjectSync(
                null,
                "key_third_auth_model",
                true
            )
            thirdLoginUser = null
            refreshAuthResp(authResp)
            val logoutUser = (lid != userId)
            // The callback gets true only when the user id actually changed.
            callback?.invoke(logoutUser)
        }
        // If there is no error but no data, the callback is not called at all.
        if (resp.error != null) {
            callback?.invoke(false)
        }
    }

    suspend fun deleteAccount(callback: ((Boolean) -> Unit)?) {
        val resp = ApiClient.execute { logout() }
        if (resp.error == null && resp.data != null) {
            thirdLoginUser = null
            // Body metrics are reset to -1.
            AppPrefs.userHeight = -1f
            AppPrefs.userWeight = -1f
            AppPrefs.userStepLen = -1f
            // Passing null takes the no-user branch of updateAuthResp, which wipes local data and
            // stores null.
            refreshAuthResp(null)
            MmkvHolder.putObjectSync(
                null,
                "key_third_auth_model",
                true
            )
            // 删除账户完成
            thirdLoginUser = null
            AppPrefs.lastLoadArticlesTime = 0L
            AchieveRepository.deleteAccount()
            callback?.invoke(true)
        }
        if (resp.error != null) {
            callback?.invoke(false)
        }
    }

    fun getDaysSinceStart(): Int {
        // 获取存储的出生时间值
        val beBornTime = AppPrefs.beBornTime
        // 如果 beBornTime 为 0，返回默认值 30
        if (beBornTime == 0L) {
            return 30
        }
        // 将 beBornTime 转换为年龄
        return DateUtils.getAge(Date(beBornTime), Date(TimeUtils.getCurrentTimeMills()))
    }

    // 已登录时只上报一次FCM token
    fun postFCMToken(token: String) {
        if (isLoggedIn && !fcmTokenSent) {
            // The flag is set before the request, so a failed upload is not retried in this
            // process. While logged out nothing is sent and the flag stays unset, so a later call
            // can still send.
            fcmTokenSent = true
            AppDispatchers.IO.launch {
                val resp = ApiClient.request { reportFcmToken(FCMReq(token)) }
                if (resp.error == null) {
                    LogUtil.v("postFCMToken")
                } else {
                    LogUtil.v("updateFcmToken error")
                }
            }
        }
    }
}
