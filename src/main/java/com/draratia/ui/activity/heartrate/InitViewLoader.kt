/*
 * Fills the record details screen either from a passed reading or from a stored record fetched by
 * id on the IO dispatcher, closing the activity if that record or its status is missing. Shared
 * views, the save handler and the banner are set up afterwards, with setupViews last.
 */
package com.draratia.ui.activity.heartrate

import android.view.View
import com.draratia.ad.AdControl
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import app.ui.setDebouncedClickListener
import app.heartrate.RecordActionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.DateUtils

/**
 * Loads data and sets up views based on the resolved bmpValue or recordId.
 */
internal suspend fun HeartRateRecordDetailsActivity.initViewLoader(
    bmpValue: Int, activity: HeartRateRecordDetailsActivity,
    entityRef: Ref.ObjectRef<HeartRateEntity?>, recordId: Long
) {
    if (bmpValue != -1) {
        // A value was passed in; otherwise the stored record is loaded by id
        activity.bmpValue = bmpValue
        activity.currentStatus = HeartRateRepository.Status.SITTING
    } else {
        activity.mViewBind.tvDelete.visibility = View.VISIBLE
        activity.mViewBind.tvDelete.setDebouncedClickListener(500, RecordActionHandler(activity, recordId, 0))
        val entity = withContext(Dispatchers.IO) {
            activity.viewModel.queryByCidEffective(recordId)
        }
        // A null result finishes the activity and returns before any of the view setup below runs.
        entityRef.element = entity ?: run {
            activity.finish()
            return
        }
        activity.bmpValue = entity.bmpValue
        entity.bmpStatus.let { status ->
            HeartRateRepository.Status.entries.find { it.code == status }?.let {
                activity.currentStatus = it
                activity.selectedStatus = it
            } ?: run {
                activity.finish()
                return
            }
        }
    }

    activity.mViewBind.attrView.setUp()
    // A passed reading leaves entityRef empty, so the current time is shown instead.
    activity.mViewBind.timeText.text = DateUtils.formatMillisAsDate(
        entityRef.element?.addTimeStamp ?: System.currentTimeMillis(),
        "yyyy-MM-dd HH:mm"
    )

    val recordAction = RecordActionHandler(activity, recordId, 1)
    activity.mViewBind.tvSave.setDebouncedClickListener(500, recordAction)

    AdControl.showBannerDefault(activity.mViewBind.bannerAd, "HeartRate_Bottom", null)

    // Runs after bmpValue and the status fields are assigned above.
    activity.setupViews()
}
