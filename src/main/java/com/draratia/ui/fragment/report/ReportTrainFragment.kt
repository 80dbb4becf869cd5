/*
 * Shows the history of training and fitness sessions in a RecyclerView, backed by
 * TrainRecordModel. onCreateView must run before the rest, because it creates the binding and the
 * view model that onReportSelect and onViewCreated use. Each call to onReportSelect asks the view
 * model for the history, and its LiveData then replaces the adapter list and toggles the empty
 * state. Four bus events (train changed, train saved, fitness snapshot, custom fitness deleted)
 * each start the same reload while the view is alive. RVAdapter fills each row from either a train
 * entity or fitness data, deriving duration, calories, speed and a cover image.
 */
package com.draratia.ui.fragment.report

import ad.IReportSelect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentTrainHistoryBinding
import com.draratia.db.entity.GoType
import com.draratia.model.DataType
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.viewmodel.TrainHistoryFitnessData
import com.draratia.ui.viewmodel.TrainRecordModel
import app.events.CustomFitnessDeletedEvent
import app.events.FitnessGoSnapshot
import app.events.TrainChangedEvent
import app.events.TrainSavedEvent
import geo.GeoUtils as DensityUtils
import numbers.NumberUtils
import app.ui.PulseAnimationHelper
import java.io.File
import java.util.concurrent.TimeUnit
import app.storage.DateUtils
import kotlinx.coroutines.Dispatchers
import app.prefs.AppPrefs
import app.calc.StepMetrics

class ReportTrainFragment : Fragment(), IReportSelect {

    /**
     * Both lateinit fields are set only in onCreateView, so calling onReportSelect before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentTrainHistoryBinding
    lateinit var mViewModel: TrainRecordModel
    /**
     * The adapter is built on first access and cast to RVAdapter, so any other result type fails
     * with ClassCastException at that point.
     */
    val adapterLazy = lazy { app.init.GcsFileSuccessItem(this, 9).invoke() as RVAdapter }
    val rvAdapter: RVAdapter by adapterLazy

