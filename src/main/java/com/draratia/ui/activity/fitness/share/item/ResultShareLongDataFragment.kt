/*
 * Builds the long share card for one fitness record. When goWithAll emits, the fragment stores the
 * record, sets motionFunType, inflates the motion or training header, starts initMap and hands the
 * record to ResultShareLongDataUpdater. Six more view-model streams each go to
 * LongDataResultObserver with their own selector. initMap reloads the record's points from the
 * database on an IO thread and keeps those with non-zero coordinates. It then turns
 * TrackViewModel's speed segments into calm, moderate and intense minutes. Section bindings are
 * lazy, so nothing in a stub exists until a caller first reads it.
 */
package com.draratia.ui.activity.fitness.share.item

import androidx.lifecycle.Observer
import androidx.appcompat.app.AppCompatActivity
import com.draratia.databinding.LayoutFitnessResultAltBinding
import com.draratia.databinding.LayoutFitnessResultBardurBinding
import com.draratia.databinding.LayoutFitnessResultKmdurBinding
import com.draratia.databinding.LayoutFitnessResultSpeedBinding
import com.draratia.databinding.LayoutFitnessResultStepFrequencyBinding
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.GoType
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import fitness.resultshare.LongDataResultObserver
import fitness.resultshare.ResultShareBindingSupplier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.ui.activity.fitness.view.FitnessAltMarkerView
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.TrackViewModel
import app.ui.utils.DensityUtils
import ui.animation.listeners.AxisValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.NumberUtils
import geo.GeoUtils

