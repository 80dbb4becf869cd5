/*
 * Builds or starts the screen piece for one of several screens when invoked. The object holds a
 * target screen and an integer kind, and invoke casts the target to the class that belongs to that
 * kind. Most branches create a list adapter, wire it to the screen's RecyclerView or leave that to
 * the caller, and return it. Other branches return a view binding, an Int read from an intent, or
 * Unit. Each call builds new objects, so calling invoke twice on the same target adds a second set
 * of decorations and listeners.
 */
package app.init

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fitness2.ClickDispatcher
import app.AppContext
import app.ui.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pribenia.PribeNiaDetailActivity
import com.draratia.business.pribenia.PribeNiaListActivity
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.databinding.LayoutPermNotifyFsiHasPermBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.science.ItemSpacingDecoration
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.adapter.RecipeAdapter
import com.draratia.ui.adapter.ScienceDetailAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyNotifyFragment
import com.draratia.ui.fragment.recipe.HomeRecipeAdapter
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.draratia.ui.fragment.recipe.HomeRecipeSpanSizeLookup
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.draratia.ui.fragment.recipe.RecipeSpanSizeLookup
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.fragment.report.ReportTrainFragment

/**
 * Shared initializer for several screens; [kind] selects which one [target] is.
 */
class GcsFileSuccessItem(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The result type depends on the branch, so callers must cast it themselves. A target whose
     * class does not match its kind fails with ClassCastException. Every kind outside 0 to 8,
     * negatives included, falls to the last branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val t0 = target as PermNotifyFsiOnlyNotifyFragment
                // The !! calls throw if the fragment's binding is still null, so this must run
                // only once the fragment's views exist. The binding built over the inflated view
                // is the value returned.
                LayoutPermNotifyFsiHasPermBinding.bind(t0.binding!!.vsHasPermission.inflate()).apply {
                    t0.binding!!.tvOpen.text = AppContext.getApp().getString(R.string.App_Next_Page)
                    t0.binding!!.tvOpenOperation.visibility = View.INVISIBLE
                    t0.binding!!.tvOpenTip.visibility = View.INVISIBLE
                }
            }

            1 -> {
                val t1 = target as VideoPageFragment
                t1.videoMediaModel.requestVideoReport(
                    t1.videoBean.mediaId,
                    VideoRepository.ReportType.BLACK,
                )
                // Unit is given explicitly so that this branch returns Unit rather than the result
                // of the report request.
                Unit
            }

            2 -> {
                val t2 = target as ScienceActivity
                // Returns the tab index from the launching intent, or 0 when the extra is absent.
                t2.intent.getIntExtra("location_Tab", 0)
            }

            3 -> {
                val t3 = target as ScienceDetailActivity
                ScienceDetailAdapter().apply {
                    // Rounded background for the big ad item, only on the detail screen
                    (if (t3.javaClass.simpleName == "ScienceDetailActivity")
                        R.drawable.bg_radius16_c5_6 else null)?.let {
                        placeholderBackgrounds.put(DataType.ADBIG1.ordinal, it)
                    }
                    t3.mViewBind.recyclerView.adapter = this
                    // The spacing object gets the full padding and half of it, using integer
                    // division. For example, 43 px gives 43 and 21.
                    val verticalPadding = DensityUtils.dpToPx(t3, 14)
                    t3.mViewBind.recyclerView.addItemDecoration(
                        ItemSpacingDecoration(t3, verticalPadding, verticalPadding / 2)
                    )
                    val topView = View(t3)
                    topView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(t3, 50)
                    )
                    // In this adapter library, index -1 appends after any existing headers, and 1
                    // is vertical orientation. The 50 dp blank view only adds space above the
                    // first item.
                    addHeaderView(topView, -1, 1)
                    // Each ClickDispatcher gets a numeric code plus the screen and the adapter.
                    // The argument order differs between branches, so match each branch as it
                    // stands when changing one.
                    setOnItemChildClickListener(ClickDispatcher(13, t3, this))
                }
            }

            4 -> {
                val t4 = target as HomeRecipeFragment
                HomeRecipeAdapter().apply {
                    // With a null binding, the safe calls skip all view wiring, but the adapter is
                    // still created, gets its listener and is returned.
                    t4.binding?.recyclerView?.adapter = this
                    val gridLayoutManager =
                        GridLayoutManager(t4.requireContext(), 2, RecyclerView.VERTICAL, false)
                    t4.binding?.recyclerView?.layoutManager = gridLayoutManager
                    t4.binding?.recyclerView?.addItemDecoration(HomeRecipeFragment.SpaceItemDecoration())
                    // The lookup is given the adapter and the two-column manager, so it can decide
                    // for each position how many of the 2 columns an item fills.
                    gridLayoutManager.spanSizeLookup = HomeRecipeSpanSizeLookup(this, gridLayoutManager)
                    setOnItemClickListener(ClickDispatcher(14, this, t4))
                }
            }

            5 -> {
                val t5 = target as RecipeFragment
                RecipeAdapter().apply {
                    t5.binding?.recyclerView?.adapter = this
                    val gridLayoutManager =
                        GridLayoutManager(t5.requireContext(), 2, RecyclerView.VERTICAL, false)
                    t5.binding?.recyclerView?.layoutManager = gridLayoutManager
                    t5.binding?.recyclerView?.addItemDecoration(
                        RecipeFragment.SpaceItemDecoration(DensityUtils.fragmentDpToPx(t5, 7))
                    )
                    gridLayoutManager.spanSizeLookup = RecipeSpanSizeLookup(this, gridLayoutManager)
                    setOnItemClickListener(ClickDispatcher(16, t5, this))
                }
            }

            6 -> {
                PribeNiaScanActivity.start(target as PribeNiaDetailActivity)
                Unit
            }

            7 -> {
                val t7 = target as PribeNiaListActivity
                t7.RvAdapter().apply {
                    val topView = View(t7)
                    topView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, app.ui.utils.DensityUtils.dpToPx(70f)
                    )
                    // Although the view is named topView, it is set as a footer, so it leaves 70
                    // dp of space after the last item. This branch does not attach the adapter to
                    // any RecyclerView.
                    this.setFooterView(topView)
                    setOnItemClickListener(ClickDispatcher(17, this, t7))
                }
            }

            8 -> {
                val t8 = target as ReportMotionFragment
                ReportMotionFragment.RVAdapter().apply {
                    // The listener is registered before the header is added. The header is then
                    // added before the adapter reaches attachScrollTracker.
                    setOnItemClickListener(ClickDispatcher(19, this, t8))
                    val topView = View(t8.requireContext())
                    topView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.fragmentDpToPx(t8, 100)
                    )
                    addHeaderView(topView, -1, 1)
                    // Unlike the recipe branches, the adapter is not set on the RecyclerView here;
                    // attachment goes through attachScrollTracker.
                    BaseDataAdapter.attachScrollTracker(this, t8._binding.recyclerView)
                }
            }

            else -> {
                val t9 = target as ReportTrainFragment
                ReportTrainFragment.RVAdapter().apply {
                    // Ads are turned off before the adapter is attached to the list or the
                    // tracker.
                    adEnabled = false
                    var layoutManager = LinearLayoutManager(t9.requireContext(), RecyclerView.VERTICAL, false)
                    t9._binding.rvData.layoutManager = layoutManager
                    val verticalDivider = VerticalDivideLineItemDecoration(
                        t9.requireContext(), DensityUtils.dp2px(12f), 0, 0
                    )
                    t9._binding.rvData.addItemDecoration(verticalDivider)
                    t9._binding.rvData.adapter = this
                    // This first tracker call happens before the header exists.
                    BaseDataAdapter.attachScrollTracker(this, t9._binding.rvData)
                    // The click listener is attached after the adapter is already on the list.
                    setOnItemClickListener(ClickDispatcher(20, this, t9))

                    val topView = View(t9.requireContext())
                    topView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.fragmentDpToPx(t9, 60)
                    )
                    // The 60 dp header is added after the adapter is already set on rvData.
                    addHeaderView(topView, -1, 1)
                    // attachScrollTracker is called a second time on the same list, after the top
                    // view has been added.
                    BaseDataAdapter.attachScrollTracker(this, t9._binding.rvData)
                }
            }
        }
}
