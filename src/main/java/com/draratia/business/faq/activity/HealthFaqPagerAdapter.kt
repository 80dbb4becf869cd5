/*
 * Builds one detail fragment per FAQ in the activity's view model list and records each created
 * fragment in the activity's position map.
 */
package com.draratia.business.faq.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draratia.business.faq.fragment.HealthFaqDetailFragment

internal class HealthFaqPagerAdapter(private val activity: HealthFaqDetailActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // The position indexes faqList directly, so the list must still hold that entry when the
        // pager asks for it.
        val fragment = HealthFaqDetailFragment.newInstance(
            activity.viewModel.faqList[position].id,
            activity
        )
        activity.fragmentsByPosition[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return activity.viewModel.faqList.size
    }

}
