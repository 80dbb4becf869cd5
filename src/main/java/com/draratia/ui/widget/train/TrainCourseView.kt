/*
 * Shows up to two training courses in a two-column grid, and hides itself unless a remote flag
 * allows it. A caller passes a coroutine scope to setData, which maps the stored gender, loads
 * courses on the IO dispatcher and keeps every course when there are one or two, or picks two
 * distinct random ones when there are more. It then switches to the main thread to either fill the
 * list or hide the view. RvAdapter binds each course's title, count text and cover, and
 * SpaceItemDecoration gives the outer edge of each column a wider gap than the inner edge.
 */
package com.draratia.ui.widget.train

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainCourseBinding
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.DataType
import com.draratia.repository.TrainRepository
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.viewmodel.TrainCourseData
import app.ui.setDebouncedClickListener
import imageoptions.GlideOptions
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.ui.utils.DensityUtils

class TrainCourseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true makes the layout a child of this FrameLayout, so
     * there is no separate addView step.
     */
    private val binding: LayoutTrainCourseBinding =
        LayoutTrainCourseBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: RvAdapter by lazy {
        RvAdapter(context).apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).entity?.let {
                }
            }
        }
    }

    init {
        // The (at most two) courses stand side by side in two columns.
        binding.rvData.layoutManager = GridLayoutManager(context, 2)
        binding.rvData.addItemDecoration(SpaceItemDecoration())
        // Reading adapter here is its first use, so the lazy block runs during construction.
        binding.rvData.adapter = adapter
        binding.tvMore.setDebouncedClickListener(listener = View.OnClickListener {
        })
    }

    fun setData(coroutineScope: CoroutineScope) {
        // The view shows only when this flag equals exactly 1; any other value hides it and skips
        // the request.
        if (FirebaseHelper.getInt("is_show_exercise") != 1) {
            visibility = View.GONE
            return
        }
        coroutineScope.launch(Dispatchers.IO) {
            // Stored value 0 maps to MALE and 1 to FEMALE; any other value, including unset ones,
            // falls to OTHER.
            val sex = when (AppPrefs.userGender) {
                0 -> TrainRepository.Gender.MALE
                1 -> TrainRepository.Gender.FEMALE
                else -> TrainRepository.Gender.OTHER
            }
            // A null result counts as an empty list, so it ends in the hidden branch below.
            val courseList = TrainRepository.requestTrainCourse(sex, 1, 10) ?: arrayListOf()
            val trainCourseData: java.util.ArrayList<TrainCourseData> = arrayListOf()
            if (courseList.size in 1..2) {
                // subList(0, size) spans the whole list, so one or two courses are all kept in
                // their order.
                courseList.subList(0, courseList.size).forEach() {
                    trainCourseData.add(TrainCourseData(entity = it, dataType = DataType.Data))
                }
            } else if (courseList.size >= 3) {
                //获取随机数
                val random1 = Random.nextInt(0, courseList.size)
                // Example: with five courses, if random1 is 3 and the loop draws 3 and then 0,
                // courses 3 and 0 are shown. Because at least three courses exist, another index
                // is always available and the loop ends.
                var random2: Int
                // draw again until the second index differs from the first
                do {
                    random2 = Random.nextInt(0, courseList.size)
                } while (random2 == random1)
                trainCourseData.add(
                    TrainCourseData(
                        entity = courseList[random1],
                        dataType = DataType.Data
                    )
                )
                trainCourseData.add(
                    TrainCourseData(
                        entity = courseList[random2],
                        dataType = DataType.Data
                    )
                )
            }
            if (trainCourseData.size > 0) {
                // Visibility and adapter changes must happen on the main thread, so the work
                // leaves the IO dispatcher here.
                withContext(Dispatchers.Main) {
                    visibility = View.VISIBLE
                    adapter.setList(trainCourseData)
                }
            } else {
                withContext(Dispatchers.Main) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Uses the constructor's context for Glide image loads and for converting the placeId margins.
     */
    private inner class RvAdapter(context: Context) :
        BaseDataAdapter<TrainCourseData, BaseViewHolder>() {
        init {
            // Registers the only item layout under DataType.Data.ordinal, the same view type that
            // SpaceItemDecoration checks before adding spacing.
            addItemType(DataType.Data.ordinal, R.layout.item_train_course_grid)
        }

        override fun convert(holder: BaseViewHolder, item: TrainCourseData) {
            super.convert(holder, item)

            item.entity?.let { data ->
                holder.setText(R.id.tv_title, data.title)
                // If content is empty, the count line is built from the App_train_text1 string
                // with peopleCount filled in; otherwise content is shown as it is.
                if (TextUtils.isEmpty(data.content)) {
                    holder.setText(
                        R.id.tv_count,
                        holder.itemView.context.resources.getString(R.string.App_train_text1, data.peopleCount.toString())
                    )
                } else {
                    holder.setText(R.id.tv_count, data.content)
                }
                Glide.with(context).load(data.imgUrl)
                    .apply(GlideOptions.coverOptions())
                    .into(holder.getView<View>(R.id.iv_cover) as ImageView)
            }

            // Only items with a non-empty placeId get 12 of side margin on both sides, set through
            // the item view's own layout params.
            if (!TextUtils.isEmpty(item.placeId)) {
                val view: View = holder.itemView
                val lp =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = DensityUtils.dp2px(context, 12)
                lp.rightMargin = DensityUtils.dp2px(context, 12)
                view.layoutParams = lp
            }
        }

        override fun getPlaceId(item: TrainCourseData): String {
            return item.placeId
        }

    }

    class SpaceItemDecoration() : RecyclerView.ItemDecoration() {
        private var position = -1

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val space12 = DensityUtils.dp2px(12f)
            val space4 = DensityUtils.dp2px(4f)
            // The position is stored in a field, but it is read again from parent for every view
            // measured.
            position = parent.getChildAdapterPosition(view)
            val viewType = parent.adapter?.getItemViewType(position)
            if (viewType == DataType.Data.ordinal) {
                // In a two-column grid an even index is the left column. Example: item 0 gets 12
                // on its left and 4 on its right, and item 1 gets the reverse, so the outer edges
                // are wider than the gap between the columns.
                if (position % 2 == 0) {
                    outRect.left = space12
                    outRect.right = space4
                } else {
                    outRect.left = space4
                    outRect.right = space12
                }
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
