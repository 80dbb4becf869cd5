/*
 * Builds views and runs one-off actions for the course detail screen, chosen by mode. Mode 0
 * inflates the header binding, 1 finishes the activity, 2 hides the header's ad view and 3 builds
 * the recommended-courses layout. Any other mode creates the list adapter. The return type is Any,
 * so each mode can hand back its own result, which is Unit for the action modes.
 */
package app.train

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutCourseDetailsRecommendBinding
import com.draratia.databinding.LayoutTrainDetailHeaderNewBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.train.TrainDetailNewActivity
import achieve.AdapterCallbackFunction

class TrainDetailInitializer(
    private val activity: TrainDetailNewActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> LayoutTrainDetailHeaderNewBinding.inflate(activity.layoutInflater)
        1 -> activity.finish()
        2 -> {
            activity.headerBinding.adBinding.root.visibility = View.GONE
            // Unit is returned explicitly so this branch also yields a value.
            Unit
        }
        3 -> initCourseRecommendLayout()
        else -> createRvAdapter()
    }


    /**
     * This reads headerBinding and recommendBindingLazy, so both must be ready to create when the
     * adapter is built. The RecyclerView gets its layout manager and spacing before the adapter is
     * attached.
     */
    private fun createRvAdapter(): TrainDetailNewActivity.RvAdapter {
        // The adapter registers the More, first, middle and last row layouts itself.
        return TrainDetailNewActivity.RvAdapter().apply {
            activity.mViewBind.rvData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            activity.mViewBind.rvData.addItemDecoration(TrainDetailNewActivity.SpaceItemDecoration())
            activity.mViewBind.rvData.adapter = this

            // Recommended courses below the list, course header above it
            this.addFooterView(activity.recommendBindingLazy.value.root, -1, LinearLayout.VERTICAL)
            this.addHeaderView(activity.headerBinding.root)
            // Item clicks go to AdapterCallbackFunction in mode 1, which holds this adapter and
            // the activity.
            this.setOnItemClickListener(AdapterCallbackFunction(1, this, activity))
        }
    }

    private fun initCourseRecommendLayout(): LayoutCourseDetailsRecommendBinding {
        return LayoutCourseDetailsRecommendBinding.inflate(activity.layoutInflater).apply {
            this.courseRecommend.setResource(
                1, activity.resources.getString(R.string.App_popular_course), "",
                R.drawable.bg_radius10_c1, false, false, 4, activity.courseId, true
            )
            // The view is configured first and then loaded, with the activity passed to loadData.
            this.courseRecommend.loadData(activity)
        }
    }
}
