/*
 * A singleton repository that sits in front of the video backend and the local database. Every
 * request method switches to the IO dispatcher and runs its call through ApiClient.execute. It
 * counts the call as successful only when error is null. Feed-style lists are first cut down to
 * entries whose url starts with the YouTube prefix. They are then passed to checkLikeCount, which
 * reconciles their like counts with the local like table. Two flags and a disinterest list are
 * loaded from MmkvHolder when the object is first initialised.
 */
package com.draratia.business.video

import android.text.TextUtils
import app.network.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.draratia.business.video.model.VideoInfo
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.VideoLikeEntity
import com.draratia.network.entity.resp.VideoLikeListResp
import com.draratia.network.entity.resp.VideoListResp
import com.draratia.network.entity.resp.VideoMediaBlackListResp
import com.draratia.network.entity.resp.VideoMediaFollowListResp
import com.draratia.network.entity.resp.VideoMediaHomeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.MmkvHolder
import app.events.VideoInfoEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import time.TimeUtils
import ui.text.StringListAdapter

object VideoRepository {

    /** Callers reach the repository through instance as well as by name. */
    val instance: VideoRepository get() = this

    /**
     * Starts from the stored flag, or true when nothing is stored; the default setter keeps later
     * changes in memory only.
     */
    var showVideoRed: Boolean = MmkvHolder.getBoolean("KEY_SHOW_VIDEO_RED", true)

    var showVideoGuide: Boolean = MmkvHolder.getBoolean("KEY_SHOW_VIDEO_GUIDE", true)

    /**
     * Has no initializer; the init block assigns it before anything else can read it.
     */
    var disinterestVideoList: ArrayList<String>

