/*
 * Shows ReportFragment's mask when ReportDataHelper reports empty data and hides it otherwise. The
 * check runs on the caller's dispatcher, and the view update runs on Main.
 */
package com.draratia.ui.fragment.home

import android.view.View
import com.draratia.ui.fragment.home.report.ReportDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReportFragment.checkEmptyData() {
    val isDataEmpty = ReportDataHelper.checkShowEmptyData()
    withContext(Dispatchers.Main) {
        binding.rlMaskContainer.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
    }
}
