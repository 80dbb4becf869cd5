/*
 * Bundles many unrelated deferred actions into one function object. The constructor captures a
 * target of any type plus a kind number, and invoke casts the target to the type that kind
 * expects, runs the action and returns its result or Unit. Several kinds build a RecyclerView
 * adapter, attach a layout manager, decoration, click listener and blank footer, and return that
 * adapter. Others iterate, run a Runnable or Callable, hide an ad view, flip a stored unit, open a
 * system settings screen or read a parcel from dialog arguments. Each kind must be paired with its
 * target type, or the cast throws ClassCastException. Any unlisted kind, including 6 and 7, falls
 * to the last branch, which expects a HealthFaqTotalDialog.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.customplan.callbacks.PlanMandatoryCountInvoker
import app.customplan.callbacks.PlanMandatoryInvoker
import app.animation.ActionCallback
import app.animation.MotionTrackAction
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.business.customplan.ui.PlanMandatoryActivity
import com.draratia.business.customplan.ui.ReportPlanFragment
import com.draratia.business.faq.dialog.HealthFaqTotalDialog
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.databinding.ActivityFinishMotionBinding
import com.draratia.databinding.ActivityMotionSetBinding
import com.draratia.databinding.ActivityStepDetailsBinding
import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.databinding.FragmentPlanReportBinding
import com.draratia.databinding.LayoutCustomFitnessMeSingleBinding
import com.draratia.databinding.LayoutFitnessRecentBinding
import com.draratia.model.DataType
import com.draratia.network.entity.resp.ImageEntity
import com.draratia.network.entity.resp.ImgResourcesResp
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.repository.ImgResourceRepository
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.activity.weather.widget.WeatherLineChartView
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import com.draratia.ui.fragment.science.HomeScienceAdapter
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.draratia.ui.widget.fitness.CustomFitnessMeSingleView
import com.draratia.ui.widget.fitness.CustomFitnessProgressTaskView
import com.draratia.ui.widget.fitness.CustomFitnessSingleView
import app.ui.utils.DensityUtils
import app.transport.FragmentClickListener
import achieve.AdapterCallbackFunction
import app.storage.MmkvHolder
import app.prefs.AppPrefs
import java.util.concurrent.Callable

// Runs one of several deferred actions, chosen by kind, on the captured target.
class DeferredAction(val target: Any, val kind: Int) : () -> Any? {

    /**
     * The result type varies by kind: an adapter, an iterator, a call result, a Float, a parcel or
     * Unit. Callers cast it to what their kind yields.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as SubscribeActivity
            // Builds the product adapter, puts it on the horizontal list and sends child clicks
            // through MultiListener id 0. It returns the adapter so the caller can keep it.
            val adapter = activity.RvAdapter()
            val binding: ActivitySubscribeBinding = activity.mViewBind
            // The subscribe list scrolls sideways.
            binding.rvProduct.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            activity.mViewBind.rvProduct.adapter = adapter
            adapter.setOnItemChildClickListener(MultiListener(0, activity, adapter))
            adapter
        }
        // Kinds 1 to 5 forward to one standard call on the target and return its result: an
        // iterator, Unit from run, a Callable result or an acquired Room statement.
        1 -> (target as Array<Any?>).iterator()
        2 -> (target as Iterable<*>).iterator()
        3 -> (target as Runnable).run()
        4 -> (target as Callable<*>).call()
        5 -> (target as SharedSQLiteStatement).acquire()
        8 -> (target as PlanMandatoryInvoker).invoke()
        9 -> (target as PlanMandatoryCountInvoker).invoke()
        10 -> {
            // The adapter is created, given the Data row layout and has its empty view turned off
            // before the list is wired.
            val adapter = (target as ReportPlanFragment).RvAdapter()
            adapter.registerItemType(DataType.Data.ordinal, R.layout.item_plan_info)
            adapter.isUseEmpty = false
            val fragment = target as ReportPlanFragment
            val binding: FragmentPlanReportBinding = fragment._binding
            binding.rvData.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
            // The spacing decoration is added only when the list has none, so running this again
            // on the same fragment does not stack the spacing.
            if (fragment._binding.rvData.itemDecorationCount <= 0) {
                fragment._binding.rvData.addItemDecoration(ReportPlanFragment.SpaceItemDecoration())
            }
            fragment._binding.rvData.adapter = adapter
            val footer = View(fragment.hostActivity())
            // The blank footer view has a fixed 20 dp height and wrap-content width, which
            // leaves room below the last item.
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(20f))
            adapter.addFooterView(footer)
            // Item clicks go back to the fragment through FragmentClickListener id 15.
            adapter.setOnItemClickListener(FragmentClickListener(fragment, 15))
            BaseDataAdapter.attachScrollTracker(adapter, fragment._binding.rvData)
            adapter
        }
        11 -> {
            (target as ActivityStepDetailsBinding).viewAd.root.visibility = View.GONE
            Unit
        }
        12 -> {
            val adapter = StepHistoryActivity.RVAdapter()
            val activity = target as StepHistoryActivity
            // Clicks go through MultiListener id 18. The 50 dp blank footer leaves space after the
            // last history row.
            adapter.setOnItemClickListener(MultiListener(18, activity, adapter))
            val footer = View(activity)
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(activity, 50))
            adapter.addFooterView(footer)
            adapter
        }
        13 -> {
            (target as ActivityFinishMotionBinding).viewAd.root.visibility = View.GONE
            Unit
        }
        14 -> {
            (target as ActionCallback).invoke()
            Unit
        }
        15 -> {
            // Flips the stored value between 0 and 1 and then labels the new value: 0 shows km and
            // 1 shows mi. Any other stored value becomes 0.
            if (AppPrefs.company == 0) {
                AppPrefs.company = 1
            } else {
                AppPrefs.company = 0
            }
            (target as ActivityMotionSetBinding).unit.setContent(if (AppPrefs.company == 0) "km" else "mi")
            Unit
        }
        16 -> {
            val context: Context = target as MotionSetActivity
            val intent = Intent()
            // Asks the system to exempt this app from battery optimizations. The data URI names
            // the app's own package with the package: scheme.
            intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
            Unit
        }
        17 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        18 -> {
            StepApp.skipBackToFontSplash = false
            (target as MotionTrackAction).invoke()
            Unit
        }
        19 -> {
            val fragment = target as HealthFaqScienceFragment
            val adapter = ScienceAdapter("ScienceDetail_HealthFaqList")
            val binding = fragment.binding
            // The decoration is added only when the binding exists. The safe calls below skip the
            // rest of the wiring when binding is null, yet the adapter is still returned.
            if (binding != null) {
                binding.recyclerView.addItemDecoration(fragment.SpaceItemDecoration(DensityUtils.dp2px(fragment, 12)))
            }
            fragment.binding?.recyclerView?.adapter = adapter
            val manager = LinearLayoutManager(fragment.hostActivity(), LinearLayoutManager.VERTICAL, false)
            fragment.binding?.recyclerView?.layoutManager = manager
            adapter.setOnItemClickListener(MultiListener(20, fragment, adapter))
            val footer = View(fragment.requireContext())
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(fragment, 80))
            adapter.addFooterView(footer)
            adapter
        }
        20 -> {
            val fragment = target as ScienceHomeFragment
            // The item prefix depends on the fragment's source: HOME uses the home-list prefix and
            // any other source uses the plain one.
            val placeId = if (fragment.source == ScienceHomeFragment.Source.HOME) "Home_Science_List_" else "Science_"
            val adapter = HomeScienceAdapter()
            adapter.addChildClickViewIds(R.id.cl_item)
            adapter.prefix = placeId
            adapter.registerItemType(DataType.Data.ordinal, R.layout.item_home_articles)
            fragment.binding?.recyclerView?.addItemDecoration(ScienceHomeFragment.SpaceItemDecoration())
            fragment.binding?.recyclerView?.adapter = adapter
            // This is a two-column vertical grid.
            val manager = GridLayoutManager(fragment.requireContext(), 2, GridLayoutManager.VERTICAL, false)
            fragment.binding?.recyclerView?.layoutManager = manager
            adapter.setOnItemClickListener(MultiListener(23, fragment, adapter))
            val footer = View(fragment.requireContext())
            // This footer is 310 dp tall, against 20, 50, 60 and 80 dp in the other list kinds.
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(fragment, 310))
            adapter.addFooterView(footer)
            adapter
        }
        21 -> {
            (target as ImageEntity).downloaded = true
            val resp: ImgResourcesResp? = ImgResourceRepository.cachedResp
            MmkvHolder.putObject(resp, "AlarmRepository_Resp_11", false)
            Unit
        }
        // Returns a Float, the chart height minus 12 dp: if dp2px(12f) gives 24 px, a 300 px view
        // yields 276.
        22 -> (target as WeatherLineChartView).height.toFloat() - DensityUtils.dp2px(12f)
        23 -> {
            val adapter = TrainRecordActivity.RVAdapter()
            val activity = target as TrainRecordActivity
            val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            activity.binding.rvData.layoutManager = manager
            // Rows are separated by a 12 dp divider decoration. Clicks go through
            // AdapterCallbackFunction id 2, and the list ends with a 60 dp footer.
            val dividerHeight = app.ui.utils.DensityUtils.dp2px(12f)
            activity.binding.rvData.addItemDecoration(VerticalDivideLineItemDecoration(activity, dividerHeight, 0, 0))
            activity.binding.rvData.adapter = adapter
            adapter.setOnItemClickListener(AdapterCallbackFunction(2, adapter, activity))
            val footer = View(activity)
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(activity, 60))
            adapter.addFooterView(footer)
            val rvData: RecyclerView = activity.binding.rvData
            BaseDataAdapter.attachScrollTracker(adapter, rvData)
            adapter
        }
        24 -> {
            // Kind 24 only runs the promotion check for the training result screen.
            AchieveRepository.checkBePromoted(target as TrainResultActivity)
            Unit
        }
        25 -> {
            val view = target as CustomFitnessMeSingleView
            val ivNext = view.binding.ivNext
            val binding: LayoutCustomFitnessMeSingleBinding = view.binding
            val ivSel = binding.ivSel
            // The next arrow shows only when the selection mark is not visible, so the two icons
            // are never visible together after this step.
            ivNext.visibility = if (ivSel.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivNext.setImageResource(R.drawable.svg_icon_nextpage)
            Unit
        }
        26 -> {
            (target as CustomFitnessProgressTaskView).binding.ivNext.setImageResource(R.drawable.svg_icon_nextpage)
            Unit
        }
        27 -> {
            (target as CustomFitnessSingleView).binding.ivLock.visibility = View.GONE
            Unit
        }
        28 -> {
            (target as LayoutFitnessRecentBinding).viewAd.root.visibility = View.GONE
            Unit
        }
        else -> {
            var question: HealthFaqDetailViewModel.AlreadyDoQuestion? = null
            val fragment: Fragment = target as HealthFaqTotalDialog
            // Below API 33 the older getParcelable reads KEY_ENTITY, and from API 33 a helper
            // reads the arguments instead. On both paths, a missing bundle or entry leaves
            // question null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val arguments: Bundle? = fragment.arguments
                val parcelable: HealthFaqDetailViewModel.AlreadyDoQuestion? =
                    arguments?.getParcelable<HealthFaqDetailViewModel.AlreadyDoQuestion>("KEY_ENTITY")
                if (parcelable != null) {
                    question = parcelable
                }
            } else {
                val arguments: Bundle? = fragment.arguments
                if (arguments != null) {
                    question = androidx.webkit.internal.Api33Helpers.getAlreadyDoQuestion(arguments) as HealthFaqDetailViewModel.AlreadyDoQuestion?
                }
            }
            // Returns the parsed question, or null when none was found.
            question
        }
    }
}
