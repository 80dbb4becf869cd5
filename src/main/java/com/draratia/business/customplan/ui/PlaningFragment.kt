/*
 * Shows a custom plan: a header with a week-by-week day pager, the selected day's courses and a
 * rotating science article, plus a list of articles. The planData observer fills the header and
 * caches the plan and its courses. Each page from ScienceViewModel goes into both articleAdapter
 * and articleList, and articleList is the source for the header article. The header binding and
 * adapters are built lazily by PlaningViewFactory on first use. Flow-bus events either reload the
 * plan and redraw the selected day once the reload arrives, or redraw the selected day from the
 * cached courses.
 */
package com.draratia.business.customplan.ui

import android.graphics.Rect
import com.common.android.flowbus.observeEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.ui.setDebouncedClickListener

import display.dp

import app.events.PlanNotCompletedEvent
import app.events.PlanReplacedEvent

import com.bumptech.glide.request.RequestOptions

import page.plan.data.PagePlaningDateData

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import app.customplan.callbacks.PlaningCallback
import app.customplan.callbacks.PlaningViewFactory
import com.draratia.business.customplan.viewmodel.PlaningModel
import com.draratia.databinding.FragmentPlaningBinding
import com.draratia.databinding.LayoutPlaningHeaderBinding
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import com.draratia.report.EventReport
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ScienceViewModel

import kotlinx.coroutines.Dispatchers

