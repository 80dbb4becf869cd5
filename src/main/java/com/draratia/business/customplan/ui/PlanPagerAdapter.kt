/*
 * Builds one PlanItemFragment per category, passing that category's id, with the page count read
 * from the fragment's planCategories list.
 */
package com.draratia.business.customplan.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlanPagerAdapter(val fragment: PlanMoreFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragment.planCategories.size

    override fun createFragment(position: Int): Fragment {
        return PlanItemFragment.newInstance(fragment.planCategories[position].categoryId)
    }


}
