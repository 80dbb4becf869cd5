/*
 * Builds one report fragment for each title id in the activity's titleIds and picks its type from
 * that id. The temper title gets a ReportTrainFragment. Walk and cycling get a
 * ReportMotionFragment with key_motion_fun_type 1 or 2, and any other title gets type 0. Each new
 * fragment is written back into activity.fragments at its position, where
 * HistoryPageChangeCallback looks it up when a page is selected.
 */
package com.draratia.ui.activity.track

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.fragment.report.ReportTrainFragment

class HistoryPagerAdapter(private val activity: MotionHistoryActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return activity.titleIds.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        val titleId = activity.titleIds[position]
        if (titleId == R.string.App_Report_Temper) {
            fragment = ReportTrainFragment()

        } else if (titleId == R.string.App_Motion_Walk) {
            fragment = ReportMotionFragment().apply {
                val args = Bundle().apply {
                    // Every ReportMotionFragment gets source 1; only key_motion_fun_type differs
                    // between the branches.
                    putInt("source", 1)
                    putInt("key_motion_fun_type", 1)
                }
                arguments = args
            }
        } else if (titleId == R.string.App_Motion_Cycling) {
            fragment = ReportMotionFragment().apply {
                val args = Bundle().apply {
                    putInt("source", 1)
                    putInt("key_motion_fun_type", 2)
                }
                arguments = args
            }

        } else {
            fragment = ReportMotionFragment().apply {
                val args = Bundle().apply {
                    putInt("source", 1)
                    putInt("key_motion_fun_type", 0)
                }
                arguments = args
            }
        }
        // FragmentStateAdapter may call createFragment again for a position whose page was
        // destroyed, so this overwrite keeps the slot pointing at the newest instance.
        activity.fragments[position] = fragment
        return fragment
    }
}
