package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.download.FileDownloader
import com.frame.work.ext.util.LogUtil2
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.repository.DownloadListenerAdapter
import com.draratia.repository.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Items are keyed by their position after sorting by sort, so selectedIndex refers to that sorted
 * order.
 */
class TrainIntroduceModel : BaseViewModel() {
    val itemLiveData = MutableLiveData<DetailInfo>()

    private val itemMap = HashMap<Int, DetailInfo>()

    private var selectedIndex = 0

    fun loadData(selected: Int, list: ArrayList<TrainDetail>) {
        selectedIndex = selected
        // 下载数据
        viewModelScope.launch(Dispatchers.IO) {
            list.sortedBy { it.sort }.withIndex().forEach { (index, detail) ->
                var info = itemMap.get(index)
                // An existing DetailInfo at this index is reused, so its Job is kept across
                // reloads; a new one gets a fresh Job.
                if (info == null) {
                    info = DetailInfo().apply {
                        count = 1
                        job = Job()
                    }
                }
                itemMap.put(index, info)
                info.count = list.size
                info.index = index
                info.iconUrl = detail.iconUrl
                info.name = detail.name
                info.content = detail.content

                // 下载json
                val fileName = detail.url.substringAfterLast("/")
                // The index is appended to the key so two entries sharing a URL still get distinct
                // keys.
                FileDownloader.download(
                    fileName + index,
                    detail.url,
                    TrainRepository.getJsonAniPath(),
                    fileName,
                    DownloadListenerAdapter(info, 3)
                )
            }
            // Runs only after every item is in itemMap, so the selected one can be found.
            play()
        }
    }

    private var playJob: Job? = null

    fun play() {
        // Only the latest selection may post; an older wait would otherwise overwrite it.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            // An index with no item posts nothing.
            val info = itemMap.get(selectedIndex) ?: return@launch
            // Post an unloaded state first so the screen can show loading while the file is
            // fetched.
            if (!info.job.isCompleted) {
                info.loaded = false
                itemLiveData.postValue(info)
            }
            info.job.join()
            info.loaded = true
            LogUtil2.log(7, "TrainIntroduceModel=========================${info}", null, false)
            itemLiveData.postValue(info)

        }
    }
}
