package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.train.TrainDetailClickCallback
import app.train.TrainDetailAction
import app.train.TrainDetailHandler
import app.train.TrainDetailScrollListener
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.ActivityTrainDetailBinding
import com.draratia.databinding.LayoutTrainDetailHeaderBinding
import com.draratia.model.DataType
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.PageBarData
import com.draratia.ui.viewmodel.PageDetailData
import com.draratia.ui.viewmodel.TrainModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A workout course: its cover, time, calories and the list of its moves (each opens the move's
 * introduction), with the start button at the bottom. Opened from the course lists, the home
 * card, the course reminder and a custom plan's day.
 */
class TrainDetailActivity : BaseActivity<TrainModel>() {

    enum class Source { Train, Home, Plan, Push }

    companion object {
        private const val KEY_ID = "key_course_id"
        private const val KEY_SOURCE = "key_source"
        private const val KEY_CUSTOM_PLAN_ID = "key_custom_plan_id"
        private const val KEY_LOCAL_COURSE_ID = "key_local_course_id"

        fun start(
            context: Context,
            id: Long,
            source: Source = Source.Train,
            customPlanId: Long = 0L,
            localCourseId: Long = 0L
        ) {
            val intent = Intent(context, TrainDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_SOURCE, source.name)
            intent.putExtra(KEY_CUSTOM_PLAN_ID, customPlanId)
            intent.putExtra(KEY_LOCAL_COURSE_ID, localCourseId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityTrainDetailBinding
    val headerBinding: LayoutTrainDetailHeaderBinding by lazy {
        TrainDetailAction(this, 0).invoke() as LayoutTrainDetailHeaderBinding
    }
    val rvAdapter = lazy { TrainDetailAction(this, 2).invoke() as RvAdapter }

    var courseId = 0L
    var source = Source.Train
    var customPlanId = 0L
    var localCourseId = 0L

    /** The course and its moves, once loaded. */
    var pageDetailData: PageDetailData? = null

    /** Leaving the course shows an interstitial first. */
    var showBackAd = true

    /** The move introduction, which can start the workout when it closes. */
    val introduceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TrainDetailClickCallback(this)
    )

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityTrainDetailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseId = intent.getLongExtra(KEY_ID, 0L)
        source = Source.entries.firstOrNull { it.name == intent.getStringExtra(KEY_SOURCE) } ?: Source.Train
        customPlanId = intent.getLongExtra(KEY_CUSTOM_PLAN_ID, 0L)
        localCourseId = intent.getLongExtra(KEY_LOCAL_COURSE_ID, 0L)
        applyStatusBarStyle(mViewBind.llBar, false)
        rvAdapter.value
        mViewBind.rvData.addOnScrollListener(TrainDetailScrollListener(this, 0))
        val back = TrainDetailHandler(this, 1)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back.invoke(this)
            }
        })
        mViewBind.ivBack.setDebouncedClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBind.tvGo.setDebouncedClickListener { TrainDetailHandler(this, 2).invoke(it) }
    }

    override fun createObserver() {
        viewModel.detailLiveData.observe(this) { TrainDetailHandler(this, 0).invoke(it) }
    }

    override fun initData() {
        viewModel.reqTrainDetail(courseId)
        lifecycleScope.launch(Dispatchers.IO) { loadReadCourse() }
    }

    /** Starts the workout with the course's moves. */
    fun startTrain() {
        val data = pageDetailData ?: return
        TrainGoActivity.start(
            this, data.trainCourse, data.pageBarData.mapNotNull { it.trainDetail }, customPlanId, localCourseId
        )
    }

    /** The moves of the course, and its fitness bars, one row each. */
    class RvAdapter : BaseMultiItemQuickAdapter<PageBarData, BaseViewHolder>() {
        init {
            // Registers the item layout under the Data type's ordinal, so items must report that
            // same ordinal as their type.
            addItemType(DataType.Data.ordinal, R.layout.item_train_detail)
        }

        override fun convert(holder: BaseViewHolder, item: PageBarData) {
            val detail = item.trainDetail
            if (detail != null) {
                holder.setText(R.id.tv_name, detail.name)
                holder.setText(R.id.tv_time, "%02d:%02d".format(detail.duration / 60, detail.duration % 60))
                Glide.with(holder.itemView.context).load(detail.iconUrl).into(holder.getView<ImageView>(R.id.iv_cover))
            } else {
                item.fitnessBar?.let {
                    holder.setText(R.id.tv_time, holder.itemView.context.getString(R.string.App_Fitness_min, it.minute.toString()))
                }
            }
        }
    }
}
