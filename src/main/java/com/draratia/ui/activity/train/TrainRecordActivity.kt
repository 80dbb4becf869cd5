/*
 * Shows the user's training history as a list: initData asks TrainRecordModel for the history,
 * createObserver feeds each trainHistory emission into the lazily built RVAdapter and toggles the
 * empty-state group, and a CustomFitnessDeletedEvent from the application-scope EventBusCore
 * triggers the same request again. RVAdapter fills each row from one of two sources, a trainEntity
 * when present and otherwise the trainFitnessData record, and works out duration, calories,
 * distance and cover image differently for each. The close button and system back both finish the
 * activity through one back-pressed callback.
 */
package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityTrainRecordBinding
import com.draratia.db.entity.GoType
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainHistoryFitnessData
import com.draratia.ui.viewmodel.TrainRecordModel
import app.events.CustomFitnessDeletedEvent
import app.ui.setDebouncedClickListener
import numbers.NumberUtils
import kotlinx.coroutines.Dispatchers
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.formatDate
import app.storage.DateUtils
import app.storage.ViewUtils
import java.io.File
import java.util.concurrent.TimeUnit

class TrainRecordActivity : BaseActivity<TrainRecordModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TrainRecordActivity::class.java))
        }
    }

    lateinit var binding: ActivityTrainRecordBinding

    /**
     * Built on first access, which is the first trainHistory emission reaching initTrainHistory;
     * the result is cast to RVAdapter, so any other returned type fails with ClassCastException at
     * that point.
     */
    val adapter = lazy { app.dispatch.DeferredAction(this, 23).invoke() as RVAdapter }

    override fun createObserver() {
        // Null lists and null entries are dropped, so the adapter always gets a non-null list and
        // a null emission shows the empty state.
        viewModel.trainHistory.observe(this) { initTrainHistory(it?.filterNotNull() ?: emptyList()) }
        // Reload the history whenever a custom fitness record is deleted elsewhere
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // The reloaded list reaches the screen through the trainHistory observer above, not
        // through this callback.
        eventBusCore.observeEvent(
            this,
            CustomFitnessDeletedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: CustomFitnessDeletedEvent ->
            viewModel.reqTrainHistory()
        }
    }

    override fun createRootView(): View {
        // binding is lateinit, so it must be assigned here before initView reads binding.llTop and
        // binding.ivClose.
        binding = ActivityTrainRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        viewModel.reqTrainHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())

        ViewUtils.applyStatusBarPadding(binding.llTop, 0)

        // Registered on the activity's dispatcher, so system back finishes the activity; the close
        // button calls the same callback, keeping both paths identical.
        val onBackPressedCallback = onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.ivClose.setDebouncedClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    private fun initTrainHistory(items: List<TrainHistoryFitnessData>) {
        adapter.value.setList(items)
        // The empty-state group shows only when the list has no items.
        binding.groupEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    class RVAdapter : BaseDataAdapter<TrainHistoryFitnessData, BaseViewHolder>() {

        init {
            // Only the Data view type gets a layout, and convert fills a row only for that type.
            addChildClickViewIds(R.id.view_root)
            addItemType(DataType.Data.ordinal, R.layout.item_train_record)
        }

        override fun getPlaceId(item: TrainHistoryFitnessData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainHistoryFitnessData) {
            super.convert(holder, item)
            val type = holder.itemViewType
            if (type == DataType.Data.ordinal) {
                // Rows with a trainEntity take their duration as endTime minus startTime, and they
                // hide the distance field.
                val trainEntity = item.trainEntity
                if (trainEntity != null) {
                    val duration = trainEntity.endTime - trainEntity.startTime
                    holder.setText(
                        R.id.tv_duration,
                        DateUtils.formatHmsDuration(duration)
                    )
                    holder.setVisible(R.id.tv_km, false)
                    // Scales the entity's kcal by the share of costTime actually trained, with
                    // costTime multiplied by 1000 to match the duration; for example, a 600000
                    // duration against costTime 1200 and kcal 100 gives 0.5 × 100 = 50.
                    val calorie =
                        duration.toFloat() / (trainEntity.costTime * 1000) * trainEntity.kcal
                    holder.setText(
                        R.id.tv_kcal,
                        NumberUtils.formatDecimal(calorie, 2) + "kcal"
                    )
                    holder.setText(R.id.tv_title, trainEntity.title)
                    holder.setText(
                        R.id.tv_times,
                        holder.itemView.resources.getString(
                            R.string.App_train_text8,
                            trainEntity.times.toString()
                        )
                    )
                    holder.setText(
                        R.id.tv_start_time,
                        trainEntity.startTime.formatDate("MM/dd, HH:mm")
                    )
                    Glide.with(holder.itemView.context).load(trainEntity.imgUrl)
                        .into(holder.getView<ImageView>(R.id.iv_cover))
                } else {
                    // Without a trainEntity, every value comes from trainFitnessData, and a null
                    // anywhere in the chain falls back to zero or an empty title.
                    holder.setText(
                        R.id.tv_duration,
                        DateUtils.formatHmsDuration(item.trainFitnessData?.fitnessGoEntity?.duration ?: 0L)
                    )
                    holder.setVisible(R.id.tv_km, true)
                    // Distance comes from the step count. The same km value also feeds the calorie
                    // figure set below.
                    val km = StepMetrics.stepsToKm(
                        (item.trainFitnessData?.fitnessGoEntity?.stepNum ?: 0).toFloat()
                    )
                    val fitnessData = item.trainFitnessData
                    // Average speed: distance in the user's unit divided by the duration in hours
                    val hours = (fitnessData?.fitnessGoEntity?.duration
                        ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1L)
                    // A zero duration skips the division and shows 0. For example, 1800000 ms is
                    // 0.5 hours, so a converted distance of 3 is shown as 6 in the unit from
                    // AppPrefs.getSpeedUnit.
                    val speed =
                        if (hours > 0f) UnitConversion.speedInUnit(km, AppPrefs.company, 3) / hours else 0f
                    holder.setText(
                        R.id.tv_km,
                        "${NumberUtils.formatDecimal(speed, 2)} ${AppPrefs.getSpeedUnit()}"
                    )

                    holder.setText(R.id.tv_kcal, "${StepMetrics.runCalorieBurn(km)}kcal")
                    holder.setText(R.id.tv_title, item.trainFitnessData?.trainTitle ?: "")
                    holder.setText(
                        R.id.tv_times,
                        holder.itemView.resources.getString(
                            R.string.App_train_text8,
                            (item.trainFitnessData?.times ?: 0).toString()
                        )
                    )
                    holder.setText(
                        R.id.tv_start_time,
                        (item.trainFitnessData?.fitnessGoEntity?.startTime ?: 0L).formatDate("MM/dd, HH:mm")
                    )
                    // The cover depends on the record. PLAN_MACHINE records use the trainCover
                    // URL. Other records load the image file at trackPath, or fall back to the
                    // bundled run_map drawable when there is no path.
                    if (fitnessData != null && fitnessData.fitnessGoEntity?.goType == GoType.PLAN_MACHINE) {
                        Glide.with(holder.itemView.context).load(fitnessData.trainCover)
                            .into(holder.getView<ImageView>(R.id.iv_cover))
                    } else {
                        val path = item.trainFitnessData?.fitnessGoEntity?.trackPath
                        if (path != null) {
                            Glide.with(holder.itemView.context).load(File(path))
                                .into(holder.getView<ImageView>(R.id.iv_cover))
                        } else {
                            holder.setImageResource(R.id.iv_cover, R.drawable.run_map)
                        }
                    }
                }
            }
        }
    }
}
