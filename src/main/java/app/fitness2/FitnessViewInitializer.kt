/*
 * Builds parts of the fitness fragment's views, with kind choosing what: the list adapter, the
 * entrance header binding, the native-ad placeholder binding, the custom fitness binding, or
 * hiding the placeholder. The adapter branch reads the fragment's entrance header and placeholder
 * bindings, so these are used when the source is Train or the Train_1 native ad is enabled. Each
 * branch returns its product as Any?. The hiding branch returns Unit, and the custom branch
 * returns null when there is no stub to inflate.
 */
package app.fitness2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.LayoutFitnessEntranceHeaderBinding
import com.draratia.databinding.LayoutNative7R20PlaceholderBinding
import com.draratia.databinding.LayoutProgressCustomFitnessBinding
import com.draratia.ui.fragment.fitness.FitnessFragment
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView
import app.ui.utils.DensityUtils
import poly.ad.core.ADType

class FitnessViewInitializer(
    private val fragment: FitnessFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = this.fragment
        when (this.kind) {
            0 -> {
                val adapter = FitnessFragment.RvAdapter(R.layout.item_fitness, null)
                fragment.binding?.recyclerView?.setLayoutManager(LinearLayoutManager(fragment.hostContext()))
                // The spacing decoration is added only when none exists, so running this branch
                // again does not stack spacing.
                if ((fragment.binding?.recyclerView?.getItemDecorationCount() ?: 0) <= 0) {
                    fragment.binding?.recyclerView?.addItemDecoration(FitnessFragment.SpaceItemDecoration(fragment.source))
                }
                fragment.binding?.recyclerView?.setAdapter(adapter)
                // Only the Train source gets the entrance header, which makes it the first header.
                if (fragment.source == FitnessFragment.Source.Train) {
                    val entranceView = fragment.entranceHeaderBinding.value.getRoot()
                    adapter.addHeaderView(entranceView)
                }
                // The placeholder is added as the next header, and is then given 12 dp margins on
                // its top, start and end.
                if (AdControl.isAdEnabled(ADType.NATIVE, "Train_1")) {
                    adapter.addHeaderView(fragment.placeholderBinding().getRoot())
                    val root = fragment.placeholderBinding().getRoot()
                    val layoutParams = root.getLayoutParams() as ViewGroup.MarginLayoutParams
                    val margin = DensityUtils.dpToPx(fragment, 12)
                    layoutParams.topMargin = margin
                    layoutParams.marginStart = margin
                    layoutParams.marginEnd = margin
                    root.setLayoutParams(layoutParams)
                }
                // Empty spacer at the bottom of the list
                val footView = View(fragment.hostContext())
                // The height is 20 dp.
                footView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(fragment, 20)))
                // Index -1 appends the footer; the last argument 1 is the orientation value, which
                // means vertical in LinearLayout.
                adapter.addFooterView(footView, -1, 1)
                return adapter
            }

            1 -> {
                val binding = LayoutFitnessEntranceHeaderBinding.inflate(fragment.getLayoutInflater())
                binding.entranceView.setSource(CustomFitnessEntranceView.Source.FITNESS)
                return binding
            }

            2 -> {
                return LayoutNative7R20PlaceholderBinding.inflate(fragment.getLayoutInflater())
            }

            3 -> {
                // A ViewStub inflates only once; a second call throws, since the stub is no longer
                // in the view hierarchy.
                val customFitnessView = fragment.binding?.vsCustomFitness?.inflate()
                if (customFitnessView != null) {
                    return LayoutProgressCustomFitnessBinding.bind(customFitnessView)
                }
                return null
            }

            else -> {
                // Hides the ad placeholder row while keeping it attached as a header.
                fragment.placeholderBinding().getRoot().setVisibility(View.GONE)
                return Unit
            }
        }
    }
}
