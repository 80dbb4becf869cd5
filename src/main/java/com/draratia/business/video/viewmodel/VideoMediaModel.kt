/*
 * Loads paged lists of followed or blocked media and a media's home videos, and sends follow and
 * report requests, posting each result to LiveData from IO coroutines. The typed list keeps the
 * next page number from the server and a running item count that places ad slots across pages; a
 * refresh resets both. Home videos page by a token kept between calls. The isLoading and
 * followInProgress flags drop calls made while an earlier call of the same kind is still running.
 */
package com.draratia.business.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.MediaHomePageData
import com.draratia.business.video.model.MediaInfo
import com.draratia.business.video.model.MediaPageData
import com.draratia.business.video.model.VideoItemData
import com.draratia.business.video.model.VideoMediaItemData
import com.draratia.business.video.model.VideoMediaType
import com.draratia.model.DataType
import com.draratia.network.entity.resp.VideoMediaBlackListResp
import com.draratia.network.entity.resp.VideoMediaFollowListResp
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import kotlinx.coroutines.Dispatchers

class VideoMediaModel : BaseViewModel() {

    val mediaListData = MutableLiveData<MediaPageData>()
    val homeVideoData = MutableLiveData<MediaHomePageData>()
    val followResultData = MutableLiveData<Boolean>()
    val reportResultData = MutableLiveData<Pair<VideoRepository.ReportType, Boolean>>()

    private var isLoading = false
    private var adCount = 0
    private var itemCount = 0
    internal var pageToken: String? = null
    private var followInProgress = false
    private var pageNo = 1

    /**
     * Returns the server's next page number with its list; a null response yields the requested
     * page and a null list, which makes hasMore false in requestTypeMediaList.
     */
    suspend fun requestMediaBlackList(pageNo: Int): Pair<Int, List<MediaInfo>?> {
        val result: VideoMediaBlackListResp? = VideoRepository.instance.requestMediaBlackList(pageNo)
        return result?.run { nextPageNo to list } ?: (pageNo to null)
    }

    suspend fun requestMediaFollowList(pageNo: Int): Pair<Int, List<MediaInfo>?> {
        val result: VideoMediaFollowListResp? = VideoRepository.instance.requestMediaFollowList(pageNo)
        return result?.run { nextPageNo to list } ?: (pageNo to null)
    }

    fun requestTypeMediaList(isRefresh: Boolean, videoMediaType: VideoMediaType, dataType: DataType? = null) {
        // Calls made while a load is running are ignored rather than queued.
        if (isLoading) {
            return
        }
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            if (isRefresh) {
                pageNo = 1
                adCount = 0
                itemCount = 0
            }
            val list = ArrayList<VideoMediaItemData>()
            val result = when (videoMediaType) {
                VideoMediaType.FOLLOW -> requestMediaFollowList(pageNo)
                VideoMediaType.BLACK -> requestMediaBlackList(pageNo)
            }
            // More pages exist only when the server moves the page number forward, e.g. requesting
            // page 2 and getting back 3.
            val hasMore = pageNo < result.first
            pageNo = result.first
            result.second?.forEach { item ->
                val itemData = VideoMediaItemData(DataType.Data, item)
                list.add(itemData)

                // Ads are marked only when a dataType is given; itemCount spans every page since
                // the last refresh, so with ads enabled items 3 and 9 overall get adPos 1 and 2.
                if (dataType != null) {
                    if (AdControl.instance.isAdEnabled(ADType.INTER, "VideoList_")) {
                        // Ad slot on the third item and every sixth one after it
                        if (itemCount == 2 || (itemCount - 2) % 6 == 0) {
                            ++adCount
                            itemData.mediaInfo?.adPos = adCount
                        }
                    }
                }
                ++itemCount
            }
            val page = MediaPageData(isRefresh, hasMore, list)
            isLoading = false

            mediaListData.postValue(page)
        }
    }

    fun requestMediaHomeVideoList(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the token saved from the previous response; hasMore stays true while the
            // server returns a non-empty token.
            val response = VideoRepository.instance.requestMediaHomeVideoList(mediaId, pageToken)
            if (response != null) {
                pageToken = response.token
                val videoList = ArrayList<VideoItemData>()
                response.list?.forEach { videoList.add(VideoItemData(DataType.Data, it)) }
                homeVideoData.postValue(MediaHomePageData(response.mediaInfo, !pageToken.isNullOrEmpty(), videoList))
            } else {
                // A failed request posts a page with no media info, hasMore false and a null list.
                homeVideoData.postValue(MediaHomePageData(null, false, null))
            }
        }
    }

    fun requestVideoFollow(mediaId: String, follow: Boolean) {
        // Taps made while a follow request is pending are dropped; the posted result carries only
        // success, not which media or which direction.
        if (followInProgress) {
            return
        }

        followInProgress = true
        viewModelScope.launch(Dispatchers.IO) {
            val isSuccess = VideoRepository.instance.requestVideoFollow(mediaId, follow)
            followResultData.postValue(isSuccess)
            followInProgress = false
        }
    }

    fun requestVideoReport(mediaId: String, reportType: VideoRepository.ReportType) {
        // This request has no in-flight guard, so each result is paired with its report type to
        // tell overlapping reports apart.
        viewModelScope.launch(Dispatchers.IO) {
            val isSuccess = VideoRepository.instance.requestVideoReport(mediaId, reportType)
            reportResultData.postValue(reportType to isSuccess)
        }
    }
}
