package com.draratia.ui.activity.fitness.share.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentFitnessShareLongDataBinding
import com.draratia.databinding.LayoutFitnessResultKmdurBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.ui.activity.fitness.view.FitnessAltMarkerView
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.TrackViewModel
import dimens.fragmentDpToPx
import ui.animation.listeners.AxisValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.formatRoundedTwoPlaces

/**
 * Long share page: summary tiles, line charts and the moderate/violent/calm split. The summary
 * observer needs the record from goWithAll first, and the pace chart reads averagePace set by the
 * summary observer.
 */
class ResultShareLongDataFragment : BaseFragment<FitnessResultDetailModel>() {
    companion object {
        fun newInstance(id: Long): ResultShareLongDataFragment {
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            return ResultShareLongDataFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Turns decimal minutes into minutes and seconds, truncating the seconds. For example, 5.5
         * gives "5'30\"" and 5.99 gives "5'59\"" (0.99 × 60 = 59.4).
         */
        @JvmStatic
        fun formatPace(paceSpeed: Double): String {
            val mouth = paceSpeed.toInt()
            return String.format("%d'%02d\"", mouth, ((paceSpeed - (mouth)) * 60).toInt())
        }
    }

    private lateinit var binding: FragmentFitnessShareLongDataBinding
    private var goEntity: FitnessGoEntity? = null
    private var details: List<FitnessGoDetailEntity>? = null
    private var latLngs: ArrayList<LatLng>? = null
    private val durations = arrayListOf<Long>()
    private val trackViewModel = TrackViewModel()
    private var motionFunType = MotionTrackActivity.MotionFunType.Run
    private var averagePace: Float = 0f
    private var mapLoaded: Boolean = false

    /**
     * Every tile binding below is resolved on first access. They must not be touched before
     * onCreateView, or reading the lateinit binding throws.
     */
    private val stepsLazy = lazy {
        binding.resultData.stepsData
    }
    private val distanceLazy = lazy {
        binding.resultData.distanceData
    }
    private val paceLazy = lazy {
        binding.resultData.paceData
    }
    private val speedLazy = lazy {
        binding.resultData.speedData
    }

    private val heartRateLazy = lazy {
        binding.resultData.heartRateData
    }

    private val caloriesLazy = lazy {
        binding.resultData.caloriesData
    }

    private val cadenceLazy = lazy {
        binding.resultData.cadenceData
    }

    private val kmDurBinding = lazy {
        binding.resultData.kmdurLayout
    }

    private val altitudeLazy = lazy {
        binding.resultData.altitudeData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFitnessShareLongDataBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        viewModel.goWithAll.observe(this, Observer { v ->
            goEntity = v.first
            details = v.second
            val goType = v.first.motionFunType
            // A negative stored type keeps the Run default. A value at or past values().size would
            // throw.
            if (goType > -1) {
                motionFunType = MotionTrackActivity.MotionFunType.values()[goType]
            }
        })
        viewModel.summary.observe(this, Observer { v ->
            val entity = goEntity ?: return@Observer
            if (entity.hasStep()) {
                // 显示步数
                stepsLazy.value.root.visibility = View.VISIBLE
                stepsLazy.value.textResultHeadName.text = getString(R.string.FunSteps_Report_Steps)
                stepsLazy.value.textResultBottomContent.text =
                    v.totalSteps.formatNumberString()
                stepsLazy.value.textResultBottomParam.text = getString(R.string.FunSteps_Report_Step)
            }
            if (entity.hasDistance()) {
                // 显示距离
                distanceLazy.value.root.visibility = View.VISIBLE
                // When the steps tile is shown, the distance tile drops its header. The "km" unit
                // is set only when the header is shown.
                if (entity.hasStep()) {
                    distanceLazy.value.textResultHeadName.visibility = View.GONE
                } else {
                    distanceLazy.value.textResultHeadName.visibility = View.VISIBLE
                    distanceLazy.value.textResultHeadName.text =
                        getString(R.string.FunSteps_Report_Distance)
                    distanceLazy.value.textResultBottomUnit.text = "km"
                }
                distanceLazy.value.textResultBottomContent.text =
                    v.totalDistance.formatNumberKilometer()
                distanceLazy.value.textResultBottomParam.visibility = View.GONE
            }
            // 显示速度
            if (entity.hasDistance() && entity.duration > 0) {
                speedLazy.value.root.visibility = View.VISIBLE
                speedLazy.value.textResultHeadName.text = getString(R.string.FunSteps_Report_Speed)
                // Milliseconds / 3,600,000 gives hours. For example, 5 distance units over
                // 1,800,000 ms is 5 / 0.5 = 10 per hour.
                speedLazy.value.textResultBottomContent.text =
                    (v.totalDistance / (entity.duration / 3_600_000.0)).formatNumberKilometer()
                speedLazy.value.textResultBottomUnit.text = getString(R.string.App_Status_Speed_Plus)
                speedLazy.value.textResultBottomParam.visibility = View.GONE
            }

            // 显示心跳
            if (entity.hasHr()) {
                heartRateLazy.value.root.visibility = View.VISIBLE
                heartRateLazy.value.textResultHeadName.text = if (v.bestHr()) {
                    getString(R.string.FunSteps_Exercise_Report_HeartRate_Best)
                } else {
                    getString(R.string.FunSteps_Report_HeartRate)
                }
                heartRateLazy.value.textResultBottomContent.text = v.averageHr().toString()
                heartRateLazy.value.textResultBottomUnit.text = "bpm"
                heartRateLazy.value.textResultBottomParam.visibility = View.GONE
            }

            // 显示卡路里
            if (entity.hasCalorie()) {
                caloriesLazy.value.root.visibility = View.VISIBLE
                caloriesLazy.value.textResultHeadName.text =
                    getString(R.string.FunSteps_Report_Calorie)
                caloriesLazy.value.textResultBottomContent.text = "%.1f".format(v.totalCalories)
                caloriesLazy.value.textResultBottomUnit.text = "kcal"
                caloriesLazy.value.textResultBottomParam.visibility = View.GONE
            }

            if (entity.hasCadence()) {
                cadenceLazy.value.root.visibility = View.VISIBLE
                cadenceLazy.value.textResultHeadName.text =
                    getString(R.string.FunSteps_Report_Cadence_Avg)
                cadenceLazy.value.textResultBottomContent.text = v.averageCadence().toString()
                cadenceLazy.value.textResultBottomUnit.text = getString(R.string.FunSteps_Report_Spm)
                cadenceLazy.value.textResultBottomParam.visibility = View.GONE
            } else if (entity.hasDistance() && entity.duration > 0) {
                // motionFunType is used directly as an index here, so it must be a valid ordinal.
                val type = MotionTrackActivity.MotionFunType.values()[entity.motionFunType]
                if (type.isRunOrWalk) {
                    // 显示配速
                    paceLazy.value.root.visibility = View.VISIBLE
                    paceLazy.value.textResultHeadName.text = getString(R.string.FunSteps_Report_Pace)
                    val distance = v.totalDistance
                    val duration = entity.duration / 60_000.0
                    // At a distance of 1 or less, averagePace keeps its earlier value (0f at
                    // first), which formats as "0'00\"". For example, 3,600,000 ms is 60 min, and
                    // 60 min over 10 distance gives 6.0, shown as "6'00\"".
                    if (distance > 1) {
                        averagePace = (duration / distance).toFloat()
                    }
                    paceLazy.value.textResultBottomContent.text =
                        formatPace(averagePace.toDouble())
                    paceLazy.value.textResultBottomUnit.text =
                        getString(R.string.FunSteps_Report_Pace_Unit)
                    paceLazy.value.textResultBottomParam.visibility = View.GONE
                }
            }
        })

        viewModel.detailStats.observe(this, Observer {
            initMap()
        })
        viewModel.barData.observe(this, Observer {
            // If the summary has not yet set averagePace, it is still 0f, and the limit line falls
            // back to the mean of the entries.
            setupChart(getKmDurBinding().detailChart.chart, it, averagePace)
        })
        viewModel.altitudeData.observe(
            this,
            Observer { v ->
                setupChart(altitudeLazy.value.detailChart.chart, v)
            })
        viewModel.speedChartData.observe(this, Observer {
            setupChart(
                chart = speedLazy.value.detailChart.chart,
                list = it
            )
        })
        viewModel.cadenceData.observe(this, Observer {
            setupChart(
                chart = cadenceLazy.value.detailChart.chart,
                list = it
            )
        })
    }

    /**
     * Styles the chart and draws a dashed average line. The line sits at averagePace when it is
     * non-zero, otherwise at the mean of the entry y values.
     */
    private fun setupChart(
        chart: LineChart,
        list: ArrayList<Entry>, averagePace: Float = 0f
    ) {
        chart.description.isEnabled = false
        // 底部X坐标轴相关设置
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisLineColor = resources.getColor(R.color.t5)
        // 底部X坐标轴字体颜色
        chart.xAxis.textColor = resources.getColor(R.color.t2)
        chart.xAxis.valueFormatter = AxisValueFormatter(3)

        // 左边Y坐标轴相关设置
        chart.axisLeft.textColor = resources.getColor(R.color.t2)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.setDrawLabels(false)

        chart.legend.isEnabled = false
        chart.axisRight.gridColor = resources.getColor(R.color.t5)
        chart.setViewPortOffsets(1f, 1f, 0f, 0f)
        val v = FitnessAltMarkerView(getFragmentContext())
        v.chartView = chart
        chart.marker = v
        // The label is never shown because the legend is disabled above.
        val set1 = LineDataSet(list, "Company")
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawCircles(true)
        set1.color = resources.getColor(R.color.c5)
        set1.setCircleColor(resources.getColor(R.color.c5))
        set1.lineWidth = fragmentDpToPx(1)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        var avgValue = 0f
        list.forEach {
            avgValue += it.y
        }
        // For example, entries with y of 4, 6 and 8 give 18 / 3 = 6 when no pace is passed.
        val average = averagePace.takeIf { it != 0f } ?: avgValue / set1.values.size
        // 辅助线设置
        val limitLine = LimitLine(average, getString(R.string.FunSteps_Report_Average))
                .apply {
                    // 显示对应文字的颜色
                    textColor = resources.getColor(R.color.transparent)
                    // 辅助线的颜色
                    lineColor = resources.getColor(R.color.t5)
                    // 设置线的宽度
                    lineWidth = 2f
                    enableDashedLine(10f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                }
        // addLimitLine appends, so each call on the same chart adds another average line.
        chart.axisLeft.apply {
            addLimitLine(limitLine)
        }

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set1)
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    private fun getKmDurBinding(): LayoutFitnessResultKmdurBinding {
        return kmDurBinding.value
    }

    private fun initMap() {
        // Runs the query off the main thread. It needs goEntity already set by goWithAll.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goEntity!!.id)
            if (list.isNotEmpty()) {
                // The list is rebuilt only when rows exist. With no rows, a previous latLngs is
                // left as it was.
                latLngs = arrayListOf()
                durations.clear()
                list.forEach {
                    // Rows missing either coordinate, or with a zero latitude or longitude, are
                    // skipped. durations is filled in step, so it stays index-aligned with
                    // latLngs.
                    val lati = it.latitude?.toDouble() ?: return@forEach
                    val longi = it.longitude?.toDouble() ?: return@forEach
                    if (lati != 0.0 && longi != 0.0) {
                        latLngs?.add(LatLng(lati, longi))
                        durations.add(it.curDuration)
                    }
                }
            }

            if (latLngs != null && latLngs?.isNotEmpty() == true) {
                val type = MotionTrackActivity.MotionFunType.values()[goEntity!!.motionFunType]
                val calculateSpeed = trackViewModel.calculateSpeed(type, latLngs!!, durations)
                // View updates must run on the main thread.
                withContext(Dispatchers.Main) {
                    var moderateDuration = 0L
                    var violentDuration = 0L
                    val segments = calculateSpeed.first
                    // Slow segments count toward neither total. Calm time is the record duration
                    // minus moderate and violent time, so slow time and any time outside the
                    // segments end up in calm.
                    segments.forEach { segment ->
                        val duration = segment.endTime - segment.startTime
                        when (segment.speedType) {
                            TrackViewModel.SpeedType.Slow -> {
                                // 低速不处理
                            }
                            TrackViewModel.SpeedType.Middle -> {
                                moderateDuration += duration
                            }
                            else -> {
                                violentDuration += duration
                            }
                        }
                    }
                    val calmDuration = goEntity!!.duration - moderateDuration - violentDuration

                    binding.resultData.apply {
                        // All three rows appear only when at least one usable point exists.
                        llMoveHigh.visibility = View.VISIBLE
                        llMovelow.visibility = View.VISIBLE
                        llMoveMiddle.visibility = View.VISIBLE
                        ivLineMoveMiddle.visibility = View.VISIBLE
                        ivLineMoveLow.visibility = View.VISIBLE
                        // Milliseconds / 1000 / 60 gives minutes. For example, 90,000 ms gives
                        // 1.5.
                        moveLowText.text = getString(
                            R.string.App_Sleep_Content58, (calmDuration / 1000f / 60f).formatRoundedTwoPlaces()
                        )
                        moveMiddleText.text = getString(
                            R.string.App_Sleep_Content58, (moderateDuration / 1000f / 60f).formatRoundedTwoPlaces()
                        )
                        moveHighText.text = getString(
                            R.string.App_Sleep_Content58, (violentDuration / 1000f / 60f).formatRoundedTwoPlaces()
                        )
                    }
                }
            }
        }
    }
}
