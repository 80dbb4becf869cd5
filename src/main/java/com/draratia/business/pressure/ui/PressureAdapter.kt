/*
 * Binds PressureBean rows to the blood pressure list layout. super.convert runs first for every
 * row, and only rows of DataType.Data then get their systolic, diastolic, level tip, date with
 * pulse, level color and hidden brand icon. Only the Data view type is registered here, with
 * item_pressure, and taps on cl_item are reported as child clicks.
 */
package com.draratia.business.pressure.ui

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.model.PressureBean
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter
import app.storage.DateUtils

class PressureAdapter(val placeId: String) :
    BaseDataAdapter<PressureBean, BaseViewHolder>() {
    override fun getPlaceId(item: PressureBean): String {
        // Joins placeId with the row's adPosition, e.g. placeId "list" and position 3 give
        // "list3".
        return "${placeId}${item.adPosition}"
    }

    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_pressure)
    }

    override fun convert(holder: BaseViewHolder, item: PressureBean) {
        super.convert(holder, item)
        if (item.type == DataType.Data) {
            with(holder) {
                setText(R.id.tv_contract, item.blood?.contract.toString())
                setText(R.id.tv_diastole, item.blood?.diastole.toString())
                // The level tip is set only when both the record and its level are present.
                item.blood?.let {
                    it.level?.let { level ->
                        setText(
                            R.id.tv_pressure_leve,
                            PressureHelper.buildLevelTips(context, level)
                        )
                    }
                }

                // A missing or zero pulse shows as "-", so pulse 72 reads ", 72BPM" and pulse 0
                // reads ", -BPM".
                val bpm = item.blood?.pulse?.takeIf { it != 0 } ?: "-"
                // A missing record uses timestamp 0L for the date part.
                setText(
                    R.id.tv_pressure_info,
                    "${
                        DateUtils.formatMillisAsDate(item.blood?.addTimeStamp ?: 0L, "MM-dd, HH:mm")
                    }, ${bpm}BPM"
                )
                item.blood?.color?.let {
                    setBackgroundColor(R.id.iv_level, it)
                }
                setGone(R.id.ivBrand, true)
            }
        }
    }
}