class ResultShareLongDataFragment : BaseFragment<FitnessResultDetailModel>() {
    companion object {
        /**
         * The id goes in under "key_id"; readers of the arguments must use that key.
         */
        fun newInstance(id: Long): ResultShareLongDataFragment {
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            return ResultShareLongDataFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Turns decimal minutes into minutes and seconds, truncating the seconds. For example, 5.5
         * gives "5'30\"" and 5.99 gives "5'59\"" (0.99 × 60 = 59.4). The pace, in minutes per km, is
         * given per the user's distance unit.
         */
        @JvmStatic
        fun formatPace(paceKm: Double): String {
            // paceKm is divided by what convertDistance returns for 1f, giving minutes per the
            // chosen unit. A result of 0 would make paceSpeed Infinity or NaN, whose toInt() is
            // Int.MAX_VALUE or 0.
            val paceSpeed = paceKm / com.facebook.appevents.UnitConversion.convertDistance(0, 1f, app.prefs.AppPrefs.company, 6)
            // mouth holds the whole minutes, truncated toward zero: 6.25 gives 6.
            val mouth = paceSpeed.toInt()
            // The fraction times 60, truncated and padded to two digits, gives the seconds: 6.25
            // gives 6'15".
            return String.format("%d'%02d\"", mouth, ((paceSpeed - (mouth)) * 60).toInt())
        }
    }

    lateinit var binding: FragmentFitnessShareLongDataBinding
    var goEntity: FitnessGoEntity? = null
    var details: List<FitnessGoDetailEntity>? = null
    /**
     * Stays null until initMap gets at least one detail row, then a fresh list replaces it on each
     * load.
     */
    var latLngs: ArrayList<LatLng>? = null
    /**
     * Holds one entry per kept point, at the same index as that point in latLngs.
     */
    val durations = arrayListOf<Long>()
    /**
     * Created with its constructor; in this class it is used only for calculateSpeed.
     */
    private val trackViewModel = TrackViewModel()
    var motionFunType = MotionTrackActivity.MotionFunType.Run
    private var averagePace: Float = 0f
    private var mapLoaded: Boolean = false
    /** Route length of the record's points (km), 0 until the points are read. */
    var distance: Float = 0f
    /** Set once the training header has been inflated. */
    var trainRendered = false

    /**
     * The sections live in stubs of the layout; ResultShareBindingSupplier inflates each on first
     * access, which must come after onCreateView.
     */
    val motionDistanceBinding = lazy { ResultShareBindingSupplier(this, 0).invoke() as LayoutMotionDistanceTypeBinding }
    /**
     * The cast must match what each supplier index returns, or a ClassCastException is thrown on
     * first access.
     */
    val trainDistanceBinding = lazy { ResultShareBindingSupplier(this, 1).invoke() as LayoutTrainDistanceTypeBinding }
    val altBinding = lazy { ResultShareBindingSupplier(this, 2).invoke() as LayoutFitnessResultAltBinding }
    val speedBinding = lazy { ResultShareBindingSupplier(this, 3).invoke() as LayoutFitnessResultSpeedBinding }
    val stepFrequencyBinding = lazy { ResultShareBindingSupplier(this, 4).invoke() as LayoutFitnessResultStepFrequencyBinding }
    val barDurBinding = lazy { ResultShareBindingSupplier(this, 5).invoke() as LayoutFitnessResultBardurBinding }
    val barDurAdapter = lazy { ResultShareBindingSupplier(this, 6).invoke() as FitnessResultDetailActivity.RvBarDurAdapter }
    private val kmDurBinding = lazy { ResultShareBindingSupplier(this, 7).invoke() as LayoutFitnessResultKmdurBinding }
    val kmDurAdapter = lazy { ResultShareBindingSupplier(this, 8).invoke() as FitnessResultDetailActivity.RvKmDurAdapter }

    /**
     * Gives helpers that receive this fragment access to viewModel.
     */
    fun viewModel(): FitnessResultDetailModel = viewModel

    /**
     * The first read inflates the km section.
     */
    fun kmDurBinding(): LayoutFitnessResultKmdurBinding = kmDurBinding.value

    /**
     * Public entry to the private setupChart. Passing 0 as average makes the chart use the mean of
     * the points.
     */
    fun setupLineChart(chart: LineChart, list: ArrayList<Entry>, average: Float) = setupChart(chart, list, average)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without a parent, so root layout params from the XML are not
        // applied.
        binding = FragmentFitnessShareLongDataBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        viewModel.goWithAll.observe(this, Observer { v ->
            goEntity = v.fitnessGoEntity
            details = v.fitnessGoDetailsList
            // motionFunType is an ordinal into MotionFunType. A negative value keeps the current
            // type (Run at first), while a value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            val goType = v.fitnessGoEntity.motionFunType
            if (goType > -1) {
                motionFunType = MotionTrackActivity.MotionFunType.values()[goType]
            }
            // A free motion record gets the motion header, a plan record the training one.
            if (v.fitnessGoEntity.goType == GoType.GENERAL) motionDistanceBinding.value else trainDistanceBinding.value
            // Must run after goEntity is set above, because initMap dereferences it with !!.
            initMap()
            // The figures, the picture and the step rows are drawn from the record.
            ResultShareLongDataUpdater(this).invoke(v)
        })
        // Every stream goes to the same helper class, told apart only by the selector number.
        viewModel.summary.observe(this, Observer { LongDataResultObserver(this, 0).invoke(it) })
        viewModel.detailStats.observe(this, Observer { LongDataResultObserver(this, 1).invoke(it) })
        viewModel.barData.observe(this, Observer { LongDataResultObserver(this, 2).invoke(it) })
        viewModel.altitudeData.observe(this, Observer { LongDataResultObserver(this, 3).invoke(it) })
        // A null value returns from the lambda, so the helper is skipped; the other streams pass
        // their value as it is, null included.
        viewModel.speedChartData.observe(this, Observer { LongDataResultObserver(this, 4).invoke(it ?: return@Observer) })
        viewModel.cadenceData.observe(this, Observer { LongDataResultObserver(this, 5).invoke(it) })
    }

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

