/*
 * Shows one plan's detail for the planId passed in through start and loads it through the view
 * model. It reloads the detail after a successful save, and also when an EventClass event is
 * observed at the RESUMED state. Each loaded result goes to PlanDetailHandler, and the three list
 * adapters are built lazily by invoking PlanDetailAction. planDetail keeps the latest result, and
 * openPlanMandatory reads it to launch the mandatory-course screen through a launcher that is
 * registered at construction. The nested decorations and adapters space and bind the arrangement
 * tabs, the proportion bars and the course cards.
 */
package com.draratia.business.customplan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.databinding.ActivityPlanDetailBinding
import com.draratia.network.entity.resp.CourseInfo
import com.draratia.network.entity.resp.PlanDetail
import com.draratia.network.entity.resp.Proportion
import com.draratia.ui.base.BaseActivity
import app.events.EventClass
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers

class PlanDetailActivity : BaseActivity<PlanModel>() {

    /**
     * This is set in createRootView and read in initView, so createRootView must run first or the
     * lateinit access throws.
     */
    lateinit var mViewBind: ActivityPlanDetailBinding

    companion object {
        /**
         * The id is stored as a Long extra under KEY_PLAN_ID. initView reads it back with a
         * default of 0 and finishes for any value not above 0.
         */
        fun start(context: Context, planId: Long) {
            Intent(context, PlanDetailActivity::class.java).run {
                putExtra(KEY_PLAN_ID, planId)
                context.startActivity(this)
            }
        }

        var KEY_PLAN_ID = "KEY_PLAN_ID"
    }

    /**
     * This stays 0 until initView reads the intent extra, and every reload in this class passes
     * the current value.
     */
    private var planId = 0L
    var planDetail: PlanDetail? = null
    var dataMap: Map<Int, List<CourseInfo>>? = null
    var hasPendingRefresh = false

    /**
     * Each adapter is created on first access by invoking PlanDetailAction with this activity and
     * a number, and the result is cast to the expected adapter type.
     */
    val arrangePosAdapter by lazy {
        app.customplan.callbacks.PlanDetailAction(this, 3).invoke() as ArrangePosAdapter
    }

    val barPerAdapter by lazy {
        app.customplan.callbacks.PlanDetailAction(this, 2).invoke() as BarPerAdapter
    }

    val courseAdapter by lazy {
        app.customplan.callbacks.PlanDetailAction(this, 4).invoke() as CourseAdapter
    }

