/*
 * Hosts a tab strip and a ViewPager2 for the exercise section, with the pages chosen by a remote
 * config flag. createObserver subscribes to PlanningPageEvent and TabHolder on the app-wide event
 * bus. initView fills tabTypes, builds the pager adapter from that list and forwards every pager
 * callback to topBar. handleTabChange later reads the same tabTypes to tell child pages whether
 * they are selected. The view binding exists only between onCreateView and onDestroyView, so any
 * use outside that span sees null.
 */
package com.draratia.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.audio.PostedValueTask
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.customplan.callbacks.MultiTabNavigatorAdapter
import app.events.PlanningPageEvent
import app.events.TabHolder
import app.home.listener.ExerciseFragmentListener
import app.storage.PaddingInsetsListener
import app.ui.tabs.ViewPagerUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentExerciseBinding
import com.draratia.firebase.FirebaseHelper
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.fragment.fitness.FitnessFragment
import com.draratia.ui.fragment.train.TrainFragment
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ExerciseFragment : BaseFragment<BaseViewModel>() {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	/**
	 * Both subscriptions pass this fragment as owner, Lifecycle.State.STARTED and
	 * Dispatchers.Main.immediate. They differ only in the event type and the int handed to
	 * ExerciseFragmentListener.
	 */
	override fun createObserver() {
		(ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
			this,
			PlanningPageEvent::class.java.name,
			Lifecycle.State.STARTED,
			Dispatchers.Main.immediate,
			false,
			ExerciseFragmentListener(this, 0)
		)
		(ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
			this,
			TabHolder::class.java.name,
			Lifecycle.State.STARTED,
			Dispatchers.Main.immediate,
			false,
			ExerciseFragmentListener(this, 1)
		)
	}

	fun checkRecovery() {
		// Data recovery is checked only when checkPageRecovery returns false, and then with
		// isStartActivity set to true.
		if (!FitnessGoActivity.checkPageRecovery(context = getHostActivity())) {
			FitnessGoActivity.checkDataRecovery(
				context = getHostActivity(),
				isStartActivity = true
			)
		}
	}

	var binding: FragmentExerciseBinding? = null

	/**
	 * String resource ids serve as tab keys, and createFragment and handleTabChange both compare
	 * against them. The order of this list is the page order.
	 */
	var tabTypes: ArrayList<Int> = arrayListOf(R.string.App_train_class, R.string.App_Fitness_Name)

	override fun initView(savedInstanceState: Bundle?) {
		// Only a config value of exactly 1 keeps the training tab. Any other value empties the
		// list, which gives the pager zero pages, and shows llExpect instead. topBar is hidden in
		// both branches.
		if (FirebaseHelper.getInt("is_show_exercise") == 1) {
			binding?.topBar?.visibility = View.GONE
			tabTypes = arrayListOf(R.string.App_train_class)
		} else {
			binding?.topBar?.visibility = View.GONE
			tabTypes = arrayListOf()
			binding?.llExpect?.visibility = View.VISIBLE
		}

		binding?.also { binding ->
			ViewCompat.setOnApplyWindowInsetsListener(
				binding.topBar,
				PaddingInsetsListener(binding.topBar, 0, 0)
			)
			binding.topBar.navigator = CommonNavigator(context).apply {
				this.isAdjustMode = true
				this.adapter = MultiTabNavigatorAdapter(
					this@ExerciseFragment,
					binding,
					this@apply,
					4
				)
			}
			binding.vp.apply viewPager2@ {
				ViewPagerUtils.scaleTouchSlop(this@viewPager2)
				// Keeping up to three pages alive on each side leaves created children in
				// childFragmentManager, where handleTabChange looks for them.
				this.offscreenPageLimit = 3
				this.adapter = object : FragmentStateAdapter(this@ExerciseFragment) {
					override fun getItemCount(): Int = tabTypes.size
					override fun createFragment(position: Int): Fragment {
						// Any id other than App_train_class falls through to FitnessFragment.
						return when (tabTypes[position]) {
							R.string.App_train_class -> TrainFragment.newInstance()
							else -> FitnessFragment.newInstance()
						}
					}
				}
				this.setCurrentItem(DEFAULT_INDEX)
				// topBar receives every selection, scroll and state change, so the indicator
				// follows both swipes and programmatic page changes.
				this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						binding.topBar.onPageSelected(position)
						binding.topBar.post(
							PostedValueTask(
								position,
								8,
								this@ExerciseFragment
							)
						)
					}

					override fun onPageScrolled(
						position: Int,
						positionOffset: Float,
						positionOffsetPixels: Int
					) {
						super.onPageScrolled(position, positionOffset, positionOffsetPixels)
						binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
					}

					override fun onPageScrollStateChanged(state: Int) {
						super.onPageScrollStateChanged(state)
						binding.topBar.onPageScrollStateChanged(state)
					}
				})
			}
		}
	}

	/**
	 * 切换 Tab 的处理
	 */
	fun handleTabChange(position: Int) {
		// position indexes tabTypes and must be within the current list, or the lookup throws.
		// Example: with tabTypes [App_train_class] and position 0, a TrainFragment child gets
		// onTabSelected and any FitnessFragment child gets onTabUnselected. TrainFragment is never
		// told it was unselected, and children of other types are skipped.
		val fragments = this@ExerciseFragment.childFragmentManager.fragments
		fragments.forEach { fragment ->
			if (fragment is FitnessFragment) {
				if (tabTypes[position] == R.string.App_Fitness_Name) {
					fragment.onTabSelected()
				} else {
					fragment.onTabUnselected()
				}
			} else if (fragment is TrainFragment) {
				if (tabTypes[position] == R.string.App_train_class) {
					fragment.onTabSelected()
				}
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentExerciseBinding.inflate(
			inflater,
			container,
			false
		)
		// binding was assigned on the line above, so the non-null assertion cannot fail here.
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the reference releases the view hierarchy while the fragment instance lives on.
		// After this, the binding?. calls do nothing.
		binding = null
	}
}
