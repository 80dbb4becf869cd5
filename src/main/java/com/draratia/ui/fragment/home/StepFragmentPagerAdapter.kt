/*
 * Creates the home pager's child fragments from fragment.tabTypes, a list of string resource IDs
 * that also serve as tab keys.
 */
package com.draratia.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.healthapplines.android.stepcounter.R
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.draratia.ui.fragment.train.TrainFragment

class StepFragmentPagerAdapter(val fragment: StepFragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val stringID = fragment.tabTypes[position]
        // Only App_train_class and App_Common have their own fragments, and any other ID,
        // including a newly added one, falls back to HomeRecipeFragment.
        return when (stringID) {
            R.string.App_train_class -> {
                TrainFragment.newInstance(TrainFragment.Source.HOME)
            }
            R.string.App_Common -> {
                ScienceHomeFragment(source = ScienceHomeFragment.Source.HOME)
            }
            else -> {
                HomeRecipeFragment()
            }
        }
    }

    override fun getItemCount(): Int = fragment.tabTypes.size
}
