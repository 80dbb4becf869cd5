package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.format.ShareImageTarget
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.draratia.databinding.ActivityTrainResultBinding
import com.draratia.databinding.LayoutTrainResultShareBinding
import com.draratia.db.entity.TrainEntity
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import numbers.NumberUtils

/**
 * The result of a workout course: its time, calories and how many times it was done. Right after
 * the workout (TRAIN_GO) it celebrates and may show the plan's must-course dialog or a promotion;
 * from the records (TRAIN_RECORD) it can be deleted. Both can share a result picture.
 */
class TrainResultActivity : BaseActivity<BaseViewModel>() {

    enum class Source { TRAIN_GO, TRAIN_RECORD }

    companion object {
        private var pendingEntity: TrainEntity? = null
        private const val KEY_SOURCE = "key_source"

        fun start(context: Context, trainEntity: TrainEntity, source: Source) {
            pendingEntity = trainEntity
            val intent = Intent(context, TrainResultActivity::class.java)
            intent.putExtra(KEY_SOURCE, source.name)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityTrainResultBinding
    var trainEntity: TrainEntity? = null
    var source = Source.TRAIN_RECORD

    /** The plan's progress after this course (0 to 100), when it belongs to a custom plan. */
    var progress = 0f

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityTrainResultBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        trainEntity = pendingEntity
        source = Source.entries.firstOrNull { it.name == intent.getStringExtra(KEY_SOURCE) } ?: Source.TRAIN_RECORD
        val entity = trainEntity ?: run {
            finish()
            return
        }
        applyStatusBarStyle(mViewBind.root, !isDarkMode())
        mViewBind.ivBack.setDebouncedClickListener { finish() }
        mViewBind.tvTitle.text = entity.title
        mViewBind.tvContent.text = entity.content
        Glide.with(this).load(entity.imgUrl).into(mViewBind.ivCover)
        val millis = entity.endTime - entity.startTime
        mViewBind.trainData.timeValue.text = DateUtils.formatHmsDuration(millis)
        // Calories scale with the share of the planned time (costTime, in seconds) that was done.
        val kcal = if (entity.costTime > 0) NumberUtils.round(1f * millis / (entity.costTime * 1000L) * entity.kcal, 2) else 0f
        mViewBind.trainData.kcalValue.text = kcal.toString()
        mViewBind.trainData.exerciseLabel.text = getString(R.string.App_train_text12)
        mViewBind.trainData.exerciseIcon.setImageResource(R.drawable.svg_lightning)
        mViewBind.tvDel.visibility = if (source == Source.TRAIN_RECORD) View.VISIBLE else View.GONE
        mViewBind.tvDel.setDebouncedClickListener(DeleteWorkoutClickListener(this))
        mViewBind.tvShare.setDebouncedClickListener { share() }
        mViewBind.clRemind.setDebouncedClickListener { TrainRemindActivity.start(this) }
        if (source == Source.TRAIN_GO) {
            EventReport.reportEventName("Workout_Complete_Show")
            mViewBind.lavRibbon.playAnimation()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            updateTrainRank(entity, this@TrainResultActivity)
            if (source == Source.TRAIN_GO) congratulateDialogFlow(entity, this@TrainResultActivity)
        }
    }

    /** Shows how many times this course has been done (set by updateTrainRank). */
    fun refreshRank() {
        mViewBind.trainData.exerciseValue.text = (trainEntity?.times ?: 1).toString()
    }

    private fun share() {
        val entity = trainEntity ?: return
        EventReport.reportEventName("Workout_Complete_Share_Click")
        val shareBinding = LayoutTrainResultShareBinding.inflate(layoutInflater)
        Glide.with(this).load(entity.imgUrl).into(ShareImageTarget(Ref.BooleanRef(), this, 1, shareBinding))
    }
}
