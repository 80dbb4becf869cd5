package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.train.TrainDetailCallback
import app.train.TrainDetailInitializer
import app.train.TrainDetailScrollListener
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.ActivityTrainDetailNewBinding
import com.draratia.databinding.LayoutCourseDetailsRecommendBinding
import com.draratia.databinding.LayoutTrainDetailHeaderNewBinding
import com.draratia.model.DataType
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.PageBarData
import com.draratia.ui.viewmodel.PageDetailData
import com.draratia.ui.viewmodel.TrainModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A workout course in the newer layout: the first three moves (a "more" row opens the rest), the
 * popular courses below, and a retry when loading failed.
 */
class TrainDetailNewActivity : BaseActivity<TrainModel>() {

    companion object {
        private const val KEY_ID = "key_course_id"

        fun start(context: Context, id: Long) {
            val intent = Intent(context, TrainDetailNewActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityTrainDetailNewBinding
    val headerBinding: LayoutTrainDetailHeaderNewBinding by lazy {
        TrainDetailInitializer(this, 0).invoke() as LayoutTrainDetailHeaderNewBinding
    }
    val recommendBindingLazy = lazy { TrainDetailInitializer(this, 3).invoke() as LayoutCourseDetailsRecommendBinding }
    val rvAdapterLazy = lazy { TrainDetailInitializer(this, 4).invoke() as RvAdapter }

    var courseId = 0L
    var pageDetailData: PageDetailData? = null

    /** Leaving the course shows an interstitial first. */
    var shouldShowAd = true

    /** The move introduction, which can start the workout when it closes. */
    val introduceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data?.getIntExtra("extraIsGo", 0) == 1) startTraining()
    }

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityTrainDetailNewBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseId = intent.getLongExtra(KEY_ID, 0L)
        applyStatusBarStyle(mViewBind.llBar, false)
        rvAdapterLazy.value
        mViewBind.rvData.addOnScrollListener(TrainDetailScrollListener(this, 1))
        val back = TrainDetailCallback(this, 0)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back.invoke(this)
            }
        })
        mViewBind.ivBack.setDebouncedClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBind.tvGo.setDebouncedClickListener { TrainDetailCallback(this, 1).invoke(it) }
    }

    override fun createObserver() {
        viewModel.detailLiveData.observe(this) { TrainDetailCallback(this, 2).invoke(it) }
    }

    override fun initData() {
        viewModel.reqTrainDetailNew(courseId)
        lifecycleScope.launch(Dispatchers.IO) { loadReadCourse() }
    }

    /** Starts the workout with the course's moves. */
    fun startTraining() {
        val data = pageDetailData ?: return
        TrainGoActivity.start(this, data.trainCourse, data.pageBarData.mapNotNull { it.trainDetail })
    }

    /** The moves of the course: first, middle and last rows, and the "more" row. */
    class RvAdapter : BaseMultiItemQuickAdapter<PageBarData, BaseViewHolder>() {
        init {
            addItemType(DataType.More.ordinal, R.layout.item_train_detail_more)
            addItemType(DataType.DATA_FIRST.ordinal, R.layout.item_train_detail_first)
            addItemType(DataType.DATA_MIDDLE.ordinal, R.layout.item_train_detail_middle)
            addItemType(DataType.DATA_LAST.ordinal, R.layout.item_train_detail_last)
        }

        override fun convert(holder: BaseViewHolder, item: PageBarData) {
            if (item.dataType == DataType.More) return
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

    /** Space below each move row. */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils.dp2px(8f)
        }
    }
}
