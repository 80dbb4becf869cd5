/*
 * Forwards ViewPager2 scroll callbacks to the report tab strip. On page selection it records the
 * selected report type, notifies ReportFragment and then lets the page fragment react.
 */
package com.draratia.ui.fragment.home

import androidx.viewpager2.widget.ViewPager2
import com.draratia.databinding.FragmentReportNewBinding
import com.draratia.ui.activity.main.MainBaseActivity
import ad.IReportSelect

class ReportPageChangeCallback(
	private val binding: FragmentReportNewBinding,
	private val fragment: ReportFragment
) : ViewPager2.OnPageChangeCallback() {

	override fun onPageScrollStateChanged(state: Int) {
		super.onPageScrollStateChanged(state)
		binding.topBar.onPageScrollStateChanged(state)
	}

	override fun onPageScrolled(
		position: Int,
		positionOffset: Float,
		positionOffsetPixels: Int
	) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels)
		binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
	}

	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		binding.topBar.onPageSelected(position)
		// Every reportTypes entry must be a NewReportType, or this cast throws.
		val type = fragment.reportTypes[position] as ReportFragment.NewReportType
		ReportFragment.setCurrentSelectTab(type)

		fragment.onTabChanged()

		// fragmentMap gets an entry from ReportPagerAdapter only once a page is created, so a page
		// not yet created gives null and is skipped. onReportSelect fires only while the main tab
		// is REPORT.
		if (fragment.fragmentMap[position] is IReportSelect) {
			if (MainBaseActivity.currentTab == MainBaseActivity.MainTab.REPORT) {
				(fragment.fragmentMap[position] as IReportSelect).onReportSelect()
			}

		}
	}
}
