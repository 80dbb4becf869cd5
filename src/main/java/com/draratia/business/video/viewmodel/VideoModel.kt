/*
 * Loads pages of videos for a video list screen from one of several sources (the recommended feed,
 * a media's home list, the liked list, or local browse history), optionally reorders them around a
 * current video, wraps each in a page item with interstitial ad slots, and posts the result to
 * videoPageLiveData. The mutable fields token, pageNo, adIndex and itemIndex carry the paging
 * cursor and ad counting from one load to the next, and a refresh resets them before fetching. The
 * remaining methods fire and forget IO coroutines that write browse history or send like and
 * feedback requests.
 */
package com.draratia.business.video.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.VideoInfo
import com.draratia.business.video.model.VideoItemData
import com.draratia.business.video.model.VideoPageData
import com.draratia.business.video.model.VideoPageDefaultData
import com.draratia.business.video.model.VideoType
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.VideoBrowseEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.VideoLikeListResp
import com.draratia.network.entity.resp.VideoListResp
import com.draratia.network.entity.resp.VideoMediaHomeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import time.TimeUtils
import java.util.UUID

class VideoModel : BaseViewModel() {

    val videoPageLiveData = MutableLiveData<VideoPageData>()

    /**
     * Number of ads placed so far; the first ad gets 1, and the count keeps growing across pages
     * until a refresh resets it.
     */
    var adIndex = 0
    /**
     * It is never reset between pages, so ad spacing continues across loads.
     */
    var itemIndex = 0 // Index of the video items added so far
    /**
     * Paging cursor for the feed and media lists, replaced by every successful response; a null
     * token from the server is read as no further pages.
     */
    var token: String? = null
    /**
     * Next page to request for the liked list.
     */
    var pageNo = 1
    /**
     * When set, every fetched list is sorted with VideoComparator built from this video.
     */
    var currentVideo: VideoInfo? = null

    /**
     * Browse history is read from the repository in one go, so hasMore is always false.
     */
    suspend fun requestBrowseVideoList(): Pair<Boolean, List<VideoInfo>?> {
        val videoBrowsedList: List<VideoInfo>? = VideoRepository.instance.queryBrowse()
        return Pair(false, videoBrowsedList)
    }

    suspend fun requestLikeVideoList(): Pair<Boolean, List<VideoInfo>?> {
        val videoResp: VideoLikeListResp =
            VideoRepository.instance.requestVideoLikeList(pageNo) ?: return Pair(false, null)
        // More pages exist only if the server's next page is past the one just asked for, e.g.
        // pageNo 1 and nextPageNo 2 gives true and pageNo becomes 2; a null response leaves pageNo
        // unchanged.
        val hasNext = pageNo < videoResp.nextPageNo
        pageNo = videoResp.nextPageNo
        return Pair(hasNext, videoResp.list)
    }

    suspend fun requestMediaVideoList(mediaId: String?): Pair<Boolean, List<VideoInfo>?> {
        val videoResp: VideoMediaHomeResp =
            VideoRepository.instance.requestMediaHomeVideoList(mediaId ?: "", token)
                ?: return Pair(false, null)
        this.token = videoResp.token

        // As in the feed, more pages exist while the server still returns a token.
        return Pair(this.token != null, videoResp.list)
    }


    /**
     * Insert or update the browse record of the video, with a check
     *
     * @param videoInfo
     */
    fun insertOrUpdateWithCheck(videoInfo: VideoInfo) {
        // The record is stamped with the current time as its browse time and written off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val videoEntity = VideoBrowseEntity(
                videoInfo.videoId,
                videoInfo.url,
                videoInfo.srcVideoId,
                videoInfo.coverImgUrl,
                videoInfo.title,
                videoInfo.content,
                videoInfo.mediaId,
                videoInfo.mediaName,
                videoInfo.mediaIcon,
                videoInfo.mediaHomeUrl,
                videoInfo.category,
                videoInfo.likeCount,
                videoInfo.followFlag,
                videoInfo.likeFlag,
                videoInfo.publishTime,
                TimeUtils.currentTime()
            )

