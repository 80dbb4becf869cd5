/*
 * Builds or changes parts of the training detail screen, chosen by kind: kind 0 inflates the
 * header binding, kind 1 hides the header's ad container, kind 2 sets up the list and returns its
 * adapter, and any other kind finishes the activity. TrainDetailRunnable passes kind 1 as an ad
 * callback, and TrainDetailHandler uses kind 3 to close the screen after a back ad.
 */
package app.train

import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainDetailHeaderBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration

import app.ui.utils.DensityUtils


class TrainDetailAction ( val activity: TrainDetailActivity, val kind: Int): Function0<Any> {
    override fun invoke(): Any  = when(kind) {
        0 -> LayoutTrainDetailHeaderBinding.inflate(activity.layoutInflater)
        1 ->  {
            activity.headerBinding.adBinding.root.visibility = View.GONE
            // Unit keeps every branch a value, as invoke must return Any.
            Unit
        }
        2 -> {

            val mAdapter = TrainDetailActivity.RvAdapter()
            activity.mViewBind.rvData.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.mViewBind.rvData.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    activity,
                    DensityUtils.dp2px(12f),
                    0,
                    1
                )
            )

            activity.mViewBind.rvData.adapter = mAdapter
            // bottom spacer below the last item
            mAdapter.addFooterView(View(activity).also { footer ->
                footer.layoutParams= ViewGroup.LayoutParams(
                    DensityUtils.dp2px(activity,1),
                    DensityUtils.dp2px(activity,126)
                )
            }, -1, 1)
            // The activity's header binding must already be set, since its root becomes the list
            // header here.
            mAdapter.addHeaderView(activity.headerBinding.root)
            mAdapter.setOnItemClickListener(TrainDetailClickCallback(activity))
            mAdapter
        }
        else -> activity.finish()
    }
}
