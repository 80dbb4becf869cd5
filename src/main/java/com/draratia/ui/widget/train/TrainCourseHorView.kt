/*
 * Shows a single horizontal row of training courses, and hides itself unless a remote flag is on
 * and a fetch returns at least one course. setData reads the flag, maps the saved gender to a
 * repository gender, fetches on the IO dispatcher, then switches to Main to fill RvAdapter or hide
 * the view. CustomLayoutManager sets each item's width from the row width, and SpaceItemDecoration
 * gives the first and last items wider outer padding than the inner ones. The fetch runs in the
 * scope passed by the caller.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainCourseBinding
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.DataType
import com.draratia.repository.TrainRepository
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.viewmodel.TrainCourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.ui.utils.DensityUtils

class TrainCourseHorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutTrainCourseBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy { RvAdapter() }

    init {
        // The courses scroll side by side in one row.
        binding.rvData.layoutManager = CustomLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvData.addItemDecoration(SpaceItemDecoration())
        binding.rvData.adapter = adapter
        binding.tvMore.setDebouncedClickListener {
        }
    }

    fun setData(coroutineScope: CoroutineScope) {
        // Any flag value other than 1 hides the view at once, with no fetch.
        if(FirebaseHelper.getInt("is_show_exercise") == 1) {
            coroutineScope.launch(Dispatchers.IO) {
                // Stored gender 0 maps to MALE and 1 to FEMALE. Every other value, including an
                // unset one, maps to OTHER.
                val gender = when(AppPrefs.userGender) {
                    0 -> TrainRepository.Gender.MALE
                    1 -> TrainRepository.Gender.FEMALE
                    else -> TrainRepository.Gender.OTHER
                }

                val resultList = TrainRepository.requestTrainCourse(gender, 1,10)

                val list = ArrayList<TrainCourseData>()
                // A null result adds nothing, so it is handled like an empty list and the view is
                // hidden.
                resultList?.forEach {
                    list.add(TrainCourseData(DataType.Data, it))
                }
                if(list.size > 0) {
                    // Visibility and the adapter must be changed on the main thread, so both
                    // branches switch back from IO before touching them.
                    withContext(Dispatchers.Main) {
                        visibility = VISIBLE
                        adapter.setList(list)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        visibility = GONE
                    }
                }
            }
        } else
            visibility = GONE
    }

    inner class RvAdapter: BaseDataAdapter<TrainCourseData, BaseViewHolder>() {
        init {
            addItemType(DataType.Data.ordinal, R.layout.item_train_course_grid)
        }

        override fun getPlaceId(item: TrainCourseData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainCourseData) {
            super.convert(holder, item)
            item.entity?.let {
                holder.setText(R.id.tv_title, it.title)
                // When content is empty, the count line uses the string resource with peopleCount
                // inserted. For example, 250 fills the placeholder with "250".
                if (TextUtils.isEmpty(it.content)) {
                    holder.setText(R.id.tv_count, holder.itemView.context.resources.getString(R.string.App_train_text1, it.peopleCount.toString()))
                } else {
                    holder.setText(R.id.tv_count, it.content)
                }
                Glide.with(context)
                        .load(it.imgUrl)
                        .apply(imageoptions.GlideOptions.defaultOptions())
                        .into(holder.getView<ImageView>(R.id.iv_cover))
            }

            // Only items with a non-empty placeId get 12dp side margins. Other items keep whatever
            // margins their layout params already have.
            if (!TextUtils.isEmpty(item.placeId)) {
                val view = holder.itemView
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = DensityUtils.dp2px(context, 12)
                params.rightMargin = DensityUtils.dp2px(context, 12)
                view.layoutParams = params
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Overwritten on every getItemOffsets call, so it only holds the position of the view
         * measured last.
         */
        var position = -1
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val maxLeft = DensityUtils.dp2px(12f)
            val minOffset = DensityUtils.dp2px(5f)
            position = parent.getChildAdapterPosition(view)
            val integer = parent.adapter?.getItemViewType(position)
            // Views of other types get no offset. For three items the padding is 12|5, 5|5, 5|12,
            // which leaves 10dp between neighbours. A single item takes the position 0 branch, so
            // its right side gets 5dp, not 12dp.
            if (integer == DataType.Data.ordinal) {
                if (position == 0) {
                    outRect.left = maxLeft
                    outRect.right = minOffset
                } else if (position == state.itemCount - 1) {
                    outRect.left = minOffset
                    outRect.right = maxLeft
                } else {
                    outRect.left = minOffset
                    outRect.right = minOffset
                }
            }
        }
    }

    class CustomLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
        /**
         * Every item's width is rewritten here to 40% of the row width minus 32dp. For example,
         * with a 1080px row and 32dp equal to 96px, each item is (1080 − 96) × 0.4 ≈ 393px wide.
         * Returning true makes RecyclerView keep these params as they are.
         */
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
            //Adjust the width here
            lp?.width = ((width - DensityUtils.dp2px(32f)) * 0.4).toInt()
            return true
        }

        override fun getDecoratedBoundsWithMargins(view: View, outBounds: Rect) {
            super.getDecoratedBoundsWithMargins(view, outBounds)
        }

        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            //This method determines the space used to pre-cache in offscreen
            //The default is to pre-cache a width in offscreen
            return width
        }
    }
}