    // Restores the stored disinterest entries, one JSON string per index
    init {
        disinterestVideoList = ArrayList()
        // Any failure stops the loading, and entries added before the failure stay in the list.
        try {
            // The stored count bounds the loop: 0 or a missing count loads nothing, and 3 reads
            // the keys suffixed 0, 1 and 2. Empty values at any index are skipped rather than
            // ending the loop.
            val len = MmkvHolder.getInt("DISINTEREST_VIDEO_LIST_array_index", true)
            for (i in 0 until len) {
                val key = "DISINTEREST_VIDEO_LIST" + i
                val `val` = MmkvHolder.getString(key, true)
                if (!TextUtils.isEmpty(`val`)) {
                    disinterestVideoList.add(
                        GsonUtils.getGson().fromJson(
                            `val`,
                            StringListAdapter().getType()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Opens [videoInfo] in the video feed: the feed reloads around it. */
    fun onClickVideo(videoInfo: VideoInfo) {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
            .postEvent(VideoInfoEvent(videoInfo), VideoInfoEvent::class.java.name)
    }

    /**
     * Values below 1000, negatives included, are printed whole; larger ones are scaled to one
     * decimal, so 999 gives "999" and 1540 gives "1.5K".
     */
    fun formatLikeCount(count: Int): String {
        return if (count < 1000) count.toString() else "%.1fK".format(count / 1000.0)
    }

    /**
     * Negative input is clamped to zero, and minutes are not wrapped into hours: 125 gives "02:05"
     * and 3725 gives "62:05".
     */
    fun formatDuration(secs: Int): String {
        var duration = secs
        if (duration < 0) duration = 0
        val min = duration / 60
        val seconds = duration % 60
        return "%02d:%02d".format(min, seconds)
    }

    /**
     * The chosen constant is handed unchanged to requestVideoReportCall.
     */
    enum class ReportType {
        REPORT_CP,
        REPORT_VIOLENCE,
        REPORT_ADULT,
        REPORT_AD,
        REPORT_COLLATION,
        REPORT_OTHER,
        REPORT_NICK,
        REPORT_HEADER,
        BLACK,
        R_BLACK,
    }

    //*********** 缓存点赞 *****//
    suspend fun checkLikeCount(list: List<VideoInfo>) {
        // Loads the cached rows for every id in one query. A video whose cached count is higher
        // adopts that count, and nothing is written for it. For example, cached 12 and server 10
        // shows 12. Otherwise, including equal counts, the server count is queued to overwrite the
        // cache with the current time: cached 10 and server 12 stores 12.
        val dao = SQLDatabase.getInstance().getVideoLikeDao()
        val cvList = dao.queryVideosByIds(list.map { it.videoId })
        val cacheList = ArrayList<VideoLikeEntity>()
        list.forEach {
            val similarType = cvList.firstOrNull { cv -> cv.videoId == it.videoId }
            if (similarType != null && similarType.likeCount > it.likeCount) {
                it.likeCount = similarType.likeCount
            } else {
                cacheList.add(VideoLikeEntity(it.videoId, it.likeCount, TimeUtils.now()))
            }
        }
        // Runs even when nothing was queued, and then passes no entities.
        SQLDatabase.getInstance().getVideoLikeDao().insertOrUpdate(*cacheList.toTypedArray())
    }

    //*********** 对视频的反馈 *****//
    suspend fun requestVideoFeedback(
        videoId: String, feedback: String
    ): Boolean {

        // True only when there is no error, the inner payload exists and its result is exactly
        // "success"; any other outcome gives false.
        val value = withContext(Dispatchers.IO) {
            ApiClient.execute { requestVideoFeedbackCall(videoId, feedback) }
        }
        value.let {
            if (it.error == null) {
                val resp = it.data?.data
                if (resp != null) {
                    return resp.result == "success"
                }
            }
        }
        return false
    }

    //*********** 视频列表 *****//
    suspend fun requestVideoList(
        categoryId: String?, tag: List<String>, pageNo: Int?
    ): VideoListResp? {
        // The return inside the nested run leaves the whole function. The response object itself
        // is changed in place: its list is replaced by the filtered one, and checkLikeCount may
        // raise the counts of the kept items before the response is returned. An error or a
        // missing payload gives null.
        withContext(Dispatchers.IO) {
            ApiClient.execute { requestVideoListCall(pageNo, tag, categoryId) }
        }.run {
            if (error == null) {
                data?.data?.run {
                    list = list?.filter { video ->
                        video.url.startsWith("https://www.youtube.com")
                    }
                    list?.run {
                        if (isNotEmpty()) {
                            checkLikeCount(this)
                        }
                    }
                    return this
                }
            }
        }
        return null
    }

    //*********** 视频点赞列表 *****//
    suspend fun requestVideoLikeList(pageNo: Int): VideoLikeListResp? {
        withContext(Dispatchers.IO) {
            ApiClient.execute { requestVideoLikeListCall(pageNo) }
        }.run {
            if (error == null) {
                // Behaves like requestVideoList: it filters to the same url prefix and reconciles
                // like counts before returning the mutated response.
                data?.data?.apply {
                    list = list?.filter { video ->
                        video.url.startsWith("https://www.youtube.com")
                    }
                    list?.run {
                        if (isNotEmpty()) {
                            checkLikeCount(this)
                        }
                    }
                    return this
                }
            }
        }
        return null
    }

    //*********** 查询缓存的视频列表 *****//
    suspend fun queryBrowse(): MutableList<VideoInfo> {
        // Copies each stored row field by field into a new VideoInfo, in the order queryAll
        // returns them; an empty table gives an empty list.
        val list = ArrayList<VideoInfo>()
        val dao = SQLDatabase.getInstance().getVideoBrowsesDao()
        dao.queryAll().forEach {
            list.add(
                VideoInfo(
                    videoId = it.videoId,
                    url = it.url,
                    srcVideoId = it.srcVideoId,
                    coverImgUrl = it.coverImgUrl,
                    title = it.title,
                    content = it.content,
                    mediaId = it.mediaId,
                    mediaName = it.mediaName,
                    mediaIcon = it.mediaIcon,
                    mediaHomeUrl = it.mediaHomeUrl,
                    category = it.category,
                    likeCount = it.likeCount,
                    followFlag = it.followFlag,
                    likeFlag = it.likeFlag,
                    publishTime = it.publishTime
                )
            )
        }
        return list
    }

    //*********** 视频点赞 *****//
    suspend fun requestVideoLike(
        videoId: String, likeType: Int, userId: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            ApiClient.execute { requestVideoLikeCall(videoId, likeType, userId) }
        }.run {
            // Success needs only no error and a non-null data wrapper; unlike the feedback call,
            // no result field inside the payload is checked.
            if (error == null && data != null) {
                return true
            }
            false
        }
    }

    //*********** 视频关注 *****//
    suspend fun requestVideoFollow(mediaId: String, cancel: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // The flag is inverted before sending, so cancel = false sends true and cancel = true
            // sends false.
            ApiClient.execute { requestVideoFollowCall(!cancel, mediaId) }
        }.run {
            if (error == null && data != null) {
                return true
            }
            false
        }
    }

    //*********** 视频举报 *****//
    suspend fun requestVideoReport(vid: String, reportType: ReportType): Boolean {
        return withContext(Dispatchers.IO) {
            // Same success rule as requestVideoLike: no error and non-null data.
            ApiClient.execute { requestVideoReportCall(vid, reportType) }
        }.run {
            if (error == null && data != null) {
                return true
            }
            false
        }
    }

    //*********** 关注频道列表 *****//
    suspend fun requestMediaFollowList(
        pageNo: Int
    ): VideoMediaFollowListResp? {
        withContext(Dispatchers.IO) {
            ApiClient.execute { requestMediaFollowListCall(pageNo) }
        }.run {
            if (error == null) {
                // Returned as received, without url filtering or like reconciliation, unlike the
                // video lists.
                data?.data?.run {
                    return this
                }
            }
        }
        return null
    }

    //*********** 黑名单频道列表 *****//
    suspend fun requestMediaBlackList(
        pageNo: Int
    ): VideoMediaBlackListResp? {
        withContext(Dispatchers.IO) {
            ApiClient.execute { requestMediaBlackListCall(pageNo) }
        }.run {
            if (error == null) {
                // Like the follow list, this one is returned without filtering or like
                // reconciliation.
                data?.data?.run {
                    return this
                }
            }
        }
        return null
    }

    //*********** 频道视频列表 *****//
    suspend fun requestMediaHomeVideoList(
        mediaId: String,
        pageNo: String?
    ): VideoMediaHomeResp? {
        withContext(Dispatchers.IO) {
            ApiClient.execute { requestMediaHomeVideoListCall(mediaId, pageNo) }
        }.run {
            if (error == null) {
                data?.data?.run {
                    // Applies the same prefix filter and like-count reconciliation as
                    // requestVideoList. Here pageNo is a nullable string and is passed through
                    // unchanged.
                    list = list?.filter { video ->
                        video.url.startsWith("https://www.youtube.com")
                    }
                    list?.run {
                        if (isNotEmpty()) {
                            checkLikeCount(this)
                        }
                    }
                    return this
                }
            }
        }
        return null
    }

}

/** The video repository under the name the video push uses. */
typealias VideoDataManager = VideoRepository
