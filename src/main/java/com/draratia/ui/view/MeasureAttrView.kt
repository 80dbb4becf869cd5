/*
 * Fills a row inflated from LayoutMeasureAttrBinding with a record's time, a status label, and the
 * user's gender and age. Each setter makes its field and divider visible and writes the text.
 * Every setter except the one-argument setAddTime also passes its callbacks to a listener object
 * through setDebouncedClickListener. setUp reads gender and birth time from AppPrefs when it runs,
 * so it must be called again to show later changes there.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.setDebouncedClickListener
import time.TimeUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMeasureAttrBinding
import app.prefs.AppPrefs
import app.storage.DateUtils
import java.util.Date

/**
 * 日期和状态的共同部分
 */
class MeasureAttrView : ConstraintLayout {

    companion object {
        const val visibleState = View.VISIBLE
    }

    /**
     * Inflated and attached to this view as a property initializer. That runs after the superclass
     * constructor, so context is already set, and every constructor gets the same binding.
     */
    val binding: LayoutMeasureAttrBinding =
        LayoutMeasureAttrBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setAddTime(addTimeStamp: Long) {
        binding.apply {
            tvTime.visibility = visibleState
            ivTimeLine.visibility = visibleState
            // Clears all four compound drawables, so the read-only form shows only the text.
            tvTime.setCompoundDrawables(null, null, null, null)
            tvTime.text = DateUtils.formatMillisAsDate(addTimeStamp, "yyyy MMM dd HH:mm")
        }
    }

    /**
     * 添加时间
     */
    fun setAddTime(
        addTimeStamp: Long,
        onSelect: ((Long) -> Unit),
        onClick: (() -> Unit)
    ) {
        binding.apply {
            tvTime.visibility = visibleState
            ivTimeLine.visibility = visibleState
            val formattedDate = DateUtils.formatMillisAsDate(addTimeStamp, "yyyy MMM dd HH:mm")
            tvTime.text = formattedDate
            // The timestamp is captured when the listener is built, so showing a new time needs
            // another call to replace the listener. The listener also receives this view and the
            // binding.
            tvTime.setDebouncedClickListener(DateSelectClickListener(onClick, addTimeStamp, this@MeasureAttrView, onSelect, this))
        }
    }

    fun setStatus(statusResId: Int, statusList: List<String>, onSelect: ((status: Int) -> Unit)) {
        binding.apply {
            tvStatus.visibility = visibleState
            ivStatusLine.visibility = visibleState
            val statusString = context.getString(statusResId)
            tvStatus.text = statusString

            // statusResId is both the shown text and the current status handed to the listener.
            // The trailing 0 is passed on unchanged.
            tvStatus.setDebouncedClickListener(
                ActionClickListener(statusList, this@MeasureAttrView, statusResId, onSelect, 0)
            )
        }
    }

    /**
     * 初始化
     */
    fun setUp() {

        setUpGender()
        // A stored birth time of 0 means none is set, so the age falls back to 30. Otherwise
        // DateUtils.getAge measures from the birth date to the current time given by TimeUtils.
        val year = AppPrefs.beBornTime.let {
            if (it == 0L) {
                30
            } else DateUtils.getAge(Date(it), Date(TimeUtils.currentTimeMillis()))
        }
        val ageString = context.getString(R.string.App_Age1)
        binding.tvAge.also {
            it.text = "${ageString}: $year"
            // Age passes 1 as the last argument, while gender passes 0 to the same listener class.
            it.setDebouncedClickListener(MeasureAttrClickListener(this, binding, 1))
        }

    }

    private fun setUpGender() {
        binding.tvGender.let {
            val genderString = context.getString(AppPrefs.userGender.let {
                // Gender 0 maps to male and 2 to other; every other value, including 1, maps to
                // female.
                when (it) {
                    0 -> R.string.FunSteps_NewUserGuid_Male
                    2 -> R.string.App_Other
                    else -> R.string.FunSteps_NewUserGuid_Female
                }
            })

            it.text = genderString


            it.setDebouncedClickListener(
                MeasureAttrClickListener(this, binding, 0)
            )
        }
    }


}
