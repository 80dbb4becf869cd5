/*
 * Starts the animation downloads for a course's moves and shows one move at a time through
 * itemLiveData. loadData creates or reuses one DetailInfo per list position in itemMap, starts its
 * download on the IO dispatcher and then calls loadStep for stepIndex. loadStep posts the move
 * disabled while its Job is still incomplete, waits for that Job, then posts it again with enabled
 * set to true.
 */
package com.draratia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.download.FileDownloader
import com.frame.work.ext.util.LogUtil
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.repository.DownloadListenerAdapter
import com.draratia.repository.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Items are keyed by their position in the course's list, so stepIndex refers to that
 * order.
 */
class TrainIntroduceModel : BaseViewModel() {
    val itemLiveData = MutableLiveData<DetailInfo>()

    /**
     * A concurrent map, because loadData writes it on the IO dispatcher while loadStep reads it in
     * coroutines that viewModelScope launches.
     */
    private val itemMap = ConcurrentHashMap<Int, DetailInfo>()

    /** The move shown, as a position in [steps]. */
    var stepIndex = 0

    /** The moves, in their order. */
    val steps: List<DetailInfo>
        get() = itemMap.values.sortedBy { it.code }

    fun loadData(selected: Int, list: ArrayList<TrainDetail>) {
        // Set before the downloads start, so the loadStep at the end of loadData shows this move.
        stepIndex = selected
        // 下载数据
        viewModelScope.launch(Dispatchers.IO) {
            list.withIndex().forEach { (index, detail) ->
                var info = itemMap.get(index)
                // An existing entry is reused, so its Job and its waiting coroutine are created
                // only once per position across repeated loadData calls.
                if (info == null) {
                    info = DetailInfo().apply {
                        id = 1
                        job = Job()
                    }
                    // The download's end (reported on detail) completes the job play waits for.
                    launch { info.detail.first(); info.job.complete() }
                }
                itemMap.put(index, info)
                // This replaces the placeholder 1 set at creation with the list size.
                info.id = list.size
                // steps sorts by this code, so steps keeps the order of the list passed in.
                info.code = index
                info.title = detail.iconUrl
                info.subtitle = detail.name
                info.unit = detail.content

                // 下载json
                val fileName = detail.url.substringAfterLast("/")
                FileDownloader.download(
                    fileName + index,
                    detail.url,
                    TrainRepository.getJsonAniPath(),
                    fileName,
                    DownloadListenerAdapter(info, 3)
                )
            }
            // Runs after the download for every position has started.
            loadStep()
        }
    }

    private var playJob: Job? = null

    fun loadStep() {
        // Cancelling the earlier wait means that only the most recently selected move gets its
        // enabled post.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            val info = itemMap.get(stepIndex) ?: return@launch
            // A move whose download is already complete skips the disabled post and goes straight
            // to the enabled one.
            if (!info.job.isCompleted) {
                info.enabled = false
                itemLiveData.postValue(info)
            }
            // Suspends until the coroutine started in loadData completes this Job.
            info.job.join()
            info.enabled = true
            LogUtil.log(Log.ASSERT, "TrainIntroduceModel=========================${info}", null, false)
            itemLiveData.postValue(info)

        }
    }
}
