package com.draratia.ui.fragment.report

import ad.IReportSelect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.StepMetrics
import app.fitness2.ClickDispatcher
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.ui.PulseAnimationHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.databinding.FragmentMotionHistoryBinding
import com.draratia.model.DataType
import com.draratia.model.FitnessGoBean
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.viewmodel.TrackViewModel
import com.healthapplines.android.stepcounter.R
import geo.GeoUtils
import java.io.File
import java.util.concurrent.TimeUnit
import ui.report.callback.ReportMotionCallback

/**
 * The finished GPS motions of one kind (argument "key_motion_fun_type"), newest first, with a
 * start button when there are none. A tap opens the result, the delete icon asks to delete it.
 */
class ReportMotionFragment : Fragment(), IReportSelect {

    lateinit var _binding: FragmentMotionHistoryBinding
    lateinit var mViewModel: TrackViewModel
    val adapterLazy = lazy { RVAdapter() }
    val adapter: RVAdapter by adapterLazy

    val motionFunType: MotionTrackActivity.MotionFunType
        get() = MotionTrackActivity.MotionFunType.entries.getOrNull(arguments?.getInt("key_motion_fun_type", 0) ?: 0)
            ?: MotionTrackActivity.MotionFunType.Run

    override fun onReportSelect() {
        mViewModel.loadMotion("Report_Motion_")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMotionHistoryBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this)[TrackViewModel::class.java]
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.view_root, R.id.iv_delete)
        adapter.setOnItemChildClickListener { a, v, position -> ClickDispatcher(19, adapter, this).onItemClick(a, v, position) }
        val showList = ReportMotionCallback(this, 1)
        mViewModel.motionData.observe(viewLifecycleOwner) { list ->
            // Only this page's kind; ad rows stay between them.
            showList(ArrayList(list.filter { it.entity == null || it.entity?.motionFunType == motionFunType.ordinal }))
        }
        PulseAnimationHelper.setDebouncedClickListener(_binding.tvGotoMotion) { ReportMotionCallback(this, 0).invoke(it) }
        // Inside MainActivity the host drives loading through IReportSelect.
        if (requireActivity() !is MainActivity) {
            onReportSelect()
        }
    }

    class RVAdapter : BaseDataAdapter<FitnessGoBean, BaseViewHolder>() {
        init {
            addItemType(DataType.Data.ordinal, R.layout.item_motion_history)
        }

        override fun getPlaceId(item: FitnessGoBean): String = item.placeId

        fun updateList(list: List<*>) {
            setList(list.filterIsInstance<FitnessGoBean>())
        }

        /** Binds the rows again (after the list changed, so the ad rows are measured anew). */
        fun reloadItems() {
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: FitnessGoBean) {
            super.convert(holder, item)
            if (holder.itemViewType != DataType.Data.ordinal) return
            val entity = item.entity ?: return
            val type = MotionTrackActivity.MotionFunType.entries.getOrNull(entity.motionFunType)
                ?: MotionTrackActivity.MotionFunType.Run
            val km = item.latLngs?.takeIf { it.isNotEmpty() }?.let { GeoUtils.calculateDistance(it).toFloat() }
                ?: StepMetrics.stepsToKm(entity.stepNum.toFloat())
            val distance = if (AppPrefs.company == 0) km else km * 0.621371f
            val hours = entity.duration.toFloat() / TimeUnit.HOURS.toMillis(1)
            holder.setText(R.id.tv_motion_name, holder.itemView.context.getString(type.nameRes))
            holder.setText(R.id.tv_km, "%.2f".format(distance))
            holder.setText(R.id.tv_km_unit, AppPrefs.getDistanceUnit())
            holder.setText(R.id.tv_duration, DateUtils.formatHmsDuration(entity.duration))
            holder.setText(R.id.tv_speed, "%.1f %s".format(if (hours > 0) distance / hours else 0f, AppPrefs.getSpeedUnit()))
            holder.setText(R.id.tv_kcal, "${StepMetrics.motionCalories(type, km, entity.duration)}kcal")
            holder.setText(R.id.tv_date, DateUtils.formatMillisAsDate(entity.endTime ?: entity.updateTime, "MM/dd, HH:mm"))
            val trackPath = entity.trackPath
            if (trackPath.isNullOrEmpty()) {
                holder.setImageResource(R.id.iv_track, R.drawable.run_map)
            } else {
                Glide.with(holder.itemView.context).load(File(trackPath)).into(holder.getView<ImageView>(R.id.iv_track))
            }
        }
    }
}
