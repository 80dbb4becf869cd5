package com.draratia.ui.fragment.train

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.events.ClickEvent
import app.ui.utils.DensityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.observeEvent
import com.draratia.databinding.FragmentTrainBinding
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.TrainCourseData
import com.draratia.ui.viewmodel.TrainModel
import com.healthapplines.android.stepcounter.R
import train.callbacks.TrainAdapterFactory
import train.callbacks.TrainFragmentHandler

/**
 * The workout courses, two a row, paged from the server as the list reaches its end. On the TRAIN
 * tab's course page (EXERCISE) it has the reminder header and the history footer; on the home and
 * motion pages it is a plain grid.
 */
class TrainFragment : BaseFragment<TrainModel>() {

    enum class Source { EXERCISE, HOME, MOTION }

    companion object {
        private const val KEY_SOURCE = "key_source"

        /** Where the last course page was opened from (e.g. "Push"), for the reports. */
        var from: String = ""

        fun newInstance(source: Source = Source.EXERCISE) = TrainFragment().apply {
            arguments = bundleOf(KEY_SOURCE to source.name)
        }
    }

    var binding: FragmentTrainBinding? = null
    val headerBinding = lazy { TrainAdapterFactory(this, 0).invoke() }
    private val adapter = lazy { TrainAdapterFactory(this, 1).invoke() as RvAdapter }

    val source: Source
        get() = Source.entries.firstOrNull { it.name == arguments?.getString(KEY_SOURCE) } ?: Source.EXERCISE

    /** Whether the server has another page of courses. */
    var hasMore = true

    /** Told after each page whether that page was empty. */
    var onDataLoaded: ((Boolean) -> Unit)? = null

    private val placeId: String
        get() = if (source == Source.HOME) "Home_Course_List_" else "Train_Course_List_"

    override fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    fun courseAdapter(): RvAdapter = adapter.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentTrainBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseAdapter()
        binding?.rvData?.addOnScrollListener(TrainScrollListener(this))
        binding?.noNetworkBinding?.root?.setOnClickListener { loadCourses(true) }
    }

    override fun createObserver() {
        viewModel.courseListLiveData.observe(viewLifecycleOwner) { TrainFragmentHandler(this, 1).invoke(it) }
        observeEvent<ClickEvent> { TrainFragmentHandler(this, 2).invoke(it) }
    }

    override fun lazyLoadData() {
        loadCourses(true)
    }

    /** Loads the first page again ([refresh]) or the next one. */
    fun loadCourses(refresh: Boolean) {
        viewModel.reqTrainCourse(refresh, DataType.AD13, placeId)
    }

    /** The TRAIN tab showed the course page. */
    fun onTabSelected() {
        if (courseAdapter().data.isEmpty()) loadCourses(true)
    }

    /** A page (or an empty refresh) has been shown. */
    fun onLoadFinished() {
        binding?.noNetworkBinding?.root?.visibility = View.GONE
    }

    /** The courses, and their ad rows. */
    class RvAdapter : BaseDataAdapter<TrainCourseData, BaseViewHolder>() {
        init {
            addItemType(DataType.Data.ordinal, R.layout.item_train_course_grid)
        }

        override fun getPlaceId(item: TrainCourseData): String = item.placeId

        override fun convert(holder: BaseViewHolder, item: TrainCourseData) {
            super.convert(holder, item)
            if (holder.itemViewType != DataType.Data.ordinal) return
            val course = item.entity ?: return
            holder.setText(R.id.tv_title, course.title)
            holder.setText(R.id.tv_count, holder.itemView.context.getString(R.string.App_Fitness_min, (course.costTime / 60).toString()))
            Glide.with(holder.itemView.context).load(course.imgUrl)
                .into(TrainCoverTarget(holder, holder.getView(R.id.iv_cover)))
        }
    }

    /** Space around the grid's courses on the course page. */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DensityUtils.dp2px(8f)
            outRect.set(space, space, space, space)
        }
    }

    /** Tighter space for the home and motion pages. */
    class SpaceHomeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DensityUtils.dp2px(4f)
            outRect.set(space, space / 2, space, space / 2)
        }
    }
}
