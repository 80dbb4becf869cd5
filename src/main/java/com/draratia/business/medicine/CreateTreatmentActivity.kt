package com.draratia.business.medicine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.medicine.ui.CreateTreatmentClickListener
import app.medicine.ui.CreateTreatmentPickerListener
import androidx.room.support.ListItemFunction
import achieve.AdapterCallbackFunction
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityCreateTreatmentBinding
import com.draratia.db.entity.Frequency
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.PickHMTimeDialog
import com.healthapplines.android.stepcounter.R
import app.storage.DateUtils
import kotlin.jvm.internal.Ref

/**
 * Creates (or edits, when CreateTreatmentViewModel.treatments is set) a treatment: its name, the
 * medicines with their doses, the times to take them, the days it runs and how often.
 */
class CreateTreatmentActivity : BaseActivity<CreateTreatmentViewModel>() {

    companion object {
        /** Where the screen was opened from; the name is sent with its show event. */
        enum class Source { List, Home, Push }

        const val KEY_SOURCE = "key_source"

        /** The treatment to edit, handed over by the list; taken once by the next screen. */
        var pendingTreatment: TreatmentsWithAll? = null

        @JvmStatic
        fun start(context: Context, source: Source) {
            val intent = Intent(context, CreateTreatmentActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_SOURCE, source.name)
            context.startActivity(intent)
        }

        @JvmStatic
        fun frequencyText(frequency: Frequency): Int = when (frequency) {
            Frequency.EVERY_DAY -> R.string.Medicine_Frequency_EveryDay
            Frequency.INTERVAL -> R.string.Medicine_Frequency_Interval
            Frequency.WORKDAY -> R.string.Medicine_Frequency_Workday
            Frequency.WEEKEND -> R.string.Medicine_Frequency_Weekend
        }
    }

    /** A medicine of the treatment: its name and its dose. */
    class MedicationInfoAdapter : BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_medicine_ifno) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_unit, "${item.once} ${item.unit}")
        }
    }

    /** A time to take the medicines, with its switch. */
    class MedicationTimeAdapter : BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time) {
        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.time, "HH:mm"))
            val switch = holder.getView<androidx.appcompat.widget.SwitchCompat>(R.id.switch_view)
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = item.isOn
            switch.setOnCheckedChangeListener { _, checked -> item.isOn = checked }
        }
    }

    lateinit var mViewBind: ActivityCreateTreatmentBinding
    val medicationInfoAdapter = MedicationInfoAdapter()
    val medicationTimeAdapter = MedicationTimeAdapter()

    /** The lists under the names other parts of the page use. */
    val mAdapter: MedicationInfoAdapter
        get() = medicationInfoAdapter
    val timeAdapter: MedicationTimeAdapter
        get() = medicationTimeAdapter
    val vm: CreateTreatmentViewModel
        get() = viewModel

    var startTime: Long = DateUtils.startOfDay(System.currentTimeMillis())

    /** -1 until the user picks an end day; saving then takes the start day. */
    var endTime: Long = -1L
    var frequency: Frequency = Frequency.EVERY_DAY
    var selectedFrequency: Frequency
        get() = frequency
        set(value) { frequency = value }

    override fun createRootView(): View {
        mViewBind = ActivityCreateTreatmentBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs("Medicine_AddDetail_Show", Pair("From", intent.getStringExtra(KEY_SOURCE) ?: ""))
        mViewBind.rvMedicationInfo.layoutManager = LinearLayoutManager(this)
        mViewBind.rvMedicationInfo.adapter = medicationInfoAdapter
        mViewBind.rvMedicationTime.layoutManager = LinearLayoutManager(this)
        mViewBind.rvMedicationTime.adapter = medicationTimeAdapter
        medicationInfoAdapter.setOnItemClickListener(AdapterCallbackFunction(18, medicationInfoAdapter, this))
        medicationTimeAdapter.setOnItemClickListener(AdapterCallbackFunction(19, medicationTimeAdapter, this))

        pendingTreatment?.let { viewModel.treatments = it }
        pendingTreatment = null
        viewModel.treatments?.let { data ->
            mViewBind.etTreatmentName.setText(data.treatment.name)
            startTime = data.treatment.startTime
            endTime = data.treatment.endTime
            frequency = data.treatment.frequency
            medicationInfoAdapter.setList(data.medicationInfoList)
            medicationTimeAdapter.setList(data.medicationTimeList)
        }
        mViewBind.tvStartTime.text = TimeUtils.millis2String(startTime, "yyyy.MM.dd")
        if (endTime >= 0) mViewBind.tvEndTime.text = TimeUtils.millis2String(endTime, "yyyy.MM.dd")
        updateFrequencyViews(frequency)

        mViewBind.ivClose.setOnClickListener(CreateTreatmentClickListener(0, this))
        mViewBind.llInterval.setOnClickListener(CreateTreatmentClickListener(1, this))
        mViewBind.llAddInfo.setOnClickListener(CreateTreatmentClickListener(2, this))
        mViewBind.llAddTime.setOnClickListener(CreateTreatmentClickListener(3, this))
        mViewBind.llStartTime.setOnClickListener(CreateTreatmentPickerListener(this, mViewBind, 0))
        mViewBind.llEndTime.setOnClickListener(CreateTreatmentPickerListener(this, mViewBind, 1))
        mViewBind.btnSave.setOnClickListener(CreateTreatmentSaveClickListener(this, mViewBind, Ref.BooleanRef().apply { element = viewModel.treatments == null }))
        AdControl.showBannerDefault(mViewBind.bannerAd, "Medicine_AddDetail_Bottom", null)
    }

    /** Adds (entity null, index -1) or edits a medicine of the treatment. */
    fun editMedicine(entity: MedicationInfoEntity?, index: Int) {
        MedicineInfoBottomDialog(entity, { saved ->
            if (index < 0) medicationInfoAdapter.addData(saved) else medicationInfoAdapter.setData(index, saved)
        }, {
            if (index >= 0) medicationInfoAdapter.removeAt(index)
        }).showDialog(supportFragmentManager)
    }

    fun editMedicationInfo(entity: MedicationInfoEntity, index: Int) = editMedicine(entity, index)

    /** Adds (entity null, index -1) or changes a time to take the medicines. */
    fun editTakeTime(entity: MedicationTimeEntity?, index: Int) {
        PickHMTimeDialog(entity?.time ?: System.currentTimeMillis()) { ListItemFunction(entity, this, index, 2).invoke(it) }
            .show(supportFragmentManager, "timePicker")
    }

    fun editMedicationTime(entity: MedicationTimeEntity, index: Int) = editTakeTime(entity, index)

    /** The frequency changed: an edited treatment keeps its marks only for the same frequency. */
    fun onFrequencyChanged() {
        EventReport.reportEventWithPairs("Medicine_AddDetail_Intervals_Save_Click", Pair("Type", frequency.name))
    }

    fun updateFrequencyViews(frequency: Frequency) {
        mViewBind.tvInterval.setText(frequencyText(frequency))
    }
}
