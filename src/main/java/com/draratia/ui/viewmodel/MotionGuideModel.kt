/*
 * Loads a warmup or stretch motion list, first from a per-suffix MMKV cache and then from the
 * network at most once per day, and turns it into one MotionGuideState per sorted position.
 * dataGuideDeal fills guideItems, starts each animation download and then calls play. play posts
 * the move as not playing, waits for both the model-wide scope and that move's download scope,
 * then posts it as playing. playNext walks index forward and sets finishedLiveData after the last
 * move.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.prefs.KeySuffixProvider
import app.prefs.StorageUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.download.FileDownloader
import com.healthapplines.android.stepcounter.R
import com.draratia.model.MotionType
import com.draratia.network.entity.req.MotionGuideReq
import com.draratia.network.entity.resp.MotionGuide
import com.draratia.network.entity.resp.MotionGuideListResp
import com.draratia.repository.DownloadListenerAdapter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils
import java.io.File

class MotionGuideModel : BaseViewModel() {
    /**
     * Position of the move being shown, used as the key into guideItems.
     */
    var index = 0
    var playJob: Job? = null
    var autoAdvance = false

    /**
     * Keys run from 0 to size-1 in sorted order, so playNext can use the map size as the list
     * length.
     */
    val guideItems = HashMap<Int, MotionGuideState>()
    /**
     * play waits for this as well as each move's own scope, so until it is completed every move
     * stays posted as not playing.
     */
    val scope = CompletableDeferred<Unit>()
    val itemLiveData = MutableLiveData<MotionGuideState>()
    val finishedLiveData = MutableLiveData<Boolean>()

    private val warmupDataKey = "Motion_Guide_Warmup_Data_" + KeySuffixProvider.keySuffix()
    private var warmupData = MmkvHolder.getStringOrBlank(warmupDataKey)

    private val stretchDataKey = "Motion_Guide_Stretch_Data_" + KeySuffixProvider.keySuffix()
    private var stretchData = MmkvHolder.getStringOrBlank(stretchDataKey)

    /**
     * One date key serves both motion types and records the day of the last stored network reply.
     */
    private var requestDate: String = MmkvHolder.getString("MotionGuideRequestDate", false)

    private suspend fun dataGuideDeal(list: List<MotionGuide>) {
        // Longest move first: durations 30, 60 and 45 become 60, 45 and 30, while totalDuration is
        // 135.
        val newList = list.sortedWith(Comparator { g1, g2 ->
            val firstDuration = g1.duration
            val secondDuration = g2.duration
            if (firstDuration > secondDuration) -1 else if (firstDuration < secondDuration) 1 else 0
        })
        val totalDuration = list.sumOf { it.duration }
        newList.forEachIndexed { index, guide ->
            val item = guideItems[index] ?: MotionGuideState().apply {
                total = 1
                duration = 59
                scope = CompletableDeferred()
            }
            if (guideItems[index] == null) {
                // The download's end (reported on imageReady) completes the move's scope.
                viewModelScope.launch { item.imageReady.first(); item.scope.complete(Unit) }
            }
            guideItems[index] = item
            item.apply {
                total = list.size
                this.index = index
                iconUrl = guide.iconUrl
                name = guide.name
                this.totalDuration = totalDuration
                duration = guide.duration
                when (guide.type) {
                }
            }
            // The download id appends the position to the file name, so two moves sharing one file
            // still get different ids.
            FileDownloader.download(
                "${guide.url.substringAfterLast("/")}$index",
                guide.url,
                "${StorageUtils.getFolderPath("Guide")}${File.separator}JsonAni${File.separator}${KeySuffixProvider.keySuffix()}",
                guide.url.substringAfterLast("/"),
                DownloadListenerAdapter(item, 1)
            )
        }
        // Starts at the current index with looping on.
        play(true)
    }

    fun loadGuideMotionData(motionType: MotionType) {
        viewModelScope.launch(Dispatchers.IO) {
            val newDate = DateUtils.formatMillisWithPattern(TimeUtils.now(), "yyyy-MM-dd")
            // The cache is read once here, and later checks use it to tell whether a list was
            // already shown.
            val jsonData = if (motionType == MotionType.WARMUP) warmupData else stretchData
            if (jsonData.isNotEmpty()) {
                val resp = GsonUtils.fromJson(jsonData, MotionGuideListResp::class.java)
                if (resp != null) {
                    resp.list?.let {
                        withContext(Dispatchers.Main) { dataGuideDeal(it) }
                        // The cache was shown and today's request already succeeded, so the
                        // network is skipped.
                        if (requestDate == newDate) return@launch
                    }
                }
            }
            val response =
                ApiClient.request {
                    getSportGuideList(MotionGuideReq(motionType.type))
                }
            if (response.error == null) {
                val data = response.data
                if (data != null) {
                    val list = (data as MotionGuideListResp).list
                    if (list.isNullOrEmpty()) {
                        if (jsonData.isEmpty()) {
                            ToastUtils.showShort(R.string.FunSteps_Home_NetworkError)
                        }
                        return@launch
                    }
                    // States are built only when no cache was shown; otherwise the fresh list is
                    // just stored for the next load.
                    if (jsonData.isEmpty()) {
                        withContext(Dispatchers.Main) { dataGuideDeal(list) }
                    }
                    requestDate = newDate
                    try {
                        // Falls back to the default MMKV instance when the holder has none.
                        val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        kv.encode("MotionGuideRequestDate", newDate)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (motionType == MotionType.WARMUP) {
                        warmupData = GsonUtils.toJson(data)
                        MmkvHolder.putString(warmupDataKey, warmupData, false)
                    } else {
                        stretchData = GsonUtils.toJson(data)
                        MmkvHolder.putString(stretchDataKey, stretchData, false)
                    }
                }
            }
            // A failed request shows a toast only when there was no cached list to show.
            if (response.error != null && jsonData.isEmpty()) {
                ToastUtils.showShort(R.string.FunSteps_Home_NetworkError)
            }
        }
    }

    fun playNext() {
        if (guideItems.isEmpty()) {
            return
        }
        // With three moves, index 2 gives 3 > 2, so the guide finishes instead of advancing.
        if (index + 1 > guideItems.values.size - 1) {
            finishedLiveData.value = true
            return
        }
        autoAdvance = true
        index++
        play(false)
    }

    fun formatTime(seconds: Int): String {
        var sec = seconds
        // Negative input is clamped, giving 00:00, and 125 seconds gives 02:05.
        if (sec < 0) sec = 0
        val minutes = sec / 60
        val remainingSeconds = sec % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun play(loop: Boolean) {
        // Cancelling the earlier job keeps an older wait from posting a move that is no longer
        // current.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            val item = guideItems[index] ?: return@launch
            val downloadJob = item.scope
            if (!scope.isCompleted || (!downloadJob.isCompleted)) {
                item.isPlaying = false
                itemLiveData.postValue(item)
            }
            // Resumes only after both the model scope and this move's download scope have
            // completed.
            setOf(scope, downloadJob).awaitAll()
            item.isPlaying = true
            item.autoAdvance = autoAdvance
            item.autoLoop = loop
            itemLiveData.postValue(item)
        }
    }
}
