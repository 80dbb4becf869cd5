/*
 * Runs one deferred UI action chosen by an integer code, so a caller can hand a single Runnable
 * type to View.post or a Handler. Inside run() the constructor's target is cast to whatever type
 * that code expects. If the code and the target's type do not match, or the target is null, the
 * cast throws. Codes with no branch of their own fall to the else branch, which casts the target
 * to com.tp.adx.common.c.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import app.fragment.VmFragmentObserver
import app.providers.NetworkStateManager
import com.frame.work.base.fragment.BaseVmFragment
import com.draratia.databinding.ActivityAppWidgetSuccessBinding
import com.draratia.databinding.FragmentVideoPageBinding
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.fragment.report.ReportTrainFragment

class DeferredRunnable(private val target: Any?, private val from: Int) : Runnable {
    override fun run() {
        when (from) {
            0 -> {
                (target as MeFragment).updateNativeAd(true)
            }

            1 -> {
                val activity = target as MainBaseActivity
                activity.startActivity(
                    Intent(
                        activity,
                        MotionTrackActivity::class.java
                    )
                )
            }

            // from 2 (an SDK's crash-shielded task) is in DeferredRunnableLibraryCopies.kt.

            3 -> {
                val baseVmFragment = target as BaseVmFragment<*>
                baseVmFragment.lazyLoadData()
                // Data is loaded before the network-state observer is attached. The fragment is
                // passed as the owner, so the observation follows its lifecycle.
                // VmFragmentObserver gets code 2.
                NetworkStateManager.instance.networkState.observe(
                    baseVmFragment,
                    VmFragmentObserver(baseVmFragment, 2)
                )
            }

            4 -> {
                (target as ActivityAppWidgetSuccessBinding).contentScrollView.smoothScrollTo(0, 0)
            }

            5 -> {
                (target as FragmentVideoPageBinding).ivCover.visibility = View.GONE
            }

            6 -> {
                (target as RecipeFragment).getRecipeAdapter().notifyDataSetChanged()
            }

            7 -> {
                ((target as ReportMotionFragment).adapterLazy.value as ReportMotionFragment.RVAdapter).reloadItems()
            }

            8 -> {
                ((target as ReportTrainFragment).adapterLazy.value as ReportTrainFragment.RVAdapter).reloadItems()
            }

            else -> {
                com.tp.adx.common.c.a(target as com.tp.adx.common.c)
            }
        }

    }
}
