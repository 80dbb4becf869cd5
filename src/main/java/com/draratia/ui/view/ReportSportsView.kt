package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.setDebouncedClickListener
import com.draratia.databinding.LayoutReportSportsBinding

/**
 * The report's sports card; its "see all" opens the training report.
 */
class ReportSportsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: LayoutReportSportsBinding =
        LayoutReportSportsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.seeAllText.setDebouncedClickListener(ReportSportsClickListener(context, this))
    }
}
