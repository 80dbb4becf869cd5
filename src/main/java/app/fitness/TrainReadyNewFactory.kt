/*
 * Builds the parts of the newer fitness-ready screen, with kind choosing which part, and returns
 * the built object or Unit. Kinds 0 and 3 inflate the permission guide and the page header and
 * route their clicks to TrainFitnessCallbacks. Kind 4 inflates the popular-course block for the
 * current trainId and loads it. Any other kind builds the list adapter. That adapter reads
 * activity.headerBinding and activity.recommendBinding, so those parts are built as it is wired.
 */
package app.fitness

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.AdapterCallbackFunction
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutCourseDetailsRecommendBinding
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.databinding.LayoutTrainFitnessReadyHeaderBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import app.train.TrainDetailRunnable
import uiext.applyVisibility

class TrainReadyNewFactory(private val activity: TrainFitnessReadyNewActivity, private val kind: Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The guide comes from a ViewStub, which can inflate only once, so this kind must
                // not run twice on one activity.
                val permissionGuideBinding = LayoutHealthPermissionGuideBinding.bind(activity.mViewBind.perGuideStub.inflate())
                permissionGuideBinding.ivClose.applyVisibility(View.VISIBLE)
                permissionGuideBinding.tvSkip.applyVisibility(View.VISIBLE)
                permissionGuideBinding.tvGet.setDebouncedClickListener(TrainFitnessCallbacks(activity, 0))
                // Same buttons as the older ready screen, but the get and close clicks go to
                // TrainFitnessCallbacks kinds 0 and 1.
                permissionGuideBinding.tvSkip.setDebouncedClickListener(GuideDismissHandler(permissionGuideBinding, 2))
                permissionGuideBinding.ivClose.setDebouncedClickListener(TrainFitnessCallbacks(activity, 1))
                permissionGuideBinding
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // Here the ad sits inside the header binding, not in the main layout.
                activity.headerBinding.adBinding.root.visibility = View.GONE
                Unit
            }
            3 -> {
                val pageHeaderBinding = LayoutTrainFitnessReadyHeaderBinding.inflate(activity.layoutInflater)
                // post queues the runnable on the UI thread, so it runs after this method returns
                // and after the header is created.
                activity.mViewBind.root.post(TrainDetailRunnable(activity, 16))
                // Callbacks 2 and 3 are the outdoor and machine tabs of the header.
                pageHeaderBinding.tvOuter.setDebouncedClickListener(TrainFitnessCallbacks(activity, 2))
                pageHeaderBinding.tvMachine.setDebouncedClickListener(TrainFitnessCallbacks(activity, 3))
                pageHeaderBinding
            }
            4 -> {
                val courseBinding = LayoutCourseDetailsRecommendBinding.inflate(activity.layoutInflater)
                courseBinding.courseRecommend.setResource(2, activity.resources.getString(R.string.App_popular_course), "", R.drawable.bg_radius10_c1, false, false, 4, activity.trainId, true)
                // loadData takes the activity, after setResource has set up the block for this
                // trainId.
                courseBinding.courseRecommend.loadData(activity)
                courseBinding
            }
            else -> {
                // Each item layout is keyed by a DataType ordinal, so the view type an item
                // reports must equal that ordinal or no layout matches it.
                val adapter = activity.RvAdapter()
                adapter.addItemLayout(DataType.More.ordinal, R.layout.item_train_detail_more)
                adapter.addItemLayout(DataType.Data.ordinal, R.layout.item_course_bar_only)
                adapter.addItemLayout(DataType.DATA_FIRST.ordinal, R.layout.item_course_bar_first)
                adapter.addItemLayout(DataType.DATA_MIDDLE.ordinal, R.layout.item_course_bar_middle)
                adapter.addItemLayout(DataType.DATA_LAST.ordinal, R.layout.item_course_bar_last)
                activity.mViewBind.rvData.layoutManager = LinearLayoutManager(activity)
                // RecyclerView adds one more decoration on each call, so running this kind twice
                // would double the spacing.
                activity.mViewBind.rvData.addItemDecoration(TrainFitnessReadyNewActivity.SpaceItemDecoration())
                activity.mViewBind.rvData.adapter = adapter
                // The footer is the recommend binding's root reached through value, and the header
                // is the activity's header binding.
                adapter.addFooterView(activity.recommendBinding.value.root, -1, 1)
                adapter.addHeaderView(activity.headerBinding.root, 0)
                // Item clicks go to AdapterCallbackFunction kind 17, which gets the adapter and
                // the activity.
                adapter.setOnItemClickListener(AdapterCallbackFunction(17, adapter, activity))
                adapter
            }
        }
    }
}
