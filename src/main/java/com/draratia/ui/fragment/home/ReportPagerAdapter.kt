/*
 * Supplies ReportFragment's pages, with the page count taken from reportTypes. Each created page
 * is recorded in fragmentMap under its position, so a recreated page overwrites the earlier entry.
 */
package com.draratia.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReportPagerAdapter(
    private val fragment: ReportFragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragment.reportTypes.size

    override fun createFragment(position: Int): Fragment = fragment.createPageFragment(position).also {
        fragment.fragmentMap[position] = it
    }
}
