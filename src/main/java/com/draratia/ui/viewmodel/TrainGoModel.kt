/*
 * Turns a course's ordered list of moves into a sequence of workout pages and posts the current
 * page to stateLiveData, starting a move's pages only once its animation download has finished.
 * loadData builds a TrainEntity record, fills trainPages with a ready and a move page for each
 * move plus a rest page before every move but the first, starts one download per move and calls
 * play. next and previous change selectedIndex and call play again. updateDb saves the record, and
 * a completed save is reported through completeLiveData.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.download.FileDownloader
import com.draratia.db.entity.TrainEntity
import com.draratia.db.entity.TrainLocalType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.repository.DownloadListenerAdapter
import com.draratia.repository.TrainRepository
import com.draratia.business.customplan.PlanRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import time.TimeUtils
import java.util.HashMap

/**
 * 动画页面model，不是数据库
 */
class TrainGoModel : BaseViewModel() {

    /**
     * Kept only so that updateDb can pass them to PlanRepository when a custom-plan workout
     * completes.
     */
    private var customPlanId = 0L
    private var courseId = 0L

    /**
     * Stays null until the coroutine launched by loadData has run, and until then updateDb saves
     * nothing.
     */
    var entity: TrainEntity? = null

    /**
     * Keys run from 0 without gaps, so for n moves they are 0 to 3n-2, and next relies on size to
     * detect the last page.
     */
    val trainPages = HashMap<Int, TrainPageParams>()

    // 每次播放时写入当前页面
    var isMute = false

    fun loadData(
        customPlanId: Long,
        courseId: Long,
        course: TrainCourse,
        list: ArrayList<TrainDetail>,
    ) {
        // Clearing, rebuilding and the final play call all run inside this coroutine, so the pages
        // do not exist yet when loadData returns.
        viewModelScope.launch {
            this@TrainGoModel.customPlanId = customPlanId
            this@TrainGoModel.courseId = courseId
            // 训练前先创建一个数据库对象
            val desc = course.content ?: ""
            // startTime and endTime both begin as now, and updateDb later moves endTime forward. A
            // customPlanId of 0 or less makes the record Normal.
            entity = TrainEntity(
                trainId = course.id,
                imgUrl = course.imgUrl,
                title = course.title,
                content = desc,
                costTime = course.costTime,
                kcal = course.kcal,
                endTime = TimeUtils.currentTimeMillis(),
                startTime = TimeUtils.currentTimeMillis(),
                trainType = if (customPlanId > 0) TrainLocalType.CustomPlan else TrainLocalType.Normal,
                customPlanId = customPlanId,
                localCourseId = courseId
            )

            // 创建所有的page列表
            trainPages.clear()
            // Each put post-increments this key, so pageKey - 1 right after a put is the key of
            // the page just stored.
            var pageKey = 0
            // Moves are ordered by step, and index is the position in that sorted order, so only
            // the first sorted move gets no rest page before it.
            list.sortedBy { it.step }.withIndex().forEach { (index, detail) ->
                // 如果不是第一个动作，前面都加一个休息页面
                if (index != 0) {
                    val page = TrainPageParams()
                    trainPages.put(pageKey++, page)
                    page.trainType = TrainGoModel.TrainType.REST
                    // Because of the post-increment this is the rest page's own key, not a count.
                    page.totalPages = pageKey - 1
                    // 3n-1 is the total page count: n=3 gives 2 + 3 + 3 = 8 pages with keys 0 to
                    // 7.
                    page.pageNo = 3 * list.size - 1
                    page.pageSize = list.size
                    val taskForRest  = TrainPageScope()
                    taskForRest.resultCode = 10
                    taskForRest.sequence = index
                    taskForRest.messageRef = detail.iconUrl
                    taskForRest.eventId = detail.duration
                    taskForRest.listener = detail.name
                    page.scope = taskForRest
                }
                // 创建共享的下载信息，只下载一个
                val downloadInfo = com.facebook.MoveDownloadInfo().apply {
                    // A new Job is not complete, so play suspends on join until something
                    // completes this Job.
                    downloadJob = Job()
                    name = detail.name
                    duration = detail.duration
                    position = index
                }
                // 准备页面
                val readyPage = TrainPageParams()
                trainPages.put(pageKey++, readyPage)
                readyPage.trainType = TrainGoModel.TrainType.READY
                readyPage.totalPages = pageKey - 1
                readyPage.pageNo = list.size * 3 - 1
                readyPage.pageSize = list.size
                readyPage.itemCount =
                    if (index == 0) {
                        10
                    } else {
                        3
                    }
                readyPage.target = downloadInfo
                // 动画页面
                val trainPage = TrainPageParams()
                trainPages.put(pageKey++, trainPage)
                trainPage.trainType = TrainGoModel.TrainType.GO
                trainPage.totalPages = pageKey - 1
                trainPage.pageNo = list.size * 3 - 1
                trainPage.pageSize = list.size
                trainPage.target = downloadInfo

                // The last path segment of the URL, e.g. ".../a.json" gives "a.json", and the
                // index is added so that two moves sharing a URL still pass different first
                // arguments.
                val fileName = detail.url.substringAfterLast("/")
                FileDownloader.download(
                    fileName + index,
                    detail.url,
                    TrainRepository.getJsonAniPath(),
                    fileName,
                    DownloadListenerAdapter(downloadInfo, 2)
                )
            }
            // selectedIndex is not reset here, so a second loadData shows the page whose key
            // matches the one shown last.
            play()
        }
    }

