/*
 * ViewModel for training courses. Course lists come from TrainRepository and are cached in MMKV
 * under keys built from user gender, body type and a KeySuffixProvider suffix, and a saved
 * timestamp keeps each cache for up to three days. Two id lists are kept per gender: courses the
 * user has read and courses already shown in a dialog. Both pick the next course to surface and
 * push read courses to the end of sorted lists. Paged list requests and detail requests run on the
 * IO dispatcher and post their results to LiveData, with the loading flag and page counter shared
 * across reqTrainCourse calls.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import collections.CollectionUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.model.DataType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.repository.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import app.prefs.AppPrefs
import app.prefs.KeySuffixProvider
import storage.MMKVUtil
import time.TimeUtils
import java.util.concurrent.TimeUnit

class TrainModel: BaseViewModel() {
    /**
     * Loaded once at construction with the gender at that moment, while later writes build the key
     * from the current gender; an absent entry yields an empty list.
     */
    var readCourseIds: ArrayList<Long> =
        MMKVUtil.getSerializable(
            "TrainModel_ReadTrainCourse_List_${AppPrefs.userGender}",
            true,
            ReadCourseIdListType().type,
            ArrayList()
        )
    /**
     * Same loading rule as readCourseIds: the gender is read at construction and an empty list is
     * used when nothing is stored.
     */
    var dialogCourseIds: ArrayList<Long> =
        MMKVUtil.getSerializable(
            "TrainModel_DialogTrainCourse_List_${AppPrefs.userGender}",
            true,
            DialogCourseIdListType().type,
            ArrayList()
        )

    // 加载中
    val pendingLiveData = MutableLiveData<Any>()
    /**
     * Each post carries one page of items plus whether it replaces the list (isClear) and whether
     * more pages may follow.
     */
    val courseListLiveData = MutableLiveData<PageCourseData>()
    /**
     * Set before a paged request and cleared after its result is posted; reqTrainCourse calls made
     * while it is true are dropped.
     */
    private var loading = false
    /**
     * Next page to request: reset to 1 on isClear and incremented after every response, including
     * a null one.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Duplicates are ignored. The field is replaced by a copied list rather than mutated, then the
     * whole list is persisted.
     */
    fun addReadCourse(id: Long) {
        if (!readCourseIds.contains(id)) {
            val ids = CollectionUtils.copyToArrayList(readCourseIds)
            ids.add(id)
            readCourseIds = ids
            MMKVUtil.putSerializable("TrainModel_ReadTrainCourse_List_${AppPrefs.userGender}", readCourseIds, true)
        }
    }
    fun addDialogCourse(id: Long) {
        if (!dialogCourseIds.contains(id)) {
            val ids = CollectionUtils.copyToArrayList(dialogCourseIds)
            ids.add(id)
            dialogCourseIds = ids
            MMKVUtil.putSerializable("TrainModel_DialogTrainCourse_List_${AppPrefs.userGender}", dialogCourseIds, true)
        }
    }
    /**
     * Uses the combined list (bodyType 0) and returns the first course in list order whose id is
     * not read; it returns null when the list is empty or every course is read.
     */
    suspend fun loadFirstUnReadCourse(): TrainCourse? {
        val list = loadTrainCourse(0)
        if (list.isEmpty()) return null
        for (trainCourse in list) {
            if (!readCourseIds.contains(trainCourse.id)) return trainCourse
        }
        return null
    }

    /**
     * 加载指定类型的课程，已读课程排在后面
     */
    suspend fun loadSortCourseList(bodyType: Int, sortType: Int): List<TrainCourse>? {
        // Returns null only when nothing loads; if no course matches bodyType the result is an
        // empty sorted list.
        val list = loadTrainCourse(bodyType)
        if (list.isEmpty()) return null
        val sortList = ArrayList<TrainCourse>()
        for (course in list) {
            if (course.type == bodyType) sortList.add(course)
        }
        val tmpArray = ArrayList(sortList)
        // 已读排列至尾部
        var readTmpArray: ArrayList<TrainCourse> = ArrayList()
        // Stable partition: unread courses keep their order and read ones are appended in theirs,
        // e.g. [A(read), B, C(read)] becomes [B, A, C], before sortByType applies sortType.
        for (tmpCourse in tmpArray) {
            if (readCourseIds.contains(tmpCourse.id)) readTmpArray.add(tmpCourse)
        }
        if (readTmpArray.isNotEmpty()) {
            tmpArray.removeAll(readTmpArray)
            tmpArray.addAll(readTmpArray)
        }
        return CollectionUtils.sortByType(tmpArray, sortType)
    }
    /**
     * 加载课程列表，3天内优先使用本地缓存
     */
    suspend fun loadTrainCourse(bodyType: Int): ArrayList<TrainCourse> {
        // Replaced right away by the cached list below.
        var trainCourseList = ArrayList<TrainCourse>()
        // 本地缓存
        val sharedPrefsCacheKey = "TrainModel_TrainCourse_List_${AppPrefs.userGender}_${bodyType}_" + KeySuffixProvider.keySuffix()
        trainCourseList = MMKVUtil.getSerializable(sharedPrefsCacheKey, true, TrainCourseList().type, ArrayList())
        // An empty cached list never counts as fresh, so it always falls through to a network
        // request.
        if (trainCourseList.size > 0) {
            val lastTime = TimeUtils.getNowMillis()
            // The time key has no underscore after "Time" and ends with the KeySuffixProvider
            // suffix, so each suffix keeps its own timestamp.
            val sharedPrefsCacheTimeKey = "TrainModel_TrainCourse_List_Time" + AppPrefs.userGender + "_${bodyType}_" + KeySuffixProvider.keySuffix()
            val oldTime: Long = MMKVUtil.getLong(sharedPrefsCacheTimeKey)
            // 判断是否在3天内
            val time3Day = TimeUnit.DAYS.toMillis(3)
            // Freshness test: a list saved 2 days ago is returned as a copy; at exactly 3 days or
            // more it is fetched again.
            if (lastTime - oldTime < time3Day) {
                return ArrayList(trainCourseList)
            }
        }
        // 网络请求
        val gender = when (AppPrefs.userGender) {
            0 -> TrainRepository.Gender.MALE
            1 -> TrainRepository.Gender.FEMALE
            else -> TrainRepository.Gender.OTHER
        }
        // Always asks for page 1 with 60 items, filtered by bodyType.
        val list = TrainRepository.requestTrainCourse(gender, 1, 60, bodyType)
        // A null response is cached as an empty list and still timestamped, so the next call sees
        // an empty cache and requests again.
        val newList = list?.let { ArrayList(it) } ?: ArrayList<TrainCourse>()
        // 本地缓存
        MMKVUtil.putSerializable(
            "TrainModel_TrainCourse_List_${AppPrefs.userGender}_${bodyType}_" + KeySuffixProvider.keySuffix(),
            newList,
            true
        )
        // Same key format as the one read above, so the saved time pairs with the cached list.
        val sharedPrefsCacheTimeKey =
            "TrainModel_TrainCourse_List_Time${AppPrefs.userGender}_${bodyType}_" + KeySuffixProvider.keySuffix()
        val currentTime = TimeUtils.getNowMillis()
        MMKVUtil.putLong(sharedPrefsCacheTimeKey, currentTime)
        // Returns a new list, so callers never hold the cached instance.
        return if (list == null) ArrayList()
        else ArrayList(list)
    }
    /**
     * 按顺序取一个未读且未弹出过的课程，都弹出过则清空记录后取第一个未读课程
     */
    suspend fun loadUnShowAndUnReadCourse(): TrainCourse? {
        val list = loadTrainCourse(0)
        if (list.isEmpty()) return null
        for (trainCourse in list) {
            // Read courses are skipped first, then courses already shown, and the chosen course is
            // recorded as shown before it is returned.
            if (readCourseIds.contains(trainCourse.id)) continue
            if (dialogCourseIds.contains(trainCourse.id)) continue
            addDialogCourse(trainCourse.id)
            return trainCourse
        }
        // Every unread course has been shown: the shown record is cleared and persisted, then the
        // first unread course is picked and recorded. If all courses are read, the record is still
        // cleared and null is returned.
        dialogCourseIds = ArrayList()
        MMKVUtil.putSerializable("TrainModel_DialogTrainCourse_List_${AppPrefs.userGender}", dialogCourseIds, true)
        val trainCourse: TrainCourse? = loadFirstUnReadCourse()
        trainCourse?.let { addDialogCourse(it.id) }
        return trainCourse
    }

    /**
     * 获取训练课程列表
     */
    fun reqTrainCourse(
        isClear: Boolean,
        dataType: DataType,
        placeId: String = "Train_Course_List_"
    ) {
        // Requests do not overlap: a call during a load is ignored, and its isClear is not
        // applied.
        if (loading) return
        loading = true
        if (isClear) { page = 1 }
        val gender = when (AppPrefs.userGender) {
            0 -> TrainRepository.Gender.MALE
            1 -> TrainRepository.Gender.FEMALE
            else -> TrainRepository.Gender.OTHER
        }
        viewModelScope.launch(Dispatchers.IO) {
            // No bodyType is passed here, unlike loadTrainCourse, and a null list yields an empty
            // page.
            val list = TrainRepository.requestTrainCourse(gender, page, pageSize)
            val courseList = ArrayList<TrainCourseData>()
            // Ad slots get placeId plus 1, 2, … and the counter restarts on each page.
            var idTag = 0
            // first 为 true 时从第一条之后开始插入广告，second 为插入间隔
            StepApp.flavor.getNativeAdRule().run {
                if (list != null) {
                    for ((index, course) in list.withIndex()) {
                        courseList.add(TrainCourseData(DataType.Data, course))
                        if (AdControl.isAdEnabled(ADType.NATIVE, placeId)) {
                            // Example with second = 3: when first is true, ads follow the items at
                            // index 0, 3, 6; when first is false, position is index + 1, so ads
                            // follow the items at index 2, 5, 8.
                            if (index != 0 || !first) {
                                val position = if (first) index else index + 1
                                // continue skips only the ad, since the course was already added.
                                if (position % second != 0) continue
                            }
                            courseList.add(TrainCourseData(dataType, placeId = placeId + ++idTag))
                        }
                    }
                }
            }

            page++
            val hasMore = if ((list?.size ?: 0) < pageSize) {
                false
            } else {
                true
            }
            courseListLiveData.postValue(PageCourseData(courseList, isClear, hasMore))
            loading = false
        }
    }

    val detailLiveData = MutableLiveData<PageDetailData?>()

    /**
     * Builds one flat list of Data rows: all training detail entries first, then all plan entries;
     * a null result posts null.
     */
    fun reqTrainDetail(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = TrainRepository.requestTrainDetail(id)
            if (result != null) {
                val barList = ArrayList<PageBarData>()
                result.trainDetailList?.forEach { detail ->
                    barList.add(PageBarData(DataType.Data, trainDetail = detail))
                }
                result.planList?.forEach { fitness ->
                    barList.add(PageBarData(DataType.Data, fitnessBar = fitness))
                }
                detailLiveData.postValue(PageDetailData(result.trainCourse, barList))
            } else {
                detailLiveData.postValue(null)
            }
        }
    }

    fun reqTrainDetailNew(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = TrainRepository.requestTrainDetail(id)
            if (result != null) {
                val barList = ArrayList<PageBarData>()
                // Type 1 courses show only trainDetailList, all others only planList. Index 0 is
                // tested first, so a one-item list is tagged DATA_FIRST and a two-item list gets
                // FIRST and LAST.
                if (result.trainCourse.type == 1) {
                    result.trainDetailList?.forEachIndexed { index, detail ->
                        val dataType = if (index == 0) DataType.DATA_FIRST else if (index == result.trainDetailList.size - 1) DataType.DATA_LAST else DataType.DATA_MIDDLE
                        barList.add(PageBarData(dataType, trainDetail = detail))
                    }
                } else {
                    result.planList?.forEachIndexed { index, fitness ->
                        val dataType = if (index == 0) DataType.DATA_FIRST else if (index == result.planList.size - 1) DataType.DATA_LAST else DataType.DATA_MIDDLE
                        barList.add(PageBarData(dataType, fitnessBar = fitness))
                    }
                }
                detailLiveData.postValue(PageDetailData(result.trainCourse, barList))
            } else {
                detailLiveData.postValue(null)
            }
        }
    }

}
