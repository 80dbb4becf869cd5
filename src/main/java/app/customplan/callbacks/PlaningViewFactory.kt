/*
 * Builds parts of a PlaningFragment's screen and returns the header binding, course adapter, date
 * pager adapter or article adapter, chosen by the mode given at construction. The header routes
 * its clickable views to PlaningCallback and other handlers. The article adapter puts that header
 * above its list. Modes 1 and the default read f.headerBinding, and the header reads
 * f.dateAdapter, so those fragment members must resolve when the matching mode runs.
 */
package app.customplan.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionHandler
import app.dispatch.MultiListener
import app.ui.PulseAnimationHelper
import app.ui.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.business.customplan.ui.DatePagerHolder
import com.draratia.business.customplan.ui.PlanActionHandler
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.databinding.LayoutPlaningHeaderBinding
import com.draratia.ui.adapter.BaseDataAdapter

/**
 * PlaningFragment anonymous Function0 lambdas.
 * Mode: 0=headerBinding, 1=CourseAdapter, 2=DatePagerAdapter, other=ArticleAdapter
 */
class PlaningViewFactory(
    val fragment: PlaningFragment,
    val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val f = fragment
        when (mode) {
            0 -> {
                val binding = LayoutPlaningHeaderBinding.inflate(f.layoutInflater)
                binding.vpDate.adapter = f.dateAdapter
                PulseAnimationHelper.setDebouncedClickListener(binding.ivExpirationHintClose, ActionHandler(binding, 9))
                // PlaningCallback modes 1, 2 and 3 handle the article-more, see-report and
                // science-change taps; both close buttons use other handlers.
                PulseAnimationHelper.setDebouncedClickListener(binding.tvArticleMore, PlaningCallback(f, 1))
                PulseAnimationHelper.setDebouncedClickListener(binding.tvSeeReport, PlaningCallback(f, 2))
                PulseAnimationHelper.setDebouncedClickListener(binding.tvMustOverClose, PlanActionHandler(f, 2))
                PulseAnimationHelper.setDebouncedClickListener(binding.llScienceChange, PlaningCallback(f, 3))
                return binding
            }
            1 -> {
                val courseAdapter = PlaningFragment.CourseAdapter()
                // The course list scrolls vertically in normal order, using the host activity as
                // its context.
                f.headerBinding.rvCourse.layoutManager = LinearLayoutManager(f.getHostActivity(), LinearLayoutManager.VERTICAL, false)
                // The count check stops a second CourseDecoration being added when this runs again
                // on the same RecyclerView.
                if (f.headerBinding.rvCourse.itemDecorationCount <= 0) {
                    f.headerBinding.rvCourse.addItemDecoration(PlaningFragment.CourseDecoration())
                }
                f.headerBinding.rvCourse.adapter = courseAdapter
                courseAdapter.setOnItemClickListener(MultiListener(16, courseAdapter, f))
                return courseAdapter
            }
            2 -> {
                val datePagerAdapter = PlaningFragment.DatePagerAdapter()
                // The holder is given both the adapter and the fragment, which links the pager
                // back to the fragment.
                datePagerAdapter.holder = DatePagerHolder(datePagerAdapter, f)
                return datePagerAdapter
            }
            else -> {
                val articleAdapter = PlaningFragment.ArticleAdapter()
                // binding is nullable, so each RecyclerView step is skipped when it is absent; the
                // header, footer and click listener are still set on the adapter.
                f.binding?.recyclerView?.layoutManager = LinearLayoutManager(f.getHostActivity(), LinearLayoutManager.VERTICAL, false)
                // A null binding counts as zero decorations, but the add that follows is skipped
                // as well.
                if ((f.binding?.recyclerView?.itemDecorationCount ?: 0) <= 0) {
                    f.binding?.recyclerView?.addItemDecoration(PlaningFragment.ArticleItemDecoration())
                }
                f.binding?.recyclerView?.adapter = articleAdapter
                // The header layout goes on top of the list, a 30dp spacer below it
                articleAdapter.addHeaderView(f.headerBinding.root)
                val emptyView = View(f.requireContext())
                // The height is converted from dp to pixels for this fragment; the width only
                // wraps the empty view.
                emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(f, 30))
                articleAdapter.addFooterView(emptyView, -1, 1)
                articleAdapter.setOnItemClickListener(MultiListener(17, articleAdapter, f))
                // Scroll tracking is attached only when the binding exists, after the adapter is
                // set on its RecyclerView.
                f.binding?.let { BaseDataAdapter.attachScrollTracker(articleAdapter, it.recyclerView) }
                return articleAdapter
            }
        }
    }
}