    override fun onReportSelect() {
        mViewModel.reqTrainHistory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrainHistoryBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same model survives configuration changes of this
        // fragment only.
        mViewModel = ViewModelProvider(this).get(TrainRecordModel::class.java)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.rvData.adapter = rvAdapter
        // Null entries are dropped before display, but the empty check looks at the raw list, so a
        // list holding only nulls shows no rows and still hides the empty group.
        mViewModel.trainHistory.observe(viewLifecycleOwner, { data ->
            rvAdapter.setList(data?.filterNotNull() ?: emptyList())
            _binding.groupEmpty.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner, TrainChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: TrainChangedEvent ->
            onReportSelect()
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner, TrainSavedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { _: TrainSavedEvent ->
            onReportSelect()
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner, FitnessGoSnapshot::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { _: FitnessGoSnapshot ->
            onReportSelect()
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner, CustomFitnessDeletedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { _: CustomFitnessDeletedEvent ->
            onReportSelect()
        }
        // Inside MainActivity the first load waits until the host calls onReportSelect through
        // IReportSelect, while any other host loads at once.
        if (requireActivity() !is MainActivity) {
            onReportSelect()
        }
        // The debounced listener ignores rapid repeat taps, and the tap brings the main screen
        // back to the top of its task.
        PulseAnimationHelper.setDebouncedClickListener(_binding.tvGotoTrain) {
            activity?.let { MainBaseActivity.startClearTop(it) }
        }
    }

    /**
     * Rows come from BaseDataAdapter, and only the Data view type is bound here.
     */
    class RVAdapter : BaseDataAdapter<TrainHistoryFitnessData, BaseViewHolder>() {
        /** Binds the rows again (after the list changed, so the ad rows are measured anew). */
        fun reloadItems() {
            notifyDataSetChanged()
        }

        /**
         * Registers view_root for child-click callbacks and maps the Data ordinal to the
         * item_train_record layout.
         */
        init {
            addChildClickViewIds(R.id.view_root)
            addItemType(DataType.Data.ordinal, R.layout.item_train_record)
        }

        /**
         * Gives BaseDataAdapter the placeId of each item.
         */
        override fun getPlaceId(item: TrainHistoryFitnessData): String =
            item.placeId

        /**
         * The super call runs first so the base class can bind its own row types, and other row
         * types are left untouched below.
         */
        public override fun convert(holder: BaseViewHolder, item: TrainHistoryFitnessData) {
            super.convert(holder, item)
            if (holder.itemViewType == DataType.Data.ordinal) {
                // A row with a trainEntity uses that record, and only when it is null does the
                // fitness-data branch below run.
                item.trainEntity?.let {
                    val timeDuration = it.endTime - it.startTime
                    holder.setText(R.id.tv_duration, DateUtils.formatHmsDuration(timeDuration))
                    holder.setVisible(R.id.tv_km, false)
                    // Calories scale with the share of the planned time actually spent, with
                    // costTime multiplied by 1000 to compare with the millisecond span; for
                    // example, 300000 ms over costTime 600 is 0.5, and kcal 80 gives 40.
                    val calc = timeDuration.toFloat() / (it.costTime * 1000) * it.kcal
                    holder.setText(R.id.tv_kcal, "${NumberUtils.formatDecimal(calc, 2)}kcal")
                    holder.setText(R.id.tv_title, it.title)
                    holder.setText(
                        R.id.tv_times,
                        holder.itemView.resources.getString(R.string.App_train_text8, it.times.toString())
                    )
                    holder.setText(R.id.tv_start_time, DateUtils.formatMillisAsDate(it.startTime, "MM/dd, HH:mm"))
                    Glide.with(holder.itemView.context).load(it.imgUrl).into(holder.getView<ImageView>(R.id.iv_cover))
                } ?: run {
                    val data = item.trainFitnessData
                    // The stored duration is used here, not the end minus the start, and it falls
                    // back to 0 when the entity is missing.
                    val timeDuration = data?.fitnessGoEntity?.duration ?: 0L
                    holder.setText(R.id.tv_duration, DateUtils.formatHmsDuration(timeDuration))
                    holder.setVisible(R.id.tv_km, true)
                    // Distance from the recorded track if present, otherwise estimated from the step count
                    val kmMile = data?.latLngs?.let { latlngs ->
                        if (latlngs.isNotEmpty()) {
                            DensityUtils.calculateDistance(latlngs).toFloat()
                        } else {
                            // An empty track list and a null track list both fall back to the step
                            // count, with 0 steps when there is no entity.
                            StepMetrics.stepsToKm((data.fitnessGoEntity?.stepNum ?: 0).toFloat())
                        }
                    } ?: StepMetrics.stepsToKm((data?.fitnessGoEntity?.stepNum ?: 0).toFloat())
                    // Speed uses this converted distance, while calories below use the unconverted
                    // kmMile.
                    val distance = com.facebook.appevents.UnitConversion.convertDistance(0, kmMile, AppPrefs.company, 2)

                    // Milliseconds are turned into hours; for example, 1800000 ms gives 0.5 h, so
                    // a distance of 3 gives a speed of 6.
                    val hours = (data?.fitnessGoEntity?.duration?.toFloat() ?: 0f) / TimeUnit.HOURS.toMillis(1)
                    // A zero or missing duration shows a speed of 0 instead of dividing by zero.
                    val speed = if (hours > 0f) distance / hours else 0f
                    holder.setText(R.id.tv_km, "${NumberUtils.formatDecimal(speed, 2)} ${AppPrefs.getSpeedUnit()}")
                    // A missing motion type picks the first enum constant, index 0.
                    val actType = MotionTrackActivity.MotionFunType.values()[data?.fitnessGoEntity?.motionFunType ?: 0]
                    val caloriesBurned = StepMetrics.motionCalories(actType, kmMile, timeDuration)
                    holder.setText(R.id.tv_kcal, "${caloriesBurned}kcal")
                    holder.setText(R.id.tv_title, data?.trainTitle ?: "")
                    holder.setText(
                        R.id.tv_times,
                        holder.itemView.resources.getString(
                            R.string.App_train_text8,
                            ((data?.times) ?: 0).toString()
                        )
                    )
                    holder.setText(
                        R.id.tv_start_time,
                        DateUtils.formatMillisAsDate(data?.fitnessGoEntity?.startTime ?: 0L, "MM/dd, HH:mm")
                    )
                    // Machine-plan sessions show the plan cover, and other sessions show the saved
                    // track image or a default map drawable.
                    if (data?.fitnessGoEntity?.goType == GoType.PLAN_MACHINE) {
                        Glide.with(holder.itemView.context).load(data.trainCover).into(holder.getView<ImageView>(R.id.iv_cover))
                    } else {
                        val trackPath = data?.fitnessGoEntity?.trackPath
                        // With no track file path, the static run_map picture is used instead of
                        // loading from disk.
                        if (trackPath == null) {
                            holder.setImageResource(R.id.iv_cover, R.drawable.run_map)
                        } else {
                            Glide.with(holder.itemView.context)
                                .load(File(trackPath))
                                .into(holder.getView<ImageView>(R.id.iv_cover))
                        }
                    }
                }

            }
        }

    }
}