    override fun createObserver() {
        // The latest detail is shown and cached, so that openPlanMandatory can build its arguments without
        // another load.
        viewModel.planDetailResult.observe(this, Observer {
            app.customplan.callbacks.PlanDetailHandler(this, 5).invoke(it)
        })

        // A true save result reloads the detail, and a false result is ignored.
        viewModel.saveResult.observe(this, Observer {
            if (it) {
                viewModel.planDetail(planId)
            }
        })

        // Any event published under the EventClass name reloads the detail. It is observed against
        // this activity's lifecycle with state RESUMED on Dispatchers.Main.immediate.
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            EventClass::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) {
            viewModel.planDetail(planId)
        }
    }

    // Opens the mandatory-course setup with the first cycle's days that contain a must course
    fun openPlanMandatory() {
        // Nothing happens until a detail has loaded. Only cycle 1 entries are read, so cycle 1
        // days 1, 2 and 3 with haveMust 1 on days 1 and 3 give mustDays [1, 3]. A null
        // arrangeInfoList gives an empty list.
        planDetail?.let { detail ->
            val firstCycleList = detail.arrangeInfoList?.filter { it.cycle == 1 }
            val mustDays = ArrayList<Int>()
            firstCycleList?.forEach {
                if (it.haveMust == 1) {
                    mustDays.add(it.dayth)
                }
            }
            // The third argument is practiceDays divided by planCycle, so 12 and 3 give 4.
            PlanMandatoryActivity.start(
                this,
                detail.planCycle,
                detail.practiceDays / detail.planCycle,
                mustDays,
                launcher
            )
        }
    }

    /**
     * It is registered in a property initializer, which runs during construction and so before the
     * activity is started, as the Activity Result API requires. Results go to PlanDetailCallback.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.customplan.callbacks.PlanDetailCallback(this))

    override fun createRootView(): View? {
        mViewBind = ActivityPlanDetailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
        // This loads the detail for whatever planId holds at the moment of the call.
        viewModel.planDetail(planId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Transparent status bar with icons for the theme; the top bar keeps clear of it.
        applyStatusBarStyle(mViewBind.llBar, !isDarkMode())

        planId = intent.getLongExtra(KEY_PLAN_ID, 0)
        if (planId <= 0) {
            finish()
            return
        }

        // Back and the toolbar back icon finish with RESULT_OK, so the caller always sees success;
        // the attend button joins the plan.
        val callback = onBackPressedDispatcher.addCallback {
            setResult(Activity.RESULT_OK)
            finish()
        }
        AdControl.loadAd("Plan_Start")

        mViewBind.ivBack.setDebouncedClickListener {
            callback.handleOnBackPressed()
        }

        // This tracks whether the bottom bar and arrange text are shown (1) or hidden (0), so
        // visibility changes only when scrollY moves between 0 and a positive value. Negative
        // values change nothing.
        var lastVisibility = 0
        mViewBind.viewScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _, _ ->
            if (scrollY > 0) {
                if (lastVisibility == 0) {
                    lastVisibility = 1
                    mViewBind.bottomLayout.visibility = View.VISIBLE
                    mViewBind.arrangeText.visibility = View.VISIBLE
                }
            } else if (scrollY == 0) {
                if (lastVisibility == 1) {
                    lastVisibility = 0
                    mViewBind.bottomLayout.visibility = View.GONE
                    mViewBind.arrangeText.visibility = View.GONE
                }
            }

            // Title and shadow follow a separate threshold of 68dp converted to pixels, and it is
            // checked again on every scroll event.
            val shouldShow = scrollY > app.ui.utils.DensityUtils.dp2px(68.0f)
            mViewBind.titleText.isGone = !shouldShow
            mViewBind.shadow.isGone = !shouldShow
        }

        // The attend button passes the clicked view to PlanDetailHandler built with the number 4.
        mViewBind.llAttend.setDebouncedClickListener { app.customplan.callbacks.PlanDetailHandler(this, 4).invoke(it) }
    }

    /**
     * This adds a 6dp left gap before each item except the first. A view with no adapter position
     * (-1) also gets no gap.
     */
    class ArrangeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos > 0) {
                outRect.left = app.ui.utils.DensityUtils.dp2px(6.0f)
            }
        }
    }

    class ArrangePosAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_arrange_pos) {
        /**
         * selectedPos counts from 0 while the items are numbers counting from 1, so item 3 is
         * highlighted when selectedPos is 2. Changing this field does not by itself rebind rows
         * that are already shown.
         */
        var selectedPos = 0

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(
                R.id.tvPos,
                holder.itemView.resources.getString(R.string.App_Running40, item.toString())
            )

            if (selectedPos == (item - 1)) {
                holder.setTextColor(R.id.tvPos, ContextCompat.getColor(Ktx.appContext, R.color.white90))
                holder.setBackgroundResource(R.id.tvPos, R.drawable.bg_radius16_c5)
            } else {
                holder.setTextColor(R.id.tvPos, ContextCompat.getColor(Ktx.appContext, R.color.t1))
                holder.setBackgroundResource(R.id.tvPos, R.drawable.bg_radius16_c2)
            }
        }
    }

    /**
     * This follows the same rule as ArrangeItemDecoration, but adds a 16dp top gap.
     */
    class BarPerItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos > 0) {
                outRect.top = app.ui.utils.DensityUtils.dp2px(16.0f)
            }
        }
    }

    class BarPerAdapter : BaseQuickAdapter<Proportion, BaseViewHolder>(R.layout.item_proportion_bar) {
        override fun convert(holder: BaseViewHolder, item: Proportion) {
            holder.setText(R.id.tvItem, item.name)
            // ratio is shown as it is, followed by a percent sign.
            holder.setText(R.id.tvProportion, "${item.ratio}%")
            try {
                // If color is null, a fallback colour is used; if the string cannot be parsed, the
                // same fallback colour is used.
                holder.setBackgroundColor(R.id.ivColor, Color.parseColor(item.color ?: "#728FAA"))
            } catch (e: Exception) {
                holder.setBackgroundColor(R.id.ivColor, Color.parseColor("#728FAA"))
            }
        }
    }

    /**
     * This adds a 12dp top gap between course cards and none above the first card.
     */
    class CourseDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos > 0) {
                outRect.top = app.ui.utils.DensityUtils.dp2px(12.0f)
            }
        }
    }

    class CourseAdapter : BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_plan_course) {

        override fun convert(holder: BaseViewHolder, item: CourseInfo) {
            holder.setText(R.id.tvTitle, item.categoryName)
            holder.setText(R.id.tvSubTitle, item.title)

            // A suggestType of 1 marks a recommended course. Every other value gets the
            // must-course label and background.
            if (item.suggestType == 1) {
                holder.setText(R.id.tvType, holder.itemView.resources.getString(R.string.App_plan_text32))
                holder.setBackgroundResource(R.id.tvType, R.drawable.shape_bg_plan_recommend)
            } else {
                holder.setText(R.id.tvType, holder.itemView.resources.getString(R.string.App_plan_text33))
                holder.setBackgroundResource(R.id.tvType, R.drawable.shape_bg_plan_must)
            }

            val options = imageoptions.GlideOptions.defaultOptions()
            // Glide is tied to the adapter's context, and each cover load applies the default
            // options from GlideOptions.
            Glide.with(context)
                .load(item.imgUrl)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.ivCover))
        }
    }
}
