/*
 * Shows one stored workout's route full screen on a Google map, colored by speed. initView reads
 * the workout id from the Intent and loads the record and its detail points on the IO dispatcher.
 * It keeps the usable coordinates and their durations in two parallel lists, then, on the main
 * thread, installs a fresh map fragment and asks for the map. onMapReady therefore runs only after
 * goEntity, trackPoints and durations are filled; it centers the camera, splits the route into
 * speed-colored polylines joined by gradient lines where the speed type changes, and marks both
 * ends.
 */
package com.draratia.ui.activity.fitness

import android.util.Log
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivytMapFullBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.SpeedSegment
import com.draratia.ui.viewmodel.TrackViewModel
import app.ui.utils.DensityUtils
import geo.GeoUtils as PathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapinfo.MarkerInfoWindowAdapter

class FitnessMapFullActivity : ToolbarActivity<TrackViewModel>(), OnMapReadyCallback {
    private lateinit var binding: ActivytMapFullBinding
    var goEntity: FitnessGoEntity? = null
    /**
     * Stays null when the workout has no detail rows, and then onMapReady draws nothing; otherwise
     * index i lines up with durations[i].
     */
    private var trackPoints: ArrayList<LatLng>? = null
    private val durations: ArrayList<Long> = arrayListOf()

