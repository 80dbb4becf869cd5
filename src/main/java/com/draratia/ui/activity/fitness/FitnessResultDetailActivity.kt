/*
 * Shows the details of one finished workout record. The activity asks its view model to load the
 * record by id, then observes the view model's LiveData to fill the figures and charts, and draws
 * the route on a lite-mode Google map. onMapReady turns the route points and durations filled by
 * loadRouteAndMap into speed segments off the main thread, and drawRoute colors the track by
 * speed, places markers, frames the camera and fills in the slow, middle and fast minutes. After
 * drawing, checkSavePath saves a PNG snapshot of the map once per screen, guarded by isSaved, and
 * share() goes through that same step before opening the share screen. A native ad loads the first
 * time its slot scrolls into view, and companion helpers start the screen, optionally behind an
 * interstitial.
 */
package com.draratia.ui.activity.fitness

import app.fitness.VoidCallback
import app.activity.ActivityTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFitnessResultDetailBinding
import com.draratia.databinding.LayoutFitnessResultBardurBinding
import com.draratia.databinding.LayoutFitnessResultKmdurBinding
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.network.UserCenter
import com.draratia.ui.activity.fitness.share.ShareCoverResource
import com.draratia.ui.activity.fitness.view.FitnessAltMarkerView
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.view.GradientBarView
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.ResultBarDur
import com.draratia.ui.viewmodel.ResultMinKmDur
import com.draratia.ui.viewmodel.SpeedSegment
import com.draratia.ui.viewmodel.TrackViewModel
import app.prefs.AppPrefs
import app.prefs.LocationHelper
import app.ui.utils.DensityUtils
import app.fitness.MotionDeleteListener
import app.fitness.ResultDetailCallback
import com.draratia.databinding.LayoutFitnessResultAltBinding
import com.draratia.databinding.LayoutFitnessResultSpeedBinding
import com.draratia.databinding.LayoutFitnessResultStepFrequencyBinding
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.GoType
import ui.animation.listeners.AxisValueFormatter
import geo.GeoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapinfo.MarkerInfoWindowAdapter
import numbers.NumberUtils
import permission.PermissionHelper
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.storage.ViewUtils
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * 运动结果详情
 */
