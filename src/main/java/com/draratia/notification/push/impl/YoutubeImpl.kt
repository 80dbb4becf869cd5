/*
 * Video push processor: it picks one video that has not been pushed yet from a stored video list,
 * refreshing that list over the network when needed. It loads the video's cover and shows a
 * notification, and a click switches to the video tab and opens that video. The last request time,
 * the pushed ids and the last list response are read from MMKV when the object is created and
 * written back whenever they change.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import time.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import app.notification.push.MultiTypePushNotification
import com.draratia.notification.showNotificationDefaults
import com.frame.work.ext.util.LogUtil
import com.google.gson.reflect.TypeToken
import com.draratia.business.video.VideoDataManager
import com.draratia.business.video.model.VideoInfo
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.VideoListResp
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import app.prefs.LocaleUtils
import app.events.TabLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage.DateUtils
import app.storage.MmkvHolder
import java.lang.ref.SoftReference

/**
 * 视频推送
 */
class YoutubeImpl : BasePush() {

    /**
     * Time of the last successful list request. It is compared with the current day to decide
     * whether the stored list and its token can be reused.
     */
    private var lastRequestTime: Long = MmkvHolder.getLongOrZero("YoutubeImpl_Request_Time", true)
    private var pushedIds: ArrayList<String>

    init {
        val ids = ArrayList<String>()
        try {
            // Pushed ids are stored under numbered keys, each holding a JSON string. Empty entries
            // are skipped, and an exception keeps whatever ids were read before it.
            val count = MmkvHolder.getArraySize("YoutubeImpl_Request_Pushed_array_index", true)
            for (index in 0 until count) {
                val key = "YoutubeImpl_Request_Pushed" + index
                val v = MmkvHolder.getStringOrEmpty(key, true)
                if (!TextUtils.isEmpty(v)) {
                    ids.add(GsonUtils.getGson().fromJson(v, object : TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        pushedIds = ids
    }

    private var videoListResp: VideoListResp? =
        MmkvHolder.getObject("YoutubeImpl_Request_Resp", object : TypeToken<VideoListResp>() {}, true) { null }

    /**
     * Returns null when no list is held or when no video in it has the given id.
     */
    fun getVideoById(id: String?): VideoInfo? {
        val slist = videoListResp ?: return null
        return slist.list?.firstOrNull { it.videoId == id }
    }

    suspend fun getVideoInfo(): VideoInfo? {
        val config = AppPrefs.appConfig?.short_video_lang ?: ""
        var b = false
        // An empty config leaves b false, so no video is pushed. Otherwise the system language
        // code must exactly equal one of the comma-separated entries: with config "en,es", system
        // "es" matches, but an entry " es" with a leading space would not.
        if (!TextUtils.isEmpty(config)) {
            LogUtil.log(Log.ERROR, "config:$config", "isShowWithLanguage", false)
            val sysLan = LocaleUtils.getLanguageCode()
            StringFormatter.log("sysLan:", sysLan, false, 6, "isShowWithLanguage")
            for (s in config.split(",")) {
                if (s == sysLan) {
                    b = true
                }
            }
        }
        if (!b) {
            return null
        }

        val curResp = videoListResp
        val sameDay = DateUtils.isSameDay(TimeUtils.currentTime(), lastRequestTime)
        var isNeedReq = true
        if (curResp != null && sameDay) {
            // 当天已有列表且还有未推送的视频时不再请求
            val pLst = curResp.list?.filter { return@filter pushedIds.indexOf(it.videoId) == -1 }
            // A null list also counts as no need to request, so a same-day response without a list
            // is kept as is.
            if (pLst == null || pLst.isNotEmpty()) {
                isNeedReq = false
            }
        }

        if (isNeedReq) {
            // The stored token is sent only on the same day, so a request on a new day starts
            // without one.
            val token = if (sameDay) curResp?.token else null
            val resp = VideoDataManager.requestVideoList(token, pushedIds, null)
            // A null response leaves the old list and time in place, and the selection below then
            // picks from the older list.
            if (resp != null) {
                videoListResp = resp
                MmkvHolder.putObject(resp, "YoutubeImpl_Request_Resp", true)

                lastRequestTime = TimeUtils.currentTime()
                try {
                    MMKV.defaultMMKV().encode("YoutubeImpl_Request_Time", lastRequestTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val lst = videoListResp?.list
        val dd = lst?.filter { it.videoId !in pushedIds }
        val video = dd?.firstOrNull() ?: run {
            LogUtil.log(Log.ERROR, "YoutubeImpl null", "scpbOut_StepNotifyPush", false)
            return null
        }

        // Once 20 ids are stored, the history is cleared before the new id is added, so earlier
        // videos can be pushed again.
        if (pushedIds.size >= 20) {
            pushedIds = arrayListOf<String>()
            MmkvHolder.putList("YoutubeImpl_Request_Pushed", pushedIds, true)
        }
        val tarr = ArrayList(pushedIds)
        tarr.add(video.videoId)
        pushedIds = tarr
        MmkvHolder.putList("YoutubeImpl_Request_Pushed", pushedIds, true)

        // 封面拉取
        try {
            // get() blocks the current thread until a 200 by 200 cover bitmap loads. Any failure
            // returns null, and then no notification is shown.
            val f = Glide.with(Ktx.appContext).asBitmap().load(video.coverImgUrl).submit(200, 200);
            val bmp = f.get()
            video.imageBmp = SoftReference(bmp)
            return video
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        if (!pair.first) {
            return pair
        }
        val pl = pair.second ?: return pair

        val video = getVideoInfo() ?: return false to pl
        withContext(Dispatchers.Main) {
            MultiTypePushNotification(Ktx.app, video, PushObject.Youtube)
                .showNotificationDefaults(PushObject.Youtube, true, buildChannelId(pl, false), pl)
        }

        recordPushScreen(pl.id, false)
        return pair
    }

    override fun getPushType2(): PushType {
        return PushObject.Youtube
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)

        val datas = intent.getStringExtra("key_push_content")
        // The id comes from the intent extra and is looked up through the registered Youtube
        // processor, not through this instance.
        val ic = PushControl.getProcessorByType(PushObject.Youtube) as YoutubeImpl?
        val v = ic?.getVideoById(datas)
        if (v == null) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabLocation(MainBaseActivity.MainTab.VIDEO), TabLocation::class.java.name)
            return true
        }

        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabLocation(MainBaseActivity.MainTab.VIDEO), TabLocation::class.java.name)
        // The video opens one second after the tab event, inside the activity's lifecycle scope,
        // so it is cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(1000)
            VideoDataManager.onClickVideo(v)
        }

        return true
    }

}
