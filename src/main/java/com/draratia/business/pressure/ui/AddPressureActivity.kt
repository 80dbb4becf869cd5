package com.draratia.business.pressure.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.dispatch2.AddPressureListener
import app.dispatch2.BloodPressureInputListener
import app.dispatch2.PressureActivityAction
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.viewmode.PressureModel
import com.draratia.databinding.ActivityAddPressureBinding
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.healthapplines.android.stepcounter.R
import time.TimeUtils

/**
 * Adds a blood pressure reading (systolic, diastolic, pulse on three pickers, and its time) or
 * edits / deletes a stored one; a new reading then opens its result.
 */
class AddPressureActivity : BaseActivity<PressureModel>() {

    /** Where the screen was opened from; the name is sent with its events. */
    enum class SourceType { Home, Guid, Tracker, History, Result, Push }

    companion object {
        const val KEY_SOURCE = "key_source"
        const val KEY_ENTITY = "key_entity"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, source: SourceType, entity: BloodPressureEntity? = null) {
            val intent = Intent(context, AddPressureActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_SOURCE, source.name)
            if (entity != null) intent.putExtra(KEY_ENTITY, GsonUtils.toJson(entity))
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityAddPressureBinding
    var sourceType: SourceType? = null

    /** The stored reading as it was opened (null for a new one). */
    var originalEntity: BloodPressureEntity? = null

    /** The reading being edited. */
    var currentEntity: BloodPressureEntity? = null

    /** The pickers write into the reading under this name. */
    val pressureEntity: BloodPressureEntity?
        get() = currentEntity

    val isEdit: Boolean
        get() = originalEntity != null
    val isUpdate: Boolean
        get() = isEdit
    val isEditPage: Boolean
        get() = isEdit

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AddPressureListener(this@AddPressureActivity, 0).invoke(null)
        }
    }

    override fun createRootView(): View {
        binding = ActivityAddPressureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        sourceType = SourceType.entries.find { it.name == intent.getStringExtra(KEY_SOURCE) }
        originalEntity = intent.getStringExtra(KEY_ENTITY)?.let { GsonUtils.fromJson(it, BloodPressureEntity::class.java) }
        currentEntity = originalEntity?.copy() ?: BloodPressureEntity(TimeUtils.newId(), 0, 120, 80, 75, TimeUtils.currentTimeMillis())
        val entity = currentEntity!!
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.tvTitle.setText(if (isEdit) R.string.BP_Edit_Title else R.string.BP_Add_Title)
        binding.ivDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.ivHand.visibility = if (AppPrefs.showPressureEditGuide) View.VISIBLE else View.GONE
        EventReport.reportEventWithPairs(if (isEdit) "BP_EditePage_Show" else "BP_AddPage_Show", Pair("From", sourceType?.name ?: ""))

        setUpPicker(binding.pressurePicker1, 40, 300, entity.contract, 0)
        setUpPicker(binding.pressurePicker2, 20, 200, entity.diastole, 1)
        setUpPicker(binding.pressurePicker3, 20, 200, entity.pulse, 2)
        binding.attrView.setUp()
        binding.attrView.setAddTime(entity.addTimeStamp, { AddPressureListener(this, 8).invoke(it) }) {
            PressureActivityAction(this, 1).invoke()
        }
        updatePressureLevel()

        binding.ivBack.setDebouncedClickListener(View.OnClickListener { AddPressureListener(this, 4).invoke(it) })
        binding.ivDelete.setDebouncedClickListener(View.OnClickListener { AddPressureListener(this, 5).invoke(it) })
        binding.ivTime.setDebouncedClickListener(View.OnClickListener { AddPressureListener(this, 6).invoke(it) })
        binding.tvSave.setDebouncedClickListener(View.OnClickListener { AddPressureListener(this, 7).invoke(it) })
        AdControl.showBannerDefault(binding.bannerAd, "BloodPressure_Bottom", null)
    }

    override fun createObserver() {
        // Saved: a new reading opens its result, an edited one just closes.
        viewModel.saveResult.observe(this) { saved ->
            if (saved == true) AddPressureListener(this, if (isEdit) 2 else 1).invoke(null)
        }
        viewModel.deleteResult.observe(this) { deleted ->
            if (deleted == true) AddPressureListener(this, 2).invoke(null)
        }
    }

    private fun setUpPicker(picker: android.widget.NumberPicker, min: Int, max: Int, value: Int, kind: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value.coerceIn(min, max)
        val listener = BloodPressureInputListener(this, binding, kind)
        picker.setOnValueChangedListener { _, _, newVal -> listener.onValueSelected(newVal) }
    }

    /** Shows the level of the reading as it stands (its tips under the pickers). */
    fun updatePressureLevel() {
        val entity = currentEntity ?: return
        val (level, color, _) = PressureHelper.classifyEntity(entity)
        binding.tvTips.text = PressureHelper.buildLevelTips(this, level)
        binding.tvTips.setTextColor(color)
    }
}
