/*
 * Binds heart-rate record rows and a More row on top of BaseDataAdapter's ad rows. A record shows
 * its bpm and a colour and label from HeartRateRepository.evaluateHeartRate. It also shows the
 * activity name, the user's age at the time of the measurement and the time of the measurement.
 */
package com.draratia.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.repository.HeartRateRepository
import app.storage.DateUtils
import app.callbacks2.HeartRateListItem
import app.prefs.AppPrefs
import java.util.Date

class HeartRateRecordAdapter :
    BaseDataAdapter<HeartRateListItem, BaseViewHolder>() {
    /**
     * Each item carries its own ad place id.
     */
    override fun getPlaceId(item: HeartRateListItem): String = item.placeId

    init {
        // Added after the base init, so Data rows sit beside the base's ad and More types.
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    override fun convert(holder: BaseViewHolder, item: HeartRateListItem) {
        // Binding is chosen by view type; other view types are left as inflated by this method.
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                holder.getView<View>(R.id.cl_item).setBackgroundResource(
                    R.drawable.bg_radius14_c1
                )
                item.heartRateEntity?.apply {
                    holder.setText(R.id.tv_bpm_value, bmpValue.toString())
                    // A null result from evaluateHeartRate leaves siv_status and tv_status as they
                    // were.
                    HeartRateRepository.evaluateHeartRate(
                        bmpStatus,
                        bmpValue
                    )?.apply {
                        holder.setBackgroundColor(R.id.siv_status, color)
                        holder.setText(R.id.tv_status, titleResId)
                    }

                    // An unknown status code falls back to SITTING.
                    val status = HeartRateRepository.Status.entries.find { it.code == bmpStatus }
                        ?: HeartRateRepository.Status.SITTING

                    val guide = "${context.getString(status.nameRes)}"
                    val age = "${context.getString(R.string.App_Age1)}"
                    // An unset birth time of 0 shows age 30; otherwise the age is taken at
                    // addTimeStamp, not at the present time.
                    val userAge = AppPrefs.beBornTime.let { bornTime ->
                        if (bornTime == 0L) 30
                        else DateUtils.getAge(Date(bornTime), Date(addTimeStamp))
                    }
                    // Produces text like "<status name> <age label>:30".
                    holder.setText(R.id.tv_age, "$guide $age:$userAge")
                    holder.setText(R.id.tv_time, DateUtils.formatMillis(addTimeStamp, "MM-dd, HH:mm"))
                }
            }

            DataType.More.ordinal -> {
                holder.setText(R.id.tv_more,R.string.App_More)
            }
        }
    }
}
