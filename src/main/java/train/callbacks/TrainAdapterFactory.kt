/*
 * Builds either the course-list header binding or the fully wired course adapter for a
 * TrainFragment, chosen by kind. The adapter branch sets up the fragment's rvData RecyclerView
 * with a two-column grid, one spacing decoration and the adapter itself. It then adds header and
 * footer views according to the fragment's source, and attaches item clicks and a scroll tracker.
 * The remind button and the exercise footer's count text dispatch to TrainFragmentHandler with
 * kinds 4 and 3.
 */
package train.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainCourseFooterBinding
import com.draratia.databinding.LayoutTrainHeaderBinding
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.fragment.train.TrainFragment
import app.transport.FragmentClickListener
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils

/**
 * kind 为 0 时创建课程列表头部，否则创建并绑定课程列表适配器
 */
class TrainAdapterFactory(
    val fragment: TrainFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> LayoutTrainHeaderBinding.inflate(fragment.layoutInflater)
                .apply {
                    // Kind 4 falls to the handler's else branch, which reports a reminder click
                    // and opens the reminder screen.
                    llRemind.setDebouncedClickListener(TrainFragmentHandler(fragment, 4))
                }

            else -> {
                TrainFragment.RvAdapter().apply {
                    // Course items of type DataType.Data use the grid item layout (registered by
                    // the adapter). The two-column GridLayoutManager below lays them out.
                    fragment.binding?.rvData?.layoutManager = GridLayoutManager(fragment.hostActivity(), 2)

                    // Decoration is added only when none exists, so invoking the factory again
                    // does not stack spacing. With no binding, the count reads as 0, but the safe
                    // calls below then skip the add.
                    if (fragment.binding?.rvData?.getItemDecorationCount() ?: 0 <= 0) {
                        if (fragment.source == TrainFragment.Source.HOME || fragment.source == TrainFragment.Source.MOTION) {
                            fragment.binding?.rvData?.addItemDecoration(TrainFragment.SpaceHomeItemDecoration())
                        } else {
                            fragment.binding?.rvData?.addItemDecoration(TrainFragment.SpaceItemDecoration())
                        }
                    }
                    fragment.binding?.rvData?.adapter = this

                    // Only the exercise source gets the shared header at position 0 and the
                    // history footer. Home and motion get a blank 30dp spacer footer instead, and
                    // any other source gets neither.
                    if (fragment.source == TrainFragment.Source.EXERCISE) {
                        addHeaderView(
                            (fragment.headerBinding.value as LayoutTrainHeaderBinding).root,
                            0,
                        )

                        addFooterView(
                            LayoutTrainCourseFooterBinding.inflate(fragment.layoutInflater).apply {
                                // Kind 3 reports a history click and opens the training record
                                // screen.
                                tvCount.setDebouncedClickListener(TrainFragmentHandler(fragment, 3))

                            }.root,
                            -1,
                            1,
                        )


                    } else if (fragment.source == TrainFragment.Source.HOME || fragment.source == TrainFragment.Source.MOTION) {
                        addFooterView(
                            View(
                                fragment.requireContext()
                            ).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    DensityUtils.dpToPx(
                                        fragment, 30
                                    )
                                )
                            },
                            -1,
                            1,
                        )
                    }

                    setOnItemClickListener(FragmentClickListener(fragment, 20))

                    fragment.binding?.let {
                        // The tracker gets true for the home and motion sources, the same ones
                        // that use SpaceHomeItemDecoration.
                        BaseDataAdapter.attachScrollTracker(
                            this@apply,
                            it.rvData,
                            fragment.source == TrainFragment.Source.HOME || fragment.source == TrainFragment.Source.MOTION,
                        )
                    }

                }
            }
        }
    }

}