        // With the legend off, the "Company" data set label never shows.
        chart.legend.isEnabled = false
        chart.axisRight.gridColor = resources.getColor(R.color.t5)
        chart.setViewPortOffsets(1f, 1f, 0f, 0f)
        // The cast throws if the host activity is not an AppCompatActivity.
        val v = FitnessAltMarkerView(requireActivity() as AppCompatActivity)
        v.chartView = chart
        chart.marker = v
        val set1 = LineDataSet(list, "Company")
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawCircles(true)
        set1.color = resources.getColor(R.color.c5)
        set1.setCircleColor(resources.getColor(R.color.c5))
        set1.lineWidth = 1f
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        var avgValue = 0f
        list.forEach {
            avgValue += it.y
        }
        // A non-zero averagePace wins; otherwise the mean of the points is used. For example, y
        // values 4, 6 and 8 give 18 / 3 = 6. An empty list with averagePace 0 gives 0f / 0, which
        // is NaN.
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
                    // Dashes are 10 long with gaps of 10, starting at phase 0. Because the label
                    // text is transparent, only the line is visible.
                    enableDashedLine(10f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                }
        chart.axisLeft.apply {
            // addLimitLine appends, so each further call on the same chart adds another average
            // line.
            addLimitLine(limitLine)
        }

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set1)
        // Any earlier data on the chart is replaced; invalidate then forces a redraw.
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    private fun getKmDurBinding(): LayoutFitnessResultKmdurBinding {
        return kmDurBinding.value
    }

    fun initMap() {
        // Runs the query off the main thread. It needs goEntity already set by goWithAll. The lists
        // are rebuilt on the main thread, where the record updater also fills durations.
        lifecycleScope.launch {
            // goEntity!! throws if goWithAll has not yet delivered a record.
            val list = withContext(Dispatchers.IO) { SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goEntity!!.id) }
            // An empty result leaves the previous latLngs and durations untouched.
            if (list.isNotEmpty()) {
                latLngs = arrayListOf()
                durations.clear()
                list.forEach {
                    // Rows with a null coordinate are skipped, and so are rows at exactly 0.0
                    // latitude or longitude. This keeps durations aligned index by index with
                    // latLngs.
                    val lati = it.latitude?.toDouble() ?: return@forEach
                    val longi = it.longitude?.toDouble() ?: return@forEach
                    if (lati != 0.0 && longi != 0.0) {
                        latLngs?.add(LatLng(lati, longi))
                        durations.add(it.curDuration)
                    }
                }
            }

            // The distance and the intensity split are computed only when at least one point was
            // kept.
            if (latLngs != null && latLngs?.isNotEmpty() == true) {
                distance = GeoUtils.routeDistance(latLngs).toFloat()
                val type = motionFunType
                // This runs on the coroutine's main dispatcher. Only .first is used: the segments,
                // each with a start time, end time and speed type.
                val calculateSpeed = trackViewModel.calculateSpeed(type, latLngs!!, durations)
                withContext(Dispatchers.Main) {
                    var moderateDuration = 0L
                    var violentDuration = 0L
                    val segments = calculateSpeed.first
                    // Slow segments add nothing, Middle counts as moderate, and every other type
                    // counts as intense.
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
                    // Calm time is whatever the two sums leave of the record's total. For example,
                    // 1,800,000 ms with 600,000 moderate and 300,000 intense leaves 900,000 calm.
                    // If the segments add up to more than the total, this goes negative.
                    val calmDuration = goEntity!!.duration - moderateDuration - violentDuration

                    binding.icData.apply {
                        // The three rows and their two dividers appear only once the split is
                        // known.
                        llMoveHigh.visibility = View.VISIBLE
                        llMovelow.visibility = View.VISIBLE
                        llMoveMiddle.visibility = View.VISIBLE
                        ivLineMoveMiddle.visibility = View.VISIBLE
                        ivLineMoveLow.visibility = View.VISIBLE
                        // Milliseconds divided by 1000 and by 60 give minutes, so 900,000 ms
                        // reaches NumberUtils.format as 15.0.
                        moveLowText.text = getString(
                            R.string.App_Sleep_Content58, NumberUtils.format(calmDuration / 1000f / 60f)
                        )
                        moveMiddleText.text = getString(
                            R.string.App_Sleep_Content58, NumberUtils.format(moderateDuration / 1000f / 60f)
                        )
                        moveHighText.text = getString(
                            R.string.App_Sleep_Content58, NumberUtils.format(violentDuration / 1000f / 60f)
                        )
                    }
                }
            }
        }
    }
}