    companion object {
        fun start(context: Context, goId: Long) {
            Intent(context, FitnessMapFullActivity::class.java).apply {
                putExtra("keyGoId", goId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun createContentView(): View = binding.root

    /**
     * binding is inflated before the call to super, because createContentView returns binding.root
     * and would throw while the lateinit is still unset.
     */
    override fun createRootView(): View {
        binding = ActivytMapFullBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initData() {

    }

    override fun initView(savedInstance: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        // Skips loading when the activity is already going away, so no fragment transaction is
        // started on an activity that is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            lifecycleScope.launch(Dispatchers.IO) {
                // A missing extras bundle and a missing key both give 0L, which is passed to both
                // queries unchanged.
                val goId = intent.extras?.getLong("keyGoId") ?: 0L
                val goWithAll = SQLDatabase.getInstance().getFitnessGoDao().queryGoWithAll(goId)
                goEntity = goWithAll?.fitnessGoEntity

                val fitnessGoDetailEntities = SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goId)
                if (fitnessGoDetailEntities.isNotEmpty()) {//历史记录
                    trackPoints = arrayListOf()
                    durations.clear()
                    for (item in fitnessGoDetailEntities) {
                        // A row with no latitude or longitude, or with either exactly 0.0, is
                        // dropped together with its duration, so both lists keep the same length.
                        val lat = item.latitude ?: continue
                        val lng = item.longitude ?: continue
                        if (lat.toDouble() == 0.0 || lng.toDouble() == 0.0) continue
                        trackPoints?.add(LatLng(lat.toDouble(), lng.toDouble()))
                        durations.add(item.curDuration)
                    }
                }

                // Stays 0f when there are no points, which makes the map below open in lite mode.
                var travelDistance = 0f
                trackPoints?.takeIf { it.isNotEmpty() }?.let {
                    travelDistance = PathUtils.computeLength(it).toFloat()
                }

                withContext(Dispatchers.Main) {
                    // Tracks shorter than 2 (as returned by computeLength) get a static lite-mode
                    // map; longer ones get an interactive map. It replaces a map restored after
                    // recreation, which would not draw the track.
                    val mapOptions = GoogleMapOptions().liteMode(travelDistance < 2)
                    val supportMapFragment = SupportMapFragment.newInstance(mapOptions).apply {
                        supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fl_map, this)
                            .commit()
                        getMapAsync(this@FitnessMapFullActivity)
                    }
                }
            }
        }

        setTitleText(getString(R.string.App_Motion_9))
    }

    override fun onMapReady(map: GoogleMap) {
        // The info window adapter is set before any marker is added, so the two end markers use
        // it; in dark mode the night style is also applied.
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(layoutInflater))
        if (isDarkMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night)
            )
        }
        LogUtil.log(Log.ASSERT, "=onMapReady=", null, false)
        var lastSegement: SpeedSegment? = null

        // This value never changes in this method, so both zoom expressions below resolve to 18f.
        var cameraZoomRadio: Double = 0.0

        // Nothing is drawn unless there is at least one point and the workout record has loaded;
        // in that case the location button also gets no listener.
        trackPoints?.takeIf { it.isNotEmpty() && goEntity != null }?.apply {
            val startPortion = first()
            val endPortion = last()
            // The camera centers on the midpoint of the first and last recorded points, not on the
            // bounds of the whole route.
            val p = com.facebook.appevents.MapUtils.midpoint(startPortion.latitude, startPortion.longitude, endPortion.latitude, endPortion.longitude)

            val cameraPosition = CameraPosition.Builder()
                .target(p)
                .zoom(if (cameraZoomRadio <= 1) 18f else 16f)
                .build()

            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            binding.ivLocationMap.setDebouncedClickListener {
                val position = CameraPosition.Builder()
                    .target(p)
                    .zoom(if (cameraZoomRadio <= 1) 18f else 16f)
                    .build()
                map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            }

            val goEntity = goEntity!!

            var speedType: TrackViewModel.SpeedType? = null
            var multiPoints = arrayListOf<LatLng>()
            val points = this

            // The stored motionFunType is used as an ordinal into MotionFunType, so it must lie
            // within that enum's range.
            val motionFunType = MotionTrackActivity.MotionFunType.values()[goEntity.motionFunType]
            // Only speedResult.first, the list of speed segments, is used; consecutive segments
            // with the same speed type are merged into one polyline.
            val speedResult = viewModel.calculateSpeedSegments(motionFunType, points, durations)
            // Example with segment types A, A, B: segment 1 seeds [s1, e1] with type A, and
            // segment 2 appends e2. Segment 3 changes the type, so s1–e1–e2 is drawn in A's color,
            // a gradient line e2→e3 from A to B is added, and collection restarts as [e3].
            speedResult.first.forEach { speedSegment ->
                when (lastSegement) {
                    null -> {
                        multiPoints.add(speedSegment.startLatLng)
                        multiPoints.add(speedSegment.endLatLng)
                        speedType = speedSegment.speedType
                    }
                    else -> {
                        val nextSpeedType = speedSegment.speedType
                        val nextPoint = speedSegment.endLatLng
                        if (speedType != nextSpeedType && speedType != null) {
                            if (multiPoints.isNotEmpty()) {
                                val polylineOptions = PolylineOptions()
                                polylineOptions.addAll(multiPoints)
                                polylineOptions.color(speedType!!.color)
                                polylineOptions.jointType(JointType.ROUND)
                                //定制轨迹线路宽度属性
                                polylineOptions.width(
                                    DensityUtils.dp2px(this@FitnessMapFullActivity, 4).toFloat()
                                )
                                map.addPolyline(polylineOptions)
                            }
                            // Falls back to this segment's start when nothing was collected, so
                            // the gradient line always has two ends.
                            val lastPoint = multiPoints.lastOrNull() ?: speedSegment.startLatLng
                            //新增分段的折点
                            val colorPolylineOptions = PolylineOptions()
                            colorPolylineOptions.add(lastPoint, nextPoint)
                            val style = StrokeStyle.gradientBuilder(lastSegement!!.speedType.color,
                                nextSpeedType.color).build()
                            colorPolylineOptions.addSpan(StyleSpan(style))
                            colorPolylineOptions.jointType(JointType.ROUND);
                            colorPolylineOptions.width(DensityUtils.dp2px(this@FitnessMapFullActivity, 4).toFloat())
                            map.addPolyline(colorPolylineOptions)
                            multiPoints.clear()
                            multiPoints.add(nextPoint)
                        } else {
                            multiPoints.add(nextPoint)
                        }
                        // speedType always holds the type of the latest segment, so the final
                        // flush below colors the last run correctly.
                        speedType = nextSpeedType
                    }
                }
                lastSegement = speedSegment

            }

            //剩余点连折线
            if (multiPoints.isNotEmpty()) {
                // Draws the last run, which after a type change may hold only one point. It is
                // skipped when there were no segments, so speedType!! is reached only after a
                // segment has set it.
                val polylineOptions = PolylineOptions()
                polylineOptions.addAll(multiPoints)
                polylineOptions.color(speedType!!.color)
                polylineOptions.jointType(JointType.ROUND)
                //定制轨迹线路宽度属性
                polylineOptions.width(DensityUtils.dp2px(this@FitnessMapFullActivity, 4).toFloat())
                map.addPolyline(polylineOptions)
                multiPoints.clear()
            }

            val endLocationMarkerOptions = MarkerOptions()
            // The first track point gets the marker titled App_Motion_7 and the last point gets
            // the one titled App_Motion_8; anchor(0.5, 0.5) centers each icon on its coordinate.
            val startLocationMarker: Marker? = map.addMarker(
                endLocationMarkerOptions.position(this.first())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
                    .anchor(0.5f, 0.5f)
                    .title(getString(R.string.App_Motion_7))
                    .alpha(1.0f)
            )
            startLocationMarker?.showInfoWindow()

            val startLocationMarkerOptions = MarkerOptions()
            val endLocationMarker: Marker? = map.addMarker(
                startLocationMarkerOptions.position(this.last())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_location_marker))
                    .anchor(0.5f, 0.5f)
                    .title(getString(R.string.App_Motion_8))
                    .alpha(1.0f)
            )
            // Google Maps shows one info window at a time, so after this call the last point's
            // window is the one left open.
            endLocationMarker?.showInfoWindow()
        }
    }

}
