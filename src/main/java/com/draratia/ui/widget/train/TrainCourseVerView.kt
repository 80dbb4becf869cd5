package com.draratia.ui.widget.train

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.AdapterCallbackFunction
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.LayoutTrainCourseBinding
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.viewmodel.TrainCourseData
import com.healthapplines.android.stepcounter.R

/**
 * Vertical list of workout courses. A tap on a course row opens it (AdapterCallbackFunction's
 * default branch): type 2 courses open the fitness ready page, others the course detail page,
 * tagged Home when [source] is [Source.Home].
 */
class TrainCourseVerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The screen the list is shown on. */
    enum class Source { Train, Home }

    var source: Source = Source.Train

    val binding = LayoutTrainCourseBinding.inflate(LayoutInflater.from(context), this, true)

    val adapter = RvAdapter()

    init {
        adapter.registerItemType(DataType.Data.ordinal, R.layout.item_train_course)
        binding.rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        // Kind 28 is not one of AdapterCallbackFunction's numbered kinds: it takes the course branch.
        adapter.setOnItemClickListener(AdapterCallbackFunction(28, context, this))
    }

    /** Shows [list]; the view is hidden while there is no course. */
    fun setData(list: List<TrainCourseData>) {
        adapter.setList(list)
        isVisible = list.isNotEmpty()
    }

    class RvAdapter : BaseDataAdapter<TrainCourseData, BaseViewHolder>() {
        override fun getPlaceId(item: TrainCourseData): String = item.placeId

        override fun convert(holder: BaseViewHolder, item: TrainCourseData) {
            super.convert(holder, item)
            val course = item.entity ?: return
            holder.setText(R.id.tv_title, course.title)
            // With no content text, the people count is shown instead.
            if (TextUtils.isEmpty(course.content)) {
                holder.setText(R.id.tv_count, context.resources.getString(R.string.App_train_text1, course.peopleCount.toString()))
            } else {
                holder.setText(R.id.tv_count, course.content)
            }
            Glide.with(context).load(course.imgUrl).into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
