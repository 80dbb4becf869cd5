/*
 * Shows one supplementary card (BMI, heart rate or water), chosen by matching the "Function"
 * intent extra against PushObject function names. createBinding stores the root binding in
 * mViewBind for initView. The card bindings are lazy, so only the selected one is ever built.
 */
package com.draratia.notification.activity

import androidx.viewbinding.ViewBinding
import com.draratia.databinding.ItemNotifyBmiBinding
import com.draratia.databinding.ItemNotifyRateBinding
import com.draratia.databinding.ItemNotifyWaterBinding
import com.draratia.databinding.NotifySupplementActBinding
import com.draratia.model.PushObject
import app.push.listeners.SupplementBindingFactory
import app.storage.DateUtils
import time.TimeUtils

class SupplementActPushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifySupplementActBinding
    /**
     * lazy takes these factory objects as its initializer, with index 0 for BMI and 1 for heart
     * rate.
     */
    private val bmiView by lazy(SupplementBindingFactory(this, 0))
    private val rateView by lazy(SupplementBindingFactory(this, 1))
    private val waterBinding by lazy(WaterBindingFactory(this))
    override fun getBackgroundResource(): Int? = null

    override fun createBinding(): ViewBinding {
        return NotifySupplementActBinding.inflate(layoutInflater).apply {
            mViewBind = this
        }
    }

    override fun initView() {
        val timeText = DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy/MM/dd EEEE")
        this@SupplementActPushActivity.mViewBind.tvDateToday.text = timeText


        this@SupplementActPushActivity.mViewBind.viewContent.apply {
            // Clearing first keeps exactly one card in the container, and a missing or unmatched
            // extra leaves it empty.
            removeAllViews()
            when (intent.getStringExtra("Function")) {
                PushObject.BMI.funName -> addView((bmiView as ItemNotifyBmiBinding).root)
                PushObject.HEARTRATE.funName -> addView((rateView as ItemNotifyRateBinding).root)
                PushObject.WATER_REWIND.funName -> addView((waterBinding as ItemNotifyWaterBinding).root)
            }
        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
