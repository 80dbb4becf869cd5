package com.draratia.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.heartrate.HeartRateRecordActions
import app.heartrate.RecordSaveCallback
import com.draratia.databinding.ActivityHeartRateRecordDetailsBinding
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.HeartRateRecordDetailsModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * One heart rate record: a new reading from the measuring screen (bmpValue given, saved as a new
 * record) or a stored record (by cid: edited or deleted). The user picks the measuring status.
 */
class HeartRateRecordDetailsActivity : ToolbarActivity<HeartRateRecordDetailsModel>() {

    /** Where the screen was opened from; kind is the value sent with its events. */
    enum class OpenFrom(val kind: String) { Measure("Measure"), Result("Result"), LIST("List"), HISTORY("History") }

    companion object {
        const val KEY_CID = "key_cid"
        const val KEY_BMP_VALUE = "key_bmp_value"
        const val KEY_OPEN_FROM = "key_open_from"

        /** bmpValue -1 opens the stored record cid; any other value is a new reading. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, cid: Long, openFrom: OpenFrom, bmpValue: Int = -1) {
            val intent = Intent(context, HeartRateRecordDetailsActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_CID, cid)
            intent.putExtra(KEY_BMP_VALUE, bmpValue)
            intent.putExtra(KEY_OPEN_FROM, openFrom.name)
            context.startActivity(intent)
        }

        /** Back confirmed: the screen closes without saving. */
        @JvmStatic
        fun onBackConfirmed(activity: HeartRateRecordDetailsActivity): Any {
            activity.finish()
            return Unit
        }
    }

    lateinit var mViewBind: ActivityHeartRateRecordDetailsBinding
    var bmpValue: Int = -1
    var currentStatus: HeartRateRepository.Status = HeartRateRepository.Status.SITTING
    var selectedStatus: HeartRateRepository.Status? = null
    val recordId: Long by lazy { intent.getLongExtra(KEY_CID, -1L) }

    /** A stored record is being edited (no new reading came in). */
    val isEdit: Boolean
        get() = intent.getIntExtra(KEY_BMP_VALUE, -1) == -1

    /** What the save button stores. */
    val heartRate: Int
        get() = bmpValue
    val measuredValue: Double
        get() = entityRef.element?.hrv ?: 0.0
    val status: HeartRateRepository.Status
        get() = selectedStatus ?: currentStatus

    private val entityRef = Ref.ObjectRef<HeartRateEntity?>()

    // Inflated with the toolbar's root, before initView runs (ToolbarActivity adds it later).
    override fun createRootView(): View {
        mViewBind = ActivityHeartRateRecordDetailsBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = mViewBind.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.HR_Details_Title))
        EventReport.reportEventWithPairs(if (isEdit) "HR_EditePage_Show" else "HR_MeasureResult_Show",
            Pair("From", intent.getStringExtra(KEY_OPEN_FROM) ?: ""))
        lifecycleScope.launch {
            initViewLoader(intent.getIntExtra(KEY_BMP_VALUE, -1), this@HeartRateRecordDetailsActivity, entityRef, recordId)
        }
    }

    override fun createObserver() {
        viewModel.savedEntity.observe(this) { RecordSaveCallback(this, 0).invoke(it) }
        viewModel.deletedId.observe(this) { if (it != null) RecordSaveCallback(this, 1).invoke(it) }
    }

    /** Shows the value and the status, whose picker sets selectedStatus. */
    fun setupViews() {
        mViewBind.heartRateValueText.text = "$bmpValue"
        refreshData()
    }

    fun refreshData() {
        val statuses = HeartRateRepository.Status.entries
        mViewBind.attrView.setStatus(status.nameRes, statuses.map { getString(it.nameRes) }) { index ->
            selectedStatus = statuses[index]
            refreshData()
        }
    }

    /** Leaving asks for the place's ad first, then closes. */
    fun runAfterEvent(place: String, action: () -> Any?) {
        showAdForPlace(place) { action() }
    }

    override fun onBackPressed() {
        HeartRateRecordActions(this, 0).invoke()
    }
}
