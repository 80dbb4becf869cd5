package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.draratia.databinding.LayoutHomeReportLinechartBinding

/** A report line chart card: the chart the report notification and the water insight draw into. */
class PwbReportLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutHomeReportLinechartBinding =
        LayoutHomeReportLinechartBinding.inflate(LayoutInflater.from(context), this, true)
}
