/*
 * Refreshes a motion report by calling its onReportSelect method.
 */
package com.draratia.ui.fragment.report

internal suspend fun refreshMotion(fragment: ReportMotionFragment) {
    fragment.onReportSelect()
}