    private var selectedIndex = 0

    fun play() {
        viewModelScope.launch {
            // An index with no page, e.g. before loadData has run, posts nothing.
            val page = trainPages.get(selectedIndex) ?: return@launch
            page.isLoading = isMute
            if (
                page.trainType == TrainType.READY
                || page.trainType == TrainType.GO
            ) {
                // 等待动画文件下载完成
                val extraInfo: com.facebook.MoveDownloadInfo? = page.target
                val fileInfo: Job? = extraInfo?.downloadJob
                // With a null target or Job, nothing waits and the page is posted right away.
                fileInfo?.join()
                stateLiveData.postValue(page)
            } else {
                stateLiveData.postValue(page)
            }
        }
    }

    enum class TrainType {
        // 休息， 准备，训练
        REST, READY, GO
    }

    /**
     * 数据库
     */
    fun updateDb(isComplete: Boolean) {
        // Saving runs in a coroutine, so the record and completeLiveData update after this method
        // returns.
        viewModelScope.launch {
            entity?.let {
                it.isComplete = isComplete
                it.endTime = TimeUtils.currentTimeMillis()
                // The id returned is stored on the entity, so a later call passes the same record
                // back with its id set.
                val id = TrainRepository.insertOrUpdate(it)
                it.id = id
                if (isComplete && it.trainType == TrainLocalType.CustomPlan) {
                    // 训练成功，且是定制计划
                    PlanRepository.dealCourseComplete(customPlanId, courseId)
                }
            }
            // Completion is posted even when entity is null. A call with false only saves and
            // posts nothing.
            if (isComplete) {
                completeLiveData.postValue(true)
            }
        }
    }

    /** The page shown, as its key in [trainPages]. */
    val currentIndex: Int
        get() = selectedIndex

    /** Seconds as minutes and seconds, e.g. 75 gives "01:15". */
    fun formatSeconds(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)

    /** The next page (ready, move, rest); after the last one the workout is saved as complete. */
    fun next() {
        // On the last page selectedIndex does not change, so every further call saves the record
        // as complete again.
        if (selectedIndex + 1 < trainPages.size) {
            selectedIndex++
            play()
        } else {
            updateDb(true)
        }
    }

    /**
     * Back from page [from] to the ready page of the move before (the first move restarts). Pages
     * run ready 0, move 0, then rest, ready and move for each next move, so move k (k > 0) is
     * readied on page 3k.
     */
    fun previous(from: Int) {
        // From page 7 (move 2): (7-2)/3+1 = 2, so the next line gives 3 * 1 = 3, the ready page of
        // move 1. From pages 0 to 4, move is at most 1, which leads to page 0.
        val move = if (from <= 1) 0 else (from - 2) / 3 + 1
        selectedIndex = 3 * maxOf(move - 1, 0)
        play()
    }

    /** Whether the workout record is being saved; a pause clears it while the record is unsaved. */
    var isSaving = false
        private set

    fun setSaving(saving: Boolean) {
        isSaving = saving
    }

    /**
     * Receives each page that play posts, after its download wait if it has one.
     */
    val stateLiveData = MutableLiveData<TrainPageParams?>()

    /**
     * Set to true only by updateDb(true).
     */
    val completeLiveData = MutableLiveData<Boolean?>()
}