class FitnessResultDetailActivity : BaseActivity<FitnessResultDetailModel>(),
    OnMapReadyCallback {
    /**
     * Assigned in createRootView, and every view access in this class goes through it, so nothing
     * may touch it before the root view is created.
     */
    lateinit var mViewBind: ActivityFitnessResultDetailBinding

    /**
     * Becomes true only after saveTrackImage has written the snapshot and updated the row; from
     * then on checkSavePath skips saving and runs its callback at once.
     */
    internal var isSaved = false             // 是否已保存
    private var isFromHistory = false       // 是否为History列表页打开

    /** Where the screen was opened from (event parameter "From"). */
    enum class OpenFrom { Complete, History }
    /**
     * Derived from isFromHistory, which initView reads from the intent, so this reports Complete
     * until then and whenever the extra is missing.
     */
    val fromPage: OpenFrom get() = if (isFromHistory) OpenFrom.History else OpenFrom.Complete
    @JvmField var goEntity: FitnessGoEntity? = null
    var fitnessGoDetailsList: List<com.draratia.db.entity.FitnessGoDetailEntity> = emptyList()
    var checkPromoteDirectly = false

    /**
     * A local instance, separate from the activity's viewModel, used here only to split the route
     * into speed segments.
     */
    private val trackModel = TrackViewModel()

    private var resultDataList: List<*>? = null
    /**
     * Stays null until route points are loaded, and holds only points whose latitude and longitude
     * are both present and non-zero. onMapReady draws only when this list is non-empty, and
     * drawRoute relies on that for first() and last().
     */
    internal var routeLatLngs: ArrayList<LatLng>? = null
    /**
     * Holds one entry per kept route point, in the same order, taken from each detail row's
     * curDuration; buildSpeedSegments receives it alongside routeLatLngs.
     */
    internal val durations: ArrayList<Long> = arrayListOf()
    var motionType: MotionTrackActivity.MotionFunType = MotionTrackActivity.MotionFunType.Run
    /**
     * Set by congratulate from the plan report before its dialog is shown.
     */
    internal var progress: Float = 0f        // this motion progress -- customPlan report
    /**
     * Set in onMapReady from the full route length via GeoUtils.routeDistance, on an IO thread
     * before the route is drawn. It stays 0 when there is no route.
     */
    var totalDistance = 0f
    /**
     * Set in onMapReady; while it is null, the locate button and checkSavePath do nothing with the
     * map.
     */
    @JvmField var googleMap: GoogleMap? = null

    /** The per-km list of the last detail stats; the altitude rows show only with one. */
    var kmDurList: List<ResultMinKmDur>? = null

    // The sections below live in stubs of the layout; MotionDeleteListener inflates each one.
    internal val motionDataBinding = lazy { MotionDeleteListener(this, 0).invoke() as LayoutMotionDistanceTypeBinding }
    internal val trainDataBinding = lazy { MotionDeleteListener(this, 1).invoke() as LayoutTrainDistanceTypeBinding }
    val altBinding = lazy { MotionDeleteListener(this, 3).invoke() as LayoutFitnessResultAltBinding }
    val speedBinding = lazy { MotionDeleteListener(this, 6).invoke() as LayoutFitnessResultSpeedBinding }
    val frequencyBinding = lazy { MotionDeleteListener(this, 7).invoke() as LayoutFitnessResultStepFrequencyBinding }
    /**
     * Delegated with by lazy, so the stub is inflated on the first call to getBarDurBinding or
     * barBinding. The public Lazy fields above are read through .value instead.
     */
    private val barDurBindingLazy by lazy { MotionDeleteListener(this, 8).invoke() as LayoutFitnessResultBardurBinding }
    /**
     * The adapter is created lazily too, and its maxDuration must be set above zero before rows
     * bind, since bar heights divide by it.
     */
    val barDurAdapter = lazy { MotionDeleteListener(this, 9).invoke() as RvBarDurAdapter }
    private val kmDurBindingLazy by lazy { MotionDeleteListener(this, 10).invoke() as LayoutFitnessResultKmdurBinding }
    /**
     * Rows size their bars against maxPace, which has to be set before binding.
     */
    val kmDurAdapter = lazy { MotionDeleteListener(this, 11).invoke() as RvKmDurAdapter }
    val headBinding: LayoutFitnessResultKmdurBinding get() = getKmDurBinding()
    val barBinding: LayoutFitnessResultBardurBinding get() = getBarDurBinding()

    /**
     * Inflates the binding and returns its root for the base class to use as the screen's view.
     */
    override fun createRootView(): View {
        mViewBind = ActivityFitnessResultDetailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarPadding(mViewBind.root, 0)

        // A missing extra and a missing extras bundle both give id 0, which is still passed to
        // loadFitnessGoEntity.
        val goId = intent.extras?.getLong(KEY_GO_ID) ?: 0L
        isFromHistory = intent.getBooleanExtra(KEY_FROM_HISTORY, false)

        ShareCoverResource.checkResource()
        viewModel.loadFitnessGoEntity(goId)

        // The callback is kept so the close button can run the same handling as the system back
        // gesture.
        val backCallback = onBackPressedDispatcher.addCallback {
            ResultDetailCallback(this@FitnessResultDetailActivity, 7).invoke(this)
        }

        mViewBind.flLoading.visibility = View.VISIBLE
        mViewBind.lavLoading.playAnimation()

        mViewBind.ivClose.setOnClickListener { backCallback.handleOnBackPressed() }
        mViewBind.ivLocationFull.setDebouncedClickListener {
            // Does nothing until route points are loaded; each point is included so the bounds
            // cover the whole track.
            routeLatLngs?.let {
                val builder = LatLngBounds.builder()
                it.forEach { latLng -> builder.include(latLng) }
                val bound = builder.build()

                // A quarter of the root's width keeps the whole route inside the map with room
                // around it; for example, a 1080 px wide root gives 270 px of padding.
                val padding = mViewBind.root.width / 4   // offset from edges of the map in pixels
                // googleMap is null until onMapReady, so a tap before then only builds the bounds.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bound, padding))
            }
        }
        mViewBind.ivHistory.setDebouncedClickListener(ResultDetailCallback(this, 9))
        mViewBind.ivMap.setDebouncedClickListener(ResultDetailCallback(this, 8))

        mViewBind.tvShare.setOnClickListener(ResultShareClickListener(this))
        mViewBind.ivDelete.setOnClickListener { MotionDeleteListener(this, 4).invoke() }

        // Posted so the first visibility check runs after layout, once the ad slot has a position
        // on screen.
        mViewBind.root.post { showNativeAd() }

        // 滑动时检查广告位是否可见
        mViewBind.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> showNativeAd() }
        mViewBind.viewAfter.let {
            // Shown only when MotionSetActivity.isRunningAfter is set; the click is wired either
            // way.
            it.root.isVisible = MotionSetActivity.isRunningAfter

            it.root.setDebouncedClickListener(ResultDetailCallback(this, 10))
        }
        mViewBind.viewHeart.let {
            it.root.isVisible = MotionSetActivity.isHeartRate
            it.root.setDebouncedClickListener(ResultDetailCallback(this, 11))
        }

        // bar-chart or result
        var clickCount = 0
        // The parity of clickCount picks the view: odd counts show icData and hide fvData, even
        // counts restore fvData, and the button label swaps between the two strings on each tap.
        mViewBind.tvMoreIcData.setDebouncedClickListener {
            clickCount++
            if (clickCount % 2 == 1) {
                mViewBind.icData.root.isVisible = true
                mViewBind.fvData.isVisible = false
                mViewBind.tvMoreIcData.setText(R.string.App_WeightList_5)
            } else {
                mViewBind.icData.root.isVisible = false
                mViewBind.fvData.isVisible = true
                mViewBind.tvMoreIcData.setText(R.string.App_Home_Summary_17)
            }
        }
    }

    override fun isRegularActivity(): Boolean {
        return false
    }

    override fun createObserver() {
        viewModel.apply {
            // Once the record is read: its figures, header and route, then the promotion check or
            // the plan course's congratulation.
            goWithAll.observe(this@FitnessResultDetailActivity) { FitnessResultCallback(this@FitnessResultDetailActivity, 1).invoke(it) }
            summary.observe(this@FitnessResultDetailActivity) { ResultDetailCallback(this@FitnessResultDetailActivity, 0).invoke(it) }
            detailStats.observe(this@FitnessResultDetailActivity) {
                // kmDurList is updated before the detail callback runs, so code reached from that
                // callback reads this emission's list; a null stats value clears it.
                kmDurList = it?.resultMinKmDurList
                ResultDetailCallback(this@FitnessResultDetailActivity, 1).invoke(it)
            }
            barData.observe(this@FitnessResultDetailActivity) { ResultDetailCallback(this@FitnessResultDetailActivity, 2).invoke(it) }
            altitudeData.observe(this@FitnessResultDetailActivity) { ResultDetailCallback(this@FitnessResultDetailActivity, 3).invoke(it) }
            speedChartData.observe(this@FitnessResultDetailActivity) {
                // A null chart value returns from the observer, so this callback is never invoked
                // with null.
                ResultDetailCallback(this@FitnessResultDetailActivity, 4).invoke(it ?: return@observe)
            }
            cadenceData.observe(this@FitnessResultDetailActivity) { ResultDetailCallback(this@FitnessResultDetailActivity, 5).invoke(it) }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Without either location permission, the camera starts at LocationHelper's default point
        // at zoom 14; with permission it is left alone until a route is drawn.
        if (!PermissionHelper.isGranted(
                this,
                listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
        ) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationHelper.getDefaultLatLng(), 14f))
        }
        // Stored before the route work starts, so the locate button and the share snapshot can use
        // the map while drawing is still pending.
        googleMap = map
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(layoutInflater))
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // The night style is applied only in dark mode; light mode keeps the map's default style.
        if (isDarkMode()) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
        }
        // With no route points nothing is drawn, and no snapshot is started from here, since
        // drawRoute is what calls checkSavePath.
        if (!routeLatLngs.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // motionFunType is stored as an index into MotionFunType.values(), so the enum
                // order must match the stored values. goEntity must already be loaded at this
                // point.
                val type = MotionTrackActivity.MotionFunType.values()[goEntity!!.motionFunType]
                // Segment building and the route length run on IO; only the first item of the
                // returned pair is drawn.
                val pair = trackModel.buildSpeedSegments(type, routeLatLngs!!, durations)
                totalDistance = GeoUtils.routeDistance(routeLatLngs).toFloat()
                withContext(Dispatchers.Main) {
                    // Map calls have to run on the main thread, so drawing switches back to it.
                    drawRoute(pair.first, map)
                }
            }
        }
    }

    // 按速度分段绘制轨迹，并统计各速度段的时长
    private fun drawRoute(segments: List<SpeedSegment>, map: GoogleMap) {
        var lastSegment: SpeedSegment? = null
        var slowDuration = 0L
        var middleDuration = 0L
        var fastDuration = 0L
        var lastSpeedType: TrackViewModel.SpeedType? = null
        var points = ArrayList<LatLng>()
        // Consecutive segments of one speed type are gathered into points and drawn as one solid
        // line. On a type change, the gathered run is drawn in the old color, a gradient line
        // joins its last point to the new segment's end, and the new run starts at that end. For
        // example, Slow, Slow, Fast gives a three-point slow line, a gradient from the second slow
        // end to the fast end, then a one-point fast run drawn after the loop.
        for (segment in segments) {
            // The first segment contributes both its start and its end, so the first run begins at
            // the track's start.
            if (lastSegment == null) {
                lastSegment = segment
                points.add(segment.startLatLng)
                points.add(segment.endLatLng)
                lastSpeedType = segment.speedType
            } else {
                val speedType = segment.speedType
                val end = segment.endLatLng
                if (lastSpeedType != speedType && lastSpeedType != null) {
                    if (points.isNotEmpty()) {
                        val options = PolylineOptions()
                        options.addAll(points)
                        options.color(lastSpeedType!!.color)
                        options.jointType(JointType.ROUND)
                        // Every line uses the same 4 dp width converted to px, so solid runs and
                        // gradient joins match.
                        options.width(DensityUtils.dpToPx(this, 4).toFloat())
                        map.addPolyline(options)
                    }
                    // 速度变化处用渐变线连接
                    val options = PolylineOptions()
                    options.add(points.lastOrNull() ?: segment.startLatLng, end)
                    val style = StrokeStyle.gradientBuilder(lastSegment!!.speedType.color, speedType.color).build()
                    options.addSpan(StyleSpan(style))
                    options.jointType(JointType.ROUND)
                    options.width(DensityUtils.dpToPx(this, 4).toFloat())
                    map.addPolyline(options)
                    // After the gradient, the run restarts from the new segment's end, so the
                    // new-color line begins where the gradient stops.
                    points.clear()
                    lastSpeedType = speedType
                    points.add(end)
                } else {
                    points.add(end)
                    lastSpeedType = speedType
                }
            }
            lastSegment = segment
            // Each segment's time goes to the bucket of its own speed type; any type other than
            // Slow or Middle counts as fast.
            val duration = segment.endTime - segment.startTime
            when (segment.speedType) {
                TrackViewModel.SpeedType.Slow -> slowDuration += duration
                TrackViewModel.SpeedType.Middle -> middleDuration += duration
                else -> fastDuration += duration
            }
        }
        // Draws the final run, which the loop never flushes because only a type change triggers
        // drawing.
        if (points.isNotEmpty()) {
            val options = PolylineOptions()
            options.addAll(points)
            options.color(lastSpeedType!!.color)
            options.jointType(JointType.ROUND)
            options.width(DensityUtils.dpToPx(this, 4).toFloat())
            map.addPolyline(options)
            points.clear()
        }
        // Slow time is the record's whole duration minus middle and fast time, so the three values
        // shown add up to goEntity.duration. For example, a 1,800,000 ms run with 600,000 ms
        // middle and 300,000 ms fast gives 900,000 ms slow.
        slowDuration = goEntity!!.duration - middleDuration - fastDuration

        // The first route point gets the end-location icon and title, and the last point gets the
        // start-location icon only when there is more than one point. With a single point, only
        // this marker is added.
        val endOptions = MarkerOptions().position(routeLatLngs!!.first())
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
            .anchor(0.5f, 0.5f).title(getString(R.string.App_Motion_7))
            .alpha(1f)
        map.addMarker(endOptions)?.showInfoWindow()
        if (routeLatLngs!!.size > 1) {
            map.addMarker(
                MarkerOptions().position(routeLatLngs!!.last())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_location_marker))
                    .anchor(0.5f, 0.5f).title(getString(R.string.App_Motion_8))
                    .alpha(1f)
            )?.showInfoWindow()
        }

        // Zoom is chosen from the straight-line distance between the first and last points, not
        // the route length, so a loop that ends near its start zooms in to 18 however long it is.
        // For example, a distance of 2.5 gives zoom 13. The camera centers on the midpoint of
        // those two points.
        val distance = if (routeLatLngs!!.size > 1) {
            val first = routeLatLngs!!.first()
            val last = routeLatLngs!!.last()
            GeoUtils.distanceBetween(first.latitude, first.longitude, last.latitude, last.longitude)
        } else {
            0.0
        }
        val first = routeLatLngs!!.first()
        val last = routeLatLngs!!.last()
        val center = com.facebook.appevents.MapUtils.midpoint(first.latitude, first.longitude, last.latitude, last.longitude)
        val zoom = when {
            distance > 3.0 -> 12f
            distance > 2.0 -> 13f
            distance > 1.0 -> 14f
            distance >= 0.5 -> 15f
            else -> 18f
        }
        val position = CameraPosition.Builder().target(center).zoom(zoom).build()
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))

        // The slow, middle and fast rows are made visible only here, once a route has been drawn.
        // Minutes are shown as ms / 1000 / 60, so 90,000 ms gives 1.5.
        val dataBinding = mViewBind.icData
        dataBinding.llMoveHigh.visibility = View.VISIBLE
        dataBinding.llMovelow.visibility = View.VISIBLE
        dataBinding.llMoveMiddle.visibility = View.VISIBLE
        dataBinding.ivLineMoveMiddle.visibility = View.VISIBLE
        dataBinding.ivLineMoveLow.visibility = View.VISIBLE
        dataBinding.moveLowText.text =
            getString(R.string.App_Sleep_Content58, NumberUtils.format(slowDuration / 1000f / 60f))
        dataBinding.moveMiddleText.text =
            getString(R.string.App_Sleep_Content58, NumberUtils.format(middleDuration / 1000f / 60f))
        dataBinding.moveHighText.text =
            getString(R.string.App_Sleep_Content58, NumberUtils.format(fastDuration / 1000f / 60f))

        // The snapshot is started after drawing so the captured map includes the route.
        checkSavePath(map)
    }

    // 保存轨迹截图，已保存时直接回调
    fun checkSavePath(map: GoogleMap?, callback: (() -> Unit)? = null) {
        // Runs on IO, so the callback may be invoked on an IO thread, either here or later from
        // saveTrackImage's coroutine. Callers switch threads themselves, as share does.
        lifecycleScope.launch(Dispatchers.IO) {
            // If the record is missing or the image is already saved, the callback runs at once
            // with no new snapshot.
            if (goEntity == null || isSaved) {
                callback?.invoke()
                return@launch
            }
            // The snapshot is taken no sooner than 2 s after the call, and the checks below use
            // the activity's state at that moment.
            delay(2000)
            // If the screen is finishing, destroyed, in the background or not the top activity,
            // nothing is saved and the callback is not invoked, so a share request made then does
            // nothing.
            if (!isFinishing && !isDestroyed) {
                if (ActivityTracker.isForeground() &&
                    ActivityTracker.getTopActivity() == this@FitnessResultDetailActivity
                ) {
                    try {
                        withContext(Dispatchers.Main) { map?.snapshot { bitmap ->
                            bitmap?.let {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    saveTrackImage(it, "track_${goEntity?.id}.png", callback)
                                }
                            }
                        } }
                    } catch (e: Exception) {
                        // An exception thrown while requesting the snapshot still lets the caller
                        // continue through the callback.
                        callback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Makes sure the track image exists first, then opens the share screen on the main thread,
     * since checkSavePath may call back from an IO thread.
     */
    fun share() {
        checkSavePath(googleMap) {
            lifecycleScope.launch(Dispatchers.Main) { shareResult() }
        }
    }

    /**
     * Called once after layout and again on every scroll change; VIP users never see the slot.
     */
    fun showNativeAd() {
        if (UserCenter.isVipActive()) {
            mViewBind.viewAd.root.visibility = View.GONE
            return
        }
        val adRoot: View = mViewBind.viewAd.root
        adRoot.visibility =
            if (AdControl.isAdEnabled(ADType.NATIVE, "Sport_Complete_Detail")) View.VISIBLE else View.GONE
        // When the slot is off screen, the tag is cleared, so the ad loads again the next time the
        // slot comes into view.
        if (!mViewBind.viewAd.root.getLocalVisibleRect(Rect())) {
            mViewBind.viewAd.root.tag = null
            return
        }
        // 可见时只加载一次
        if (mViewBind.viewAd.root.tag == true) {
            return
        }
        mViewBind.viewAd.root.tag = true
        // Both trailing callbacks hide the whole ad slot.
        AdControl.showNative(
            mViewBind.viewAd.rlAd,
            NativeType.Native1,
            "Sport_Complete_Detail",
            { mViewBind.viewAd.root.visibility = View.GONE },
            { mViewBind.viewAd.root.visibility = View.GONE }
        )
    }

    fun drawChart(chart: LineChart, list: ArrayList<Entry>, average: Float) = setupLineChart(chart, list, average)

    /**
     * Styles the chart, attaches a FitnessAltMarkerView as the touch marker, plots the entries as
     * one smoothed line with circles, and adds a dashed average line on the left axis.
     */
    private fun setupLineChart(chart: LineChart, list: ArrayList<Entry>, average: Float) {
        chart.description.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisLineColor = resources.getColor(R.color.t5)
        chart.xAxis.textColor = resources.getColor(R.color.t2)
        chart.xAxis.valueFormatter = AxisValueFormatter(1)
        chart.axisLeft.textColor = resources.getColor(R.color.t2)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.setDrawLabels(false)
        chart.legend.isEnabled = false
        chart.axisRight.gridColor = resources.getColor(R.color.t5)
        chart.setViewPortOffsets(1.0f, 1.0f, 0.0f, 0.0f)
        val markerView = FitnessAltMarkerView(this)
        markerView.setChartView(chart)
        chart.marker = markerView

        val dataSet = LineDataSet(list, "Company")
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.setDrawCircles(true)
        dataSet.setColor(resources.getColor(R.color.c5))
        dataSet.setCircleColor(resources.getColor(R.color.c5))
        dataSet.setLineWidth(1f)
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setDrawValues(false)

        // 未给出平均值时按数据计算
        var averageValue = average
        // An average of exactly 0 counts as missing; for example, y values 2, 4 and 6 give a line
        // at 4.
        if (averageValue == 0f) {
            var sum = 0f
            for (entry in list) {
                sum += entry.y
            }
            averageValue = sum / dataSet.values.size
        }
        val limitLine = LimitLine(averageValue, getString(R.string.FunSteps_Report_Average))
        // The label text is transparent, so only the dashed line at the average shows.
        limitLine.textColor = resources.getColor(R.color.transparent)
        limitLine.lineColor = resources.getColor(R.color.t5)
        limitLine.lineWidth = 2f
        limitLine.enableDashedLine(10f, 10f, 0f)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        // Limit lines are added rather than replaced, so calling this twice on one chart leaves
        // two lines.
        chart.axisLeft.addLimitLine(limitLine)

        chart.data = LineData(arrayListOf<ILineDataSet>(dataSet))
        chart.invalidate()
    }

    fun getBarDurBinding(): LayoutFitnessResultBardurBinding {    //每分钟配速柱状图
        return barDurBindingLazy
    }

    fun getKmDurBinding(): LayoutFitnessResultKmdurBinding {
        return kmDurBindingLazy
    }

    class RvBarDurAdapter :
        BaseQuickAdapter<ResultBarDur, BaseViewHolder>(R.layout.item_fitness_result_baardur) {
        /**
         * The reference for bar heights; whoever fills the adapter must set it above zero before
         * rows bind.
         */
        var maxDuration = 0L

        override fun convert(holder: BaseViewHolder, item: ResultBarDur) {
            holder.setText(R.id.tv_bar, item.idx.toString())

            if (item.isSelect) {    //每分钟配速
                holder.getView<TextView>(R.id.tv_bardur).visibility = View.VISIBLE
                // barDur is in milliseconds, and dividing by one minute in ms gives minutes; for
                // example, 330,000 ms is 5.5 minutes before formatPace turns it into text.
                holder.getView<TextView>(R.id.tv_bardur).text =
                    formatPace((item.barDur.toDouble() / TimeUnit.MINUTES.toMillis(1)))
            } else {
                holder.getView<TextView>(R.id.tv_bardur).visibility = View.GONE
            }

            holder.getView<View>(R.id.view_bg).let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                // Height is barDur's share of maxDuration applied to 138 dp in px, so a bar at
                // half of maxDuration gets half of 138 dp.
                layoutParams.height =
                    ((app.ui.utils.DensityUtils.dp2px(138f) * item.barDur).toFloat() / maxDuration).toInt()
                it.layoutParams = layoutParams
            }

            // A bar flagged both fastest and slowest gets the fastest background, because the
            // first true branch wins.
            when (true) {        //最快/最慢标注
                item.isFastest -> holder.setBackgroundResource(
                    R.id.view_bg,
                    R.drawable.shape_bg_gradient_go_fastest_v
                )

                item.isSlowest -> holder.setBackgroundResource(
                    R.id.view_bg,
                    R.drawable.shape_bg_gradient_go_slowest_v
                )

                else -> holder.setBackgroundResource(
                    R.id.view_bg,
                    R.drawable.shape_bg_gradient_go_normal_v
                )
            }
        }
    }

    class RvKmDurAdapter :
        BaseQuickAdapter<ResultMinKmDur, BaseViewHolder>(R.layout.item_fitness_result_kmdur) {
        /**
         * The reference pace for bar widths, set by whoever fills the adapter before rows bind.
         */
        var maxPace = 0.0

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: ResultMinKmDur) {

            // The distance label is converted to the user's distance unit from AppPrefs.company.
            holder.setText(
                R.id.tv_km,
                com.facebook.appevents.UnitConversion.kmTextInUnit(item.km.toFloat(), AppPrefs.company)
            )

            val pace = item.pace
            holder.setText(R.id.tv_pace, formatPace(pace))

            // The width as a share of the parent is pace / maxPace + 0.4, clamped to between 0.4
            // and 0.99. For example, pace 3 with maxPace 10 gives 0.7, and any pace of 0.59 of
            // maxPace or more reaches 0.99.
            holder.getView<GradientBarView>(R.id.view_bg).let {
                it.cornerRadius = app.ui.utils.DensityUtils.dp2px(11f).toFloat()    //各圆角大小
                val color = item.level.color
                // All four gradient stops use the level's color, so the bar is one solid color.
                it.setGradientColors(intArrayOf(color, color, color, color))

                (it.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.matchConstraintPercentWidth = min(max(((pace / maxPace) + 0.4F).toFloat(), 0.4F), 0.99F)
                }
            }
        }
    }

    companion object {
        private const val KEY_GO_ID = "keyGoId"
        private const val KEY_FROM_HISTORY = "keyIsFromHistory"

        /**
         * Whole minutes, then the fraction as seconds: 5.25 gives 5'15". Seconds are truncated,
         * not rounded. The pace, in minutes per km, is given per the user's distance unit.
         */
        fun formatPace(paceKm: Double): String {
            val pace = paceKm / com.facebook.appevents.UnitConversion.convertDistance(0, 1f, AppPrefs.company, 6)
            return String.format("%d'%02d\"", pace.toInt(), ((pace - pace.toInt()) * 60).toInt())
        }

        /**
         * Opens by id only, so the history extra is absent and the screen reports Complete.
         */
        fun start(context: Context, goId: Long) {
            val intent = Intent(context, FitnessResultDetailActivity::class.java)
            intent.putExtra(KEY_GO_ID, goId)
            context.startActivity(intent)
        }

        fun startDirect(context: Context, data: FitnessGoEntity?, isFromHistory: Boolean = false, placeId: String = "Train_Complete", onFinish: (() -> Unit)? = null){
            // From history, the screen opens at once. Otherwise an interstitial is requested
            // first, with the start action passed to its listener, and context must then be an
            // AppCompatActivity or the cast throws.
            val startAction = VoidCallback(data, context, isFromHistory, onFinish, 1)
            if (isFromHistory) {
                startAction.invoke()
                return
            }
            AdControl.showInterstitial(context as AppCompatActivity, FitnessGoLoadListener(startAction), placeId, true)
        }
        fun startDirectNow(entity: FitnessGoEntity?, context: Context, isFromHistory: Boolean, runnable: (() -> Unit)? = null): Unit? {
            // Any open instance of this screen is finished first, so the new one replaces it. A
            // null entity starts nothing, but runnable still runs, and its result (or null) is
            // returned.
            ActivityTracker.finishActivityOfClass(FitnessResultDetailActivity::class.java)
            entity?.let {
                val intent = Intent(context, FitnessResultDetailActivity::class.java)
                intent.putExtra(KEY_FROM_HISTORY, isFromHistory)
                intent.putExtra(KEY_GO_ID, it.id)
                context.startActivity(intent)
            }
            return runnable?.invoke()
        }
    }

}
