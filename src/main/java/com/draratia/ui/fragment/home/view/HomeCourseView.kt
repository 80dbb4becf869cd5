/*
 * Shows a header and a horizontally paged list of course cards, two cards per page. setResource
 * sets the course type, the item limit, an excluded course id and the shuffle flag, and loadData
 * reads these fields when its background coroutine runs. loadData fetches the courses on the IO
 * dispatcher, filters, trims, optionally shuffles and splits them into pairs. It then switches to
 * the main dispatcher, stores the pairs in courseGroups and installs a PagerAdapter built over
 * them. Clicks on the root go to MoreClickListener, which reads type, courseGroups and
 * lifecycleOwner back from this view.
 */
package com.draratia.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import actions.ItemClickAction
import com.bumptech.glide.Glide
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemCourseHomeBinding
import com.draratia.databinding.ItemHomeCourseViewBinding
import com.draratia.databinding.LayoutHomeCourseBinding
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.ui.viewmodel.TrainModel
import imageoptions.GlideOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.science.ui.ShimmerImageTarget
import app.ui.utils.dp
import app.ui.setDebouncedClickListener

/**
 * Home practice (course) component
 *
 * 显示两个课程卡片的组件，通过viewpager切换多页课程
 */
class HomeCourseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Courses are always taken from the front of the remaining list when pairs are built, so this
     * index keeps the fetched order within each page.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 多组数据
     */
    var courseGroups: ArrayList<ArrayList<TrainCourse>>? = null
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child and binding.root
     * is the clickable container.
     */
    val binding = LayoutHomeCourseBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each view creates its own TrainModel, so nothing loaded here is shared with other instances.
     */
    private val trainModel = TrainModel()

    // train course: 2, otherwise stretch course
    var type = 2
    /**
     * Set by loadData before any coroutine is launched; both this view and MoreClickListener
     * launch coroutines through it.
     */
    var lifecycleOwner: LifecycleOwner? = null

    // 显示多少条数据
    private var count = 10

    // 是否在课程显示前随机顺序
    private var randomOrder = false

    // 排除的课程ID
    private var filterCourseId: Long? = null

    init {
        val courseTitle = context.getString(R.string.App_Home_Course_Title)
        val courseDesc = context.getString(R.string.App_Home_Course_Desc)
        binding.viewPager.setPaddingRelative(dp(16), 0, dp(50), 0)
        // A click anywhere on the component that does not land on a card goes to the "more"
        // handler.
        binding.root.setDebouncedClickListener(MoreClickListener(this))
    }

    fun loadData(lifecycleScope: LifecycleOwner) {
        this.lifecycleOwner = lifecycleScope
        // A set adapter means the data is already shown, so later calls only replace
        // lifecycleOwner. The adapter is assigned only after the fetch finishes, so a second call
        // made during the fetch starts another fetch.
        if (binding.viewPager.adapter != null) {
            return
        }
        this.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            //获取课程集合
            var dataSourceTotal = trainModel.loadSortCourseList(type, 60)
            // A null or empty result shrinks the view to 1dp and hides it, and no adapter is set.
            if (dataSourceTotal.isNullOrEmpty()) {
                this@HomeCourseView.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
                    // This assumes the parent gives this view MarginLayoutParams; with any other
                    // type the cast throws.
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        height = dp(1)
                    }
                    visibility = View.GONE
                }
                return@launch
            }

            // With no excluded id every course is kept; otherwise only courses whose id differs
            // from it remain.
            dataSourceTotal = dataSourceTotal.filter {
                if (filterCourseId == null) {
                    true
                } else {
                    val id = it.id
                    id != filterCourseId
                }
            }

            // 按数量截取，需要时打乱顺序
            val dataSource = if (dataSourceTotal.size > count) {
                // For example, with 25 courses and count 10, shuffling first gives 10 random
                // courses, while without shuffling the first 10 in fetched order are kept.
                if (randomOrder) {
                    dataSourceTotal.shuffled().take(count)
                } else {
                    dataSourceTotal.take(count)
                }
            } else {
                // With count or fewer courses, all of them are kept, shuffled if requested.
                if (randomOrder) {
                    dataSourceTotal.shuffled()
                } else {
                    dataSourceTotal
                }
            }

            // 分组数据
            var dataList = dataSource.toMutableList()
            val groupList = ArrayList<ArrayList<TrainCourse>>()
            // Pairs are taken two at a time, so 5 courses give [c1,c2], [c3,c4], [c5], and only
            // the last page can hold a single course.
            while (dataList.size != 0) {
                val list = arrayListOf<TrainCourse>()
                if (dataList.isNotEmpty()) {
                    list.add(dataList.removeAt(DEFAULT_INDEX))
                }
                if (dataList.isNotEmpty()) {
                    list.add(dataList.removeAt(DEFAULT_INDEX))
                }
                if (list.isNotEmpty()) groupList.add(list)
            }
            // 回调所有组数据, 子线程转主线程
            this@HomeCourseView.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
                // Restores visibility, since setting the adapter does not undo an earlier hidden
                // state.
                visibility = View.VISIBLE
                courseGroups = groupList
                // Caches one binding per page position, so a recreated page reuses its views
                // instead of inflating them again.
                val courseBindings: ArrayList<ItemHomeCourseViewBinding> = arrayListOf()
                val adapter = object : PagerAdapter() {
                    override fun getCount(): Int {
                        return groupList.size
                    }

                    override fun isViewFromObject(view: View, any: Any): Boolean {
                        return view == any
                    }

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val binding: ItemHomeCourseViewBinding
                        if (courseBindings.size <= position) {
                            binding = ItemHomeCourseViewBinding.inflate(LayoutInflater.from(context))
                            courseBindings.add(binding)
                        } else {
                            binding = courseBindings[position]
                        }
                        val infoGroup = groupList[position]
                        val firstInfo = infoGroup.first()
                        bindCourse(firstInfo, binding.view1)
                        // The second card is shown only for two-course groups and hidden on a
                        // trailing single-course page.
                        if (infoGroup.size > 1) {
                            binding.view2.root.visibility = VISIBLE
                            val second = infoGroup.last()
                            bindCourse(second, binding.view2)
                        } else {
                            binding.view2.root.visibility = GONE
                        }
                        container.addView(binding.root)
                        // The returned root serves as the page key, and isViewFromObject matches
                        // it by equality with the view.
                        return courseBindings[position].root
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        // Only detaches the page; its binding stays in the cache for a later
                        // instantiateItem.
                        val binding = courseBindings[position]
                        container.removeView(binding.root)
                    }

                    fun bindCourse(info: TrainCourse?, binding: ItemCourseHomeBinding) {
                        if (info == null) return
                        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = dp(16) }
                        binding.root.setDebouncedClickListener(ItemClickAction(info, 18))
                        binding.title.text = info.title
                        binding.subTitle.text = info.content
                        // The shimmer is made visible and started before the image request, so the
                        // placeholder animates while the cover loads.
                        binding.shimmerItem.shimmerScienceItemFrame.visibility = View.VISIBLE
                        binding.shimmerItem.shimmerScienceItemFrame.startShimmer()
                        Glide.with(context).load(info.imgUrl)
                            .apply(GlideOptions.defaultOptions()).into(ShimmerImageTarget(binding, binding.coverImage, 4))

                    }
                }
                // Assigning the adapter is what makes the guard at the start of loadData skip
                // later loads.
                binding.viewPager.adapter = adapter
            }
        }
    }

    // 修改头部文字以及背景
    fun setResource(
        type: Int,
        title: String,
        desc: String,
        @DrawableRes bgResId: Int,
        isShowDesc: Boolean = true,
        isShowMore: Boolean = true,
        count: Int = 10,
        filterCourseId: Long? = null,
        isRandom: Boolean = false
    ) {
        // These fields are read only when loadData fetches. Once the adapter is set, changing them
        // updates the header but does not reload courses.
        this.type = type
        this.count = count
        this.filterCourseId = filterCourseId
        this.randomOrder = isRandom
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.tvDesc.visibility = if (isShowDesc) VISIBLE else GONE
        binding.tvMore.visibility = if (isShowMore) VISIBLE else GONE
        binding.root.setBackgroundResource(bgResId)
    }
}