class PlaningFragment : BaseFragment<PlaningModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView. showNextArticle checks it, so a late
     * article callback does nothing once the view is gone.
     */
    var binding: FragmentPlaningBinding? = null

    var customPlan: CustomPlanEntity? = null
    var selectedDate: String? = null
    var courseList: List<CustomPlanCourseEntity>? = null

    /**
     * Position in articleList of the article showNextArticle puts in the header next. It wraps to
     * 0 after the last one.
     */
    private var articleIndex = 0
    /**
     * Cleared whenever ScienceViewModel reports an error code.
     */
    var isLoading = false
    /** Set by a replaced plan: the selected day's courses are redrawn once the reload arrives. */
    private var redrawAfterLoad = false

    private lateinit var scienceViewModel: ScienceViewModel
    /**
     * Holds every article page received so far, in arrival order. It only grows and is never
     * cleared here.
     */
    val articleList = arrayListOf<ScienceBean>()


    /**
     * Created on first access, so any call that touches headerBinding, such as showCoursesByDate,
     * builds it through PlaningViewFactory.
     */
    val headerBinding by lazy(this::createHeaderBinding)
    private val courseAdapter by lazy(this::createCourseAdapter)
    val dateAdapter by lazy(this::createDateAdapter)
    val articleAdapter by lazy(this::createArticleAdapter)

    override fun createObserver() {
        observeEvent<PlanReplacedEvent>(Dispatchers.Main.immediate, Lifecycle.State.STARTED, false) {
            // The flag is set before the reload starts, so the planData observer knows that the
            // next result comes from a replacement.
            redrawAfterLoad = true
            viewModel.loadPlaning(null)
        }
        observeEvent<PlanNotCompletedEvent>(Dispatchers.Main.immediate, Lifecycle.State.STARTED, false) {
            // Redraws from the cached courseList without reloading. Nothing happens until a date
            // has been selected.
            selectedDate?.let(::showCoursesByDate)
        }
        viewModel.planData.observe(this) {
            // A null plan value is ignored, which leaves the previous header and cached courses in
            // place.
            it?.let { plan ->
                // Header texts, the week pager and the day's courses.
                PlaningCallback(this, 5).invoke(plan)
                customPlan = plan.customPlanEntity
                // filterIsInstance keeps only CustomPlanCourseEntity elements and drops nulls. A
                // null course list stays null, and showCoursesByDate treats that as a rest day.
                courseList = plan.courseList?.filterIsInstance<CustomPlanCourseEntity>()
                // Runs after courseList is replaced, so the redraw filters the new plan's courses.
                // The flag is cleared first, so one replacement causes one redraw.
                if (redrawAfterLoad) {
                    redrawAfterLoad = false
                    selectedDate?.let(::showCoursesByDate)
                }
            }
        }
        // Each page of articles is appended to both the adapter and articleList. The header
        // article starts when the first non-empty page arrives, whatever its size.
        scienceViewModel.scienceList.observe(this) {
            it?.let { data ->
                articleAdapter.addData(data)
                articleList.addAll(data)
                // The sizes match only when articleList was empty before this addAll. For example,
                // a first page of 5 gives 5 == 5, while a second page of 5 gives 10 != 5.
                if (data.isNotEmpty() && articleList.size == data.size) {
                    showNextArticle()
                }
            }
        }
        scienceViewModel.errorCode.observe(this) {
            isLoading = false
        }
    }

    override fun initData() {
        viewModel.loadPlaning(null)
        // The placeId prefix matches the one ArticleAdapter.getPlaceId builds for each item.
        scienceViewModel.loadData(false, DataType.AD18, false, 300, placeId = "PlanScienceList_")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reading the lateinit property before this assignment throws, so this must run before
        // createObserver and initData use scienceViewModel.
        scienceViewModel = ViewModelProvider(this).get(ScienceViewModel::class.java)
        // creates the lazy article adapter up front
        articleAdapter
    }

    fun showCoursesByDate(date: String) {
        // 过滤出指定日期的课程
        val courseForDate = courseList?.filter { it.owningDate == date }
        // A null courseList and a date with no matching owningDate both show llRest instead of the
        // course list. For example, courses dated only on other days hide rvCourse.
        if (courseForDate.isNullOrEmpty()) {
            headerBinding.rvCourse.isVisible = false
            headerBinding.llRest.isVisible = true
        } else {
            headerBinding.rvCourse.isVisible = true
            headerBinding.llRest.isVisible = false
            courseAdapter.setList(courseForDate)
        }
    }

    /**
     * Puts articleList[articleIndex] into the header and advances the index with wrap-around. With
     * 3 articles and articleIndex 2, the third article is shown, the index becomes 3 and then
     * resets to 0. An item whose articles is null still uses up its turn, and an empty list just
     * resets the index.
     */
    fun showNextArticle() {
        // 显示方法
        if (articleList.size > articleIndex) {
            articleList[articleIndex].articles?.run {
                // The title is set even when the content is null, in which case the header keeps
                // its previous content text.
                headerBinding.tvScienceTitle.text = this.title
                this.content?.let { content ->
                    binding?.let { currentBinding ->
                        val tv = currentBinding.tvMeasureContent
                        tv.text = content
                        tv.doOnPreDraw { measView ->
                            measView.post {
                                // The result is at most 50 characters, counting the ellipsis.
                                val ellipsized = measureMoreTextChart(measView, content, 50)
                                headerBinding.tvScienceContent.text = ellipsized
                            }
                        }
                    }
                }
            }
            articleIndex++
            if (articleList.size <= articleIndex) {
                articleIndex = 0
            }
        } else {
            articleIndex = 0
        }
    }

    /**
     * The text laid out in [view], cut to what fits in its lines and at most [limit] characters,
     * with an ellipsis when anything was cut.
     */
    private fun measureMoreTextChart(view: View, content: String, limit: Int): CharSequence {
        // Before layout has happened there is nothing to measure, so the full content is returned.
        val layout = (view as TextView).layout ?: return content
        // TextView reports -1 or Int.MAX_VALUE when no line cap is set. Both fall outside this
        // range, so all laid-out lines count and only the character limit applies.
        val maxLines = view.maxLines.takeIf { it in 1 until Int.MAX_VALUE } ?: layout.lineCount
        // getLineEnd(maxLines - 1) is the offset just past the last permitted line. When the text
        // fits, the whole length counts.
        val fitted = if (layout.lineCount > maxLines) layout.getLineEnd(maxLines - 1) else content.length
        val end = minOf(fitted, limit, content.length)
        // One character is dropped to make room for the ellipsis. Content of 120 chars with the
        // line cut at 70 and a limit of 50 gives end 50, so 49 chars plus the ellipsis are
        // returned. Content of 40 chars that fits is returned unchanged.
        return if (end >= content.length) content else content.substring(0, maxOf(0, end - 1)) + "…"
    }

    // The header, the course list and the article list are set up (layout managers, clicks,
    // decorations) by PlaningViewFactory.
    private fun createHeaderBinding(): LayoutPlaningHeaderBinding {
        // The cast throws ClassCastException if the factory returns another type, and the same
        // holds for the three adapter factories below.
        return PlaningViewFactory(this, 0).invoke() as LayoutPlaningHeaderBinding
    }

    private fun createCourseAdapter(): CourseAdapter {
        return PlaningViewFactory(this, 1).invoke() as CourseAdapter
    }

    private fun createDateAdapter(): DatePagerAdapter {
        // The plan layouts have no previous/next week buttons (fragment_planing and
        // layout_planing_header), so nothing listens to the week a tapped day reports.
        return PlaningViewFactory(this, 2).invoke() as DatePagerAdapter
    }

    private fun createArticleAdapter(): ArticleAdapter {
        return PlaningViewFactory(this, 3).invoke() as ArticleAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaningBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that showNextArticle skips the content step after the view is destroyed. The
        // lazy header binding and adapters are not reset.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on the first display.
        EventReport.reportEventName("Plan_InProgress_Show")
    }

    /**
     * Binds one course row: title, subtitle, a label and background chosen by suggestType, a cover
     * image and a completion mark.
     */
    class CourseAdapter :
        BaseQuickAdapter<CustomPlanCourseEntity, BaseViewHolder>(R.layout.item_planing_course, null) {
        override fun convert(holder: BaseViewHolder, item: CustomPlanCourseEntity) {
            holder.setText(R.id.tvTitle, item.categoryName)
            holder.setText(R.id.tvSubTitle, item.title)
            // Only suggestType 1 gets App_plan_text32 with shape_bg_plan_recommend. Every other
            // value, including 0, gets App_plan_text33 with shape_bg_plan_must.
            if (item.suggestType == 1) {
                holder.setText(
                    R.id.tvType,
                    holder.itemView.resources.getString(R.string.App_plan_text32)
                )
                holder.setBackgroundResource(
                    R.id.tvType,
                    R.drawable.shape_bg_plan_recommend
                )
            } else {
                holder.setText(
                    R.id.tvType,
                    holder.itemView.resources.getString(R.string.App_plan_text33)
                )
                holder.setBackgroundResource(
                    R.id.tvType,
                    R.drawable.shape_bg_plan_must
                )
            }
            Glide.with(context)
                .load(item.imgUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(holder.getView<ImageView>(R.id.ivCover))
            // Both branches set the image, so a recycled row never keeps the previous row's mark.
            if (item.isComplete) {
                holder.setImageResource(R.id.ivSelect, R.drawable.svg_adopt)
            } else {
                holder.setImageResource(R.id.ivSelect, R.drawable.shape_bg_planing_un_complete)
            }
        }
    }

    class CourseDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Every row except the first gets a 12 dp top gap. A view without an adapter position
            // (-1, for example while it is being removed) gets none.
            if (position > 0) {
                outRect.top = app.ui.utils.DensityUtils.dp2px(12.0f)
            }
        }
    }

    /**
     * Each page is one week of seven days, and a tap on an enabled day passes that page's index to
     * listener. weekIndex and dayIndex are written as a side effect of binding the selected day,
     * so they only change when a page holding a selected day is bound.
     */
    class DatePagerAdapter : RecyclerView.Adapter<DatePagerAdapter.ViewHolder>() {

        val weeks = arrayListOf<List<PagePlaningDateData>>()
        var listener: ((Int) -> Unit)? = null
        /** The adapter with its fragment, which a tapped day (androidx.room.support.ListItemFunction) updates. */
        var holder: DatePagerHolder? = null
        var weekIndex = 0
        var dayIndex = 0

        /** Shows [list] as the pager's weeks. */
        fun notifyDateChanged(list: List<List<PagePlaningDateData>>) {
            // The caller's weeks are copied into weeks before the full refresh, so later changes
            // to the caller's outer list do not reach the adapter.
            weeks.clear()
            weeks.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return weeks.size
        }

        override fun onBindViewHolder(h: ViewHolder, position: Int) {
            // Each week must hold at least seven days or the indexing throws. week[0] goes to the
            // tv7 slot, and week[1] through week[6] go to tv1 through tv6.
            val week = weeks[position]
            h.bindDay(h.day7Text, h.day7CompleteIcon, week[0], position, 0)
            h.bindDay(h.day1Text, h.day1CompleteIcon, week[1], position, 1)
            h.bindDay(h.day2Text, h.day2CompleteIcon, week[2], position, 2)
            h.bindDay(h.day3Text, h.day3CompleteIcon, week[3], position, 3)
            h.bindDay(h.day4Text, h.day4CompleteIcon, week[4], position, 4)
            h.bindDay(h.day5Text, h.day5CompleteIcon, week[5], position, 5)
            h.bindDay(h.day6Text, h.day6CompleteIcon, week[6], position, 6)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_dayofweek,
                parent,
                false
            )
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val day7Text: TextView = itemView.findViewById<TextView>(R.id.tv7)!!
            val day7CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete7)!!
            val day1Text: TextView = itemView.findViewById<TextView>(R.id.tv1)!!
            val day1CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete1)!!
            val day2Text: TextView = itemView.findViewById<TextView>(R.id.tv2)!!
            val day2CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete2)!!
            val day3Text: TextView = itemView.findViewById<TextView>(R.id.tv3)!!
            val day3CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete3)!!
            val day4Text: TextView = itemView.findViewById<TextView>(R.id.tv4)!!
            val day4CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete4)!!
            val day5Text: TextView = itemView.findViewById<TextView>(R.id.tv5)!!
            val day5CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete5)!!
            val day6Text: TextView = itemView.findViewById<TextView>(R.id.tv6)!!
            val day6CompleteIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivComplete6)!!

            fun bindDay(
                dayText: TextView,
                compIcon: AppCompatImageView,
                data: PagePlaningDateData,
                week: Int,
                day: Int
            ) {
                val context = dayText.context
                dayText.text = data.dayOfMonth.toString()
                // A disabled day is greyed out with a transparent background and no completion
                // icon, whatever its other flags say.
                if (!data.isEnable) {
                    dayText.setTextColor(context.resources.getColor(R.color.t5))
                    dayText.setBackgroundResource(R.drawable.shape_bg_planing_transparent)
                    compIcon.visibility = View.GONE
                } else {
                    if (data.isSelect) {
                        // The selected day wins over the today and must-course styling.
                        this@DatePagerAdapter.weekIndex = week
                        this@DatePagerAdapter.dayIndex = day
                        dayText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                        dayText.setBackgroundResource(R.drawable.shape_bg_planing_today)
                    } else {
                        // hasMustCourse changes only the background, since both branches use color
                        // t2.
                        if (data.hasMustCourse) {
                            dayText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t2))
                            dayText.setBackgroundResource(R.drawable.shape_bg_planing_has_must)
                        } else {
                            dayText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t2))
                            dayText.setBackgroundResource(R.drawable.shape_bg_planing_rest)
                        }
                        // When today is not selected, it keeps its background but its text color
                        // is overridden to c5.
                        if (data.isToday) {
                            dayText.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.c5))
                        }
                    }
                    // On enabled days, selected or not, the icon is shown only when isMustComplete
                    // is set.
                    compIcon.isVisible = data.isMustComplete
                }
                // The listener is replaced on every bind, so a tap sees this bind's data. Taps on
                // disabled days are ignored.
                dayText.setDebouncedClickListener {
                    if (!data.isEnable) {
                        return@setDebouncedClickListener
                    }
                    // Only the week's page index is reported, not the day.
                    listener?.invoke(week)
                }
            }
        }
    }

    class ArticleItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Converted from 12 dp once, when the decoration is created.
         */
        private val spacing = 12f.dp.toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Every row after the first gets the gap both above and below.
            if (position > 0) {
                outRect.top = spacing
                outRect.bottom = spacing
            }
            val viewHolder = parent.findContainingViewHolder(view)
            // Only rows of the Data type get side padding, so rows of other types span the full
            // width.
            if (viewHolder != null && viewHolder.itemViewType == DataType.Data.ordinal) {
                outRect.left = spacing
                outRect.right = spacing
            }
        }

    }

    class ArticleAdapter : BaseDataAdapter<ScienceBean,
            BaseViewHolder>() {

        override fun getPlaceId(item: ScienceBean): String {
            // Builds the id from the item's adPosition under the same prefix the list was loaded
            // with.
            return "PlanScienceList_${item.adPosition}"
        }

        init {
            // Only the Data type is registered here, and it uses item_articles_result.
            registerItemType(DataType.Data.ordinal, R.layout.item_articles_result)
        }

        override fun convert(holder: BaseViewHolder, item: ScienceBean) {
            // super.convert runs first for every row, and the article fields are bound only for
            // Data rows.
            super.convert(holder, item)
            if (holder.itemViewType == DataType.Data.ordinal) {
                holder.setText(R.id.tv_title, item.articles?.title)
                holder.setText(R.id.tv_sub_title, item.articles?.content)
                // No image request is made when the article has no image URL.
                item.articles?.imgUrl?.let { url ->
                    Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.centerCropTransform())
                        .into(holder.getView<ImageView>(R.id.iv_bg))
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so all state is set up by the lifecycle callbacks.
         */
        fun newInstance(): PlaningFragment {
            return PlaningFragment()
        }
    }
}
