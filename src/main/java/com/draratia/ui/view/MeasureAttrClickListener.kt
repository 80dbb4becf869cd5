/*
 * Drives the gender and birth-date rows of a measurement attribute layout, with type choosing the
 * step: 0 opens the gender list, 1 opens the date picker, 2 saves a picked birth time, and 3 or
 * any other value saves a picked gender. The opening steps pass a new listener of type 3 or 2 as
 * the dialog callback, so one class both shows each dialog and applies its result. Both results
 * are written to AppPrefs before the matching label in the binding is refreshed.
 */
package com.draratia.ui.view

import androidx.appcompat.app.AppCompatActivity
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMeasureAttrBinding
import com.draratia.ui.dialog.CommonBottomScrollListDialog
import com.draratia.ui.dialog.DateSelectDialog
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import java.util.Calendar
import java.util.Date

class MeasureAttrClickListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Same as the primary constructor with view and binding swapped, so either argument order
     * works.
     */
    constructor(view: MeasureAttrView, binding: LayoutMeasureAttrBinding, type: Int) : this(binding, view, type)

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                CommonBottomScrollListDialog(
                    arrayListOf(
                        view.context.getString(R.string.FunSteps_NewUserGuid_Male),
                        view.context.getString(R.string.FunSteps_NewUserGuid_Female)
                    ),
                    view.context.getString(
                        when (AppPrefs.userGender) {
                            0 -> R.string.FunSteps_NewUserGuid_Male
                            2 -> R.string.App_Other
                            else -> R.string.FunSteps_NewUserGuid_Female
                        }
                    ),
                    MeasureAttrClickListener(binding, view, 3)
                ).showDialog((view.context as AppCompatActivity).supportFragmentManager)
            }

            1 -> {
                DateSelectDialog(
                    AppPrefs.beBornTime.let {
                        // With no stored birth time the picker starts at now minus 30 years; the
                        // inner check also sees 0 here, so the offset is always 30 in this branch.
                        if (it == 0L) {
                            val calendar = Calendar.getInstance()
                            calendar.also { ca ->
                                ca.add(
                                    Calendar.YEAR,
                                    -(if (AppPrefs.beBornTime == 0L) 30 else DateUtils.getAge(
                                        Date(AppPrefs.beBornTime),
                                        Date(TimeUtils.currentTimeMillis())
                                    ))
                                )
                            }.timeInMillis
                        } else {
                            it
                        }
                    },
                    DateSelectDialog.ShowType.Date,
                    MeasureAttrClickListener(binding, view, 2)
                ).showDialog((view.context as AppCompatActivity).supportFragmentManager)
            }

            2 -> {
                // data must be a Long timestamp from the date picker; the age label falls back to
                // 30 only while the stored time is 0.
                val timestamp = data as Long
                AppPrefs.beBornTime = timestamp
                with(binding) {
                    tvAge.setText(
                        "${view.context.getString(R.string.App_Age1)}: ${
                            if (AppPrefs.beBornTime == 0L) 30 else DateUtils.getAge(
                                Date(AppPrefs.beBornTime),
                                Date(TimeUtils.currentTimeMillis())
                            )
                        }"
                    )
                }
            }

            else -> {
                // Index 0 stores 0 (male) and every other index stores 1, so this step never
                // stores 2; the label then reads the stored value back.
                AppPrefs.userGender = if ((data as Int) == 0) 0 else 1
                with(binding) {
                    tvGender.setText(
                        "${view.context.getString(R.string.App_Gender)} ${
                            view.context.getString(
                                when (AppPrefs.userGender) {
                                    0 -> R.string.FunSteps_NewUserGuid_Male
                                    2 -> R.string.App_Other
                                    else -> R.string.FunSteps_NewUserGuid_Female
                                }
                            )
                        }"
                    )
                }
            }
        }
    }
}
