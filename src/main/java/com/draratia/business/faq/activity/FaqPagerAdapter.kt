package com.draratia.business.faq.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draratia.business.faq.fragment.HealthFaqDetailFragment
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel

/** One page per FAQ entry of the screen's list, in list order. */
class FaqPagerAdapter(private val activity: HealthFaqDetailActivity) : FragmentStateAdapter(activity) {

    private val faqList get() = (activity.viewModel as HealthFaqDetailViewModel).faqList

    override fun getItemCount(): Int = faqList.size

    override fun createFragment(position: Int): Fragment {
        val fragment = HealthFaqDetailFragment.newInstance(faqList[position].id, activity)
        activity.fragmentsByPosition[position] = fragment
        return fragment
    }
}