            // This differs from updateVideoBrowse only in the DAO method it calls.
            SQLDatabase.getInstance().getVideoBrowsesDao()
                .insertOrUpdateWithCheck(videoEntity)
        }
    }

    fun requestTypeVideoList(
        isRefresh: Boolean,
        type: VideoType,
        mediaId: String?,
        from: DataType?,
        defaultData: VideoPageDefaultData?,
        defaultVideo: VideoInfo?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Resetting before the request makes the feed and liked list start from their first
            // page and restarts ad numbering at item 0.
            if (isRefresh) {
                token = ""
                pageNo = 1
                adIndex = 0
                itemIndex = 0
            }

            var defaultData = defaultData
            // A default video overrides any preloaded page: defaultData is dropped so the source
            // is queried, and the video becomes the sort anchor.
            if (defaultVideo != null) {
                currentVideo = defaultVideo
                defaultData = null
            }
            val videoPageDataList: MutableList<VideoItemData> = ArrayList<VideoItemData>()
            var hasMore = false
            var videoList: List<VideoInfo>? = null
            when (type) {
                VideoType.NORMAL -> {
                    val pair: Pair<Boolean, List<VideoInfo>?> =
                        requestVideoList(1, isRefresh)
                    hasMore = pair.first
                    videoList = pair.second
                }

                VideoType.MEDIA -> {
                    // Preloaded media data is reused, and its token is adopted so the next load
                    // continues after it.
                    if (defaultData != null) {
                        hasMore = defaultData!!.hasMore
                        token = defaultData!!.token
                        videoList = defaultData!!.videoInfoList
                    } else {
                        val pair = requestMediaVideoList(mediaId!!)
                        hasMore = pair.first
                        videoList = pair.second
                    }
                }

                VideoType.LIKE -> {
                    if (defaultData != null) {
                        hasMore = defaultData!!.hasMore
                        // The page number is restored from the preloaded data, falling back to 1
                        // when it has none.
                        pageNo = defaultData!!.pageNo ?: 1
                        videoList = defaultData!!.videoInfoList
                    } else {
                        val pair = requestLikeVideoList()
                        hasMore = pair.first
                        videoList = pair.second
                    }
                }

                VideoType.BROWSE -> {
                    // Browse video
                    if (defaultData != null) {
                        hasMore = defaultData!!.hasMore
                        videoList = defaultData!!.videoInfoList
                    } else {
                        val pair = requestBrowseVideoList()
                        hasMore = pair.first
                        videoList = pair.second
                    }
                }

                else -> {
                    val pair: Pair<Boolean, List<VideoInfo>?> =
                        requestVideoList(1, isRefresh)
                    hasMore = pair.first
                    videoList = pair.second
                }
            }
            val mutableVideoList = videoList?.toMutableList()
            currentVideo?.let { video ->
                if (!mutableVideoList.isNullOrEmpty()) {
                    mutableVideoList.sortWith(VideoComparator(video))
                }
            }
            val list = if (defaultVideo != null) {
                val list = mutableVideoList ?: ArrayList()
                // Inserted after sorting, so the default video is always first; if nothing was
                // fetched, it is the only item.
                list.add(0, defaultVideo)
                list
            } else {
                mutableVideoList
            }

            var selectPos: Int? = null
            list?.forEachIndexed { index, videoInfo ->
                val videoData = VideoItemData(DataType.Data, videoInfo)
                videoPageDataList.add(videoData)
                // selectPos is kept only when the preloaded selectPos matches an index of the
                // list; it stays null whenever a default video was given, because defaultData was
                // cleared.
                val pos = defaultData?.selectPos?.takeIf { index == it }
                if (pos != null) {
                    selectPos = defaultData?.selectPos
                }

                if (from != null) {
                    // Control ad show
                    val enable: Boolean = AdControl.instance.isAdEnabled(ADType.INTER, "VideoList_")
                    // Ads fall on itemIndex 2, 8, 14 and so on; e.g. a first page of 20 items puts
                    // ads at 2, 8 and 14 with adPos 1 to 3, and the next page continues at 20 and
                    // 26.
                    if ((enable && (itemIndex == 2 || ((itemIndex - 2) % 6 == 0)))) { // itemIndex = 2, then every 6 items
                        // Show ad
                        adIndex++
                        videoData.videoBean?.adPos = adIndex
                        LogUtil.log(Log.ASSERT, "Video Ad index $itemIndex pos:$adIndex", null, false)
                    }
                }

                itemIndex++
            }
            // postValue is used because this runs on an IO thread.
            videoPageLiveData.postValue(VideoPageData(isRefresh, hasMore, videoPageDataList, selectPos))
        }
    }

    private suspend fun requestVideoList(
        count: Int,
        isReset: Boolean
    ): Pair<Boolean, List<VideoInfo>?> {
        // A null response is reported as hasMore true with no list.
        val videoResp: VideoListResp = VideoRepository.instance.requestVideoList(
            token,
            VideoRepository.disinterestVideoList,
            null) ?: return Pair(true, null)
        var list = videoResp.list
        // Videos on the disinterest list are also filtered out on the client, even though the same
        // list is sent with the request.
        list = list?.let { videoList ->
            videoList.filter { !VideoRepository.disinterestVideoList.contains(it.videoId) }
        } ?: list
        this.token = videoResp.token
        // On a refresh where filtering leaves nothing and the server gave a token, the request is
        // repeated; since count starts at 1 and must stay under 4, at most four requests are made.
        if (isReset && list.isNullOrEmpty() && token.isNullOrEmpty().not()
            && (count < 4)) {
            // Empty list and load again
            return requestVideoList(count + 1, isReset)
        }
        // Reports more pages whenever the server returned a token.
        return Pair(this.token != null, list)
    }

    fun requestVideoFeedback(videoId: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            VideoRepository.instance.requestVideoFeedback(
                videoId,
                content
            )
        }
    }

    /**
     * Request to like or cancel like a video
     *
     * @param likeFlag
     * @param videoId
     */
    fun requestVideoLike(likeFlag: Int, videoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each like or unlike call sends a fresh random UUID along with the video and flag.
            val randomId = UUID.randomUUID().toString()
            VideoRepository.instance.requestVideoLike(
                videoId,
                likeFlag,
                randomId
            )
        }
    }

    /**
     * Update the browse record of the video
     *
     * @param videoInfo
     */
    fun updateVideoBrowse(videoInfo: VideoInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val videoEntity = VideoBrowseEntity(
                videoInfo.videoId,
                videoInfo.url,
                videoInfo.srcVideoId,
                videoInfo.coverImgUrl,
                videoInfo.title,
                videoInfo.content,
                videoInfo.mediaId,
                videoInfo.mediaName,
                videoInfo.mediaIcon,
                videoInfo.mediaHomeUrl,
                videoInfo.category,
                videoInfo.likeCount,
                videoInfo.followFlag,
                videoInfo.likeFlag,
                videoInfo.publishTime,
                TimeUtils.currentTime()
            )

            // Unlike insertOrUpdateWithCheck, this calls the DAO's plain insertOrUpdate.
            SQLDatabase.getInstance().getVideoBrowsesDao()
                .insertOrUpdate(videoEntity)
        }
    }
}
