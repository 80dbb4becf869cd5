/*
 * Fetches train detail and course lists from the network and stores or removes train records in
 * the local database, all through one shared object. Both network calls run on the IO dispatcher
 * and return null when the call reports an error or the payload is missing. Database changes post
 * a TrainChangedEvent only after the DAO call returns.
 */
package com.draratia.repository

import app.network.ApiClient
import com.common.android.flowbus.postEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.TrainEntity
import com.draratia.network.entity.req.TrainCourseReq
import com.draratia.network.entity.req.TrainDetailReq
import com.draratia.network.entity.resp.TrainDetailResp
import com.draratia.network.entity.resp.TrainCourse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.events.TrainChangedEvent
import app.prefs.KeySuffixProvider
import app.prefs.StorageUtils
import app.storage.MmkvHolder
import util.ListSortUtils
import java.io.File

object TrainRepository {

    /** The user's gender as the course list asks for it (sex 0, 1, 2). */
    enum class Gender { MALE, FEMALE, OTHER }

    /**
     * The path is rebuilt on every call from the Train folder, then JsonAni, then the current key
     * suffix.
     */
    fun getJsonAniPath() = StorageUtils.getFolderPath("Train") + File.separator + "JsonAni" +
            File.separator + KeySuffixProvider.keySuffix()

    /**
     * Read once when the object initializes, with true as the default when nothing is stored.
     */
    var volumeOpen: Boolean = MmkvHolder.getBoolean("TRAIN_VOLUME_OPEN", true, true)

    suspend fun requestTrainDetail(id: Long): TrainDetailResp? =
        withContext(Dispatchers.IO) { ApiClient.execute { getActionList(TrainDetailReq(id)) } }
            .takeIf { it.error == null }?.data?.let { resp ->
                resp.data?.let { trainDetailResp ->
                    trainDetailResp.trainDetailList?.let {
                        // The list is sorted in place, and only when it has two or more items. A
                        // null list is returned unchanged.
                        if (it.size > 1) ListSortUtils.sortWith(it, ItemSortComparator(2))
                    }
                    trainDetailResp
                }
            }

    suspend fun requestTrainCourse(
        gender: Gender,
        age: Int,
        level: Int,
        type: Int = 0
    ): List<TrainCourse>? =
        withContext(Dispatchers.IO) {
            // The request carries gender.ordinal, so reordering the Gender constants changes the
            // sex value that is sent.
            ApiClient.execute { getSportCourseList(TrainCourseReq(gender.ordinal, age, level, type)) }
        }
            .takeIf { it.error == null }?.data?.let { resp ->
                resp.data?.let { trainCourseResp ->
                    trainCourseResp.trainCourseList
                }
            }

    suspend fun insertOrUpdate(entity: TrainEntity) = SQLDatabase.getInstance().getTrainDao().insertOrUpdate(entity).also {
        postEvent<TrainChangedEvent>(TrainChangedEvent())
    }

    suspend fun delete(id: Long) {
        SQLDatabase.getInstance().getTrainDao().delete(id)
        // This runs only after the delete returns. If the delete throws, no event is posted.
        postEvent<TrainChangedEvent>(TrainChangedEvent())
    }

    private val lastSaveTrainTime get() = MmkvHolder.getLongOrZero("TRAIN_COURSE_SAVE_TIME", true)

    private val lastSaveTrainCategoryTime get() = MmkvHolder.getLongOrZero("TRAIN_CATEGORY_SAVE_TIME", true)
}
