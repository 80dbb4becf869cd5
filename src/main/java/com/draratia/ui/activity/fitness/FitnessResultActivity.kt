/*
 * Shows the summary screen for one finished workout, held in a companion field that every instance
 * reads. `start` either invokes a `VoidCallback` built from its arguments at once, for history
 * views, or hands it to an interstitial ad. `startInternal` stores the entity, asks the activity
 * tracker about this class and launches the screen with a history flag. `initView` fills the
 * labels, then either shows a background picture for machine plans or loads track points on the IO
 * dispatcher and adds a fresh map fragment. `onMapReady` draws the track and, for a session
 * without a saved track image, snapshots the map to a PNG whose path is written back to the
 * database.
 */
package com.draratia.ui.activity.fitness

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFitnessResultBinding
import com.draratia.databinding.LayoutMotionData1Binding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.base.BaseActivity
import app.activity.ActivityTracker
import app.fitness.FitnessResultClickHandler
import app.fitness.VoidCallback
import app.calc.StepMetrics.runCalorieBurn
import app.calc.StepMetrics.stepsToKm
import geo.GeoUtils
import imageoptions.GlideOptions
import numbers.roundTo
import permission.PermissionUtils
import app.prefs.AppPrefs
import app.prefs.LocationHelper
import app.storage.DateUtils
import app.storage.ViewUtils
import time.TimeUtils
import app.ui.setDebouncedClickListener
import com.facebook.appevents.UnitConversion
import com.facebook.appevents.MapUtils
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements `OnMapReadyCallback` itself, so the map fragment created in `initView` reports back
 * to `onMapReady` on this instance.
 */
class FitnessResultActivity : BaseActivity<BaseViewModel>(), OnMapReadyCallback {

    private lateinit var mViewBind: ActivityFitnessResultBinding

    companion object {
        /**
         * Static state shared with every instance and kept after the screen closes. `initView`,
         * `updateStats`, `onMapReady` and `saveTrackImage` all read it. Null makes `initView` show
         * zero placeholders and hide the share and data buttons.
         */
        var fitnessGoEntity: FitnessGoEntity? = null
        fun start(
            context: Context,
            data: FitnessGoEntity?,
            isFromHistory: Boolean = false,
            placeId: String = "Train_Complete",
            onFinish: (() -> Unit)? = null,
        ) {
            val callback = VoidCallback(data, context, isFromHistory, onFinish, 0)
            // History views skip the interstitial and run the callback at once.
            if (isFromHistory) {
                callback.invoke()
                return
            }

            // The cast throws a `ClassCastException` unless `context` is an `AppCompatActivity`.
            AdControl.showInterstitial(context as AppCompatActivity, FitnessGoBitmapListener(callback), placeId, true)

        }


        /**
         * The entity is stored before `startActivity`, so the new instance finds it in `initView`.
         * The return value is whatever `onFinish` returns, or null when no callback is given.
         */
        fun startInternal(data: FitnessGoEntity?, context: Context, isFromHistory: Boolean, onFinish: (() -> Unit)?): Unit? {
            fitnessGoEntity = data
            ActivityTracker.finishActivityOfClass(FitnessResultActivity::class.java)
            context.startActivity(Intent(context, FitnessResultActivity::class.java).apply {
                putExtra("keyIsFromHistory", isFromHistory)
            })
            return onFinish?.invoke()
        }

        /**
         * Distance comes from the summed path length when there are points, and from the step
         * count otherwise. A machine plan passes an empty list, so its distance is
         * `stepsToKm(stepNum)`. Does nothing when no entity is stored.
         */
        private fun updateStats(
            activity: FitnessResultActivity,
            binding: LayoutMotionData1Binding,
            pathPoints: ArrayList<LatLng>,
        ) {
            fitnessGoEntity?.let { entity ->
                var totalDistance = if (pathPoints.isEmpty()) {
                    stepsToKm(entity.stepNum)
                } else {
                    GeoUtils.totalDistance(pathPoints).toFloat()
                }

                // The label shows the value converted with the user's unit setting. Calories below
                // use the unconverted `totalDistance`.
                binding.tvKmValue.text =
                    UnitConversion.convertDistance(0, totalDistance, AppPrefs.company, 3).toString()
                val data2 = binding.viewReport

                data2.kcalValue.text =
                    runCalorieBurn(totalDistance).toString()

                // Speed is the distance divided by the duration in hours, since duration is in
                // milliseconds and one hour is 3,600,000 ms. For example 5 over 1,800,000 ms gives
                // 5 / 0.5 = 10. A zero duration gives a speed of zero.
                val speedKmh =
                    if (entity.duration > 0) UnitConversion.convertDistance(0, totalDistance, AppPrefs.company, 3) / (entity.duration.toFloat() / TimeUnit.HOURS.toMillis(1))
                    else 0f
                data2.speedValue.text =
                    speedKmh.roundTo(2)
                        .toString()
            }
        }
    }

    /**
     * Assigned on an IO thread in `initView` and read on the main thread in `onMapReady`. It stays
     * null when the session has no detail rows, and is empty when every row is filtered out.
     */
    var pathPoints: ArrayList<LatLng>? = null

    /**
     * The PNG is written on the IO dispatcher within the activity's lifecycle scope. A null bitmap
     * is ignored and nothing is saved.
     */
    private class MapSnapshotSaver(
        private val activity: FitnessResultActivity,
    ) : GoogleMap.SnapshotReadyCallback {
        override fun onSnapshotReady(bitmap: Bitmap?) {
            bitmap?.let {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.saveTrackImage(it, "${System.currentTimeMillis()}.png")
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {

        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Without location permission the camera starts at the last known position. A non-empty
        // track later moves it again.
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LocationHelper.getLatestLatLng(),
                    14f
                )
            )
        }

        if (this.isDarkMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.mapstyle_night
                )
            )
        }

        // An empty or null track leaves the map without polyline, markers or track camera.
        pathPoints?.takeIf { it.isNotEmpty() }?.let {
            val polylineOptions = PolylineOptions()
                .addAll(it)
                .color(ContextCompat.getColor(this, R.color.c5))
                .jointType(JointType.ROUND)
                .width(8f)

            map.addPolyline(polylineOptions)

            // The start marker uses the same icon as the end marker.
            val startMarker = MarkerOptions()
                .position(it.first())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
                .anchor(0.5f, 0.5f)
                .alpha(0.7f)
            map.addMarker(startMarker)

            // A second marker is added only for two or more points whose ends lie more than 0.01
            // apart by `MapUtils.distanceKm`. A walk that ends where it began shows a single
            // marker.
            if (it.size > 1 && MapUtils.distanceKm(it.first(), it.last()) > 0.01) {
                val endMarker = MarkerOptions()
                    .position(it.last())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
                    .anchor(0.5f, 0.5f)
                    .alpha(0.7f)
                map.addMarker(endMarker)
            }

            // Centres on the last point at zoom 18, so a long route may extend past the screen.
            val cameraPosition = CameraPosition.Builder()
                .target(it.last())
                .zoom(18F)
                .build()
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        }

        lifecycleScope.launch {
            val entity = fitnessGoEntity ?: return@launch
            // A session that already has a saved track image gets no new snapshot, so reopening it
            // from history does not write another file.
            if (entity.trackPath.isNullOrEmpty().not()) {
                return@launch
            }
            // The capture is taken one second after the map is ready. Any exception from
            // `snapshot` is logged and the screen carries on.
            delay(1000)
            try {
                map.snapshot(MapSnapshotSaver(this@FitnessResultActivity))
            } catch (e: Exception) {
                android.util.Log.w("FitnessResultActivity", "Map snapshot could not be taken", e)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It requires a stored entity, since the `!!` throws a
     * `NullPointerException` otherwise. Both `updateTime` and `endTime` are set to the save
     * moment, then the file path is stored and the row is updated.
     */
    private suspend fun saveTrackImage(bitmap: Bitmap, filename: String) {
        fitnessGoEntity!!.apply {
            updateTime = TimeUtils.now()
            endTime = TimeUtils.now()
            // The file is placed in the external cache directory, named by the current millisecond
            // timestamp.
            val file = File(externalCacheDir, filename)
            // `use` closes the stream even when compressing throws.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            trackPath = file.path
            SQLDatabase.getInstance().getFitnessGoDao().update(fitnessGoEntity!!)
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessResultBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras count as not coming from history.
        val isFromHistory = intent.extras?.getBoolean("keyIsFromHistory") ?: false
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarMargin(mViewBind.llTitle, 0)
        // Each button gets the same handler class with its own index.
        mViewBind.ivClose.setDebouncedClickListener(FitnessResultClickHandler(this, 0))
        mViewBind.tvHistory.setDebouncedClickListener(FitnessResultClickHandler(this, 1))
        if (isFromHistory) {
            mViewBind.tvHistory.setVisibility(View.GONE)
        }
        mViewBind.tvShare.setDebouncedClickListener(FitnessResultClickHandler(this, 2))
        mViewBind.tvData.setDebouncedClickListener(FitnessResultClickHandler(this, 3))

        // A null `endTime` formats millisecond 0. Distance, calories and speed are filled in later
        // by `updateStats`.
        fitnessGoEntity?.also {
            mViewBind.tvDate.text = DateUtils.formatMillisAsDate(
                it.endTime ?: 0L,
                "MM/dd, HH:mm"
            )
            mViewBind.viewData.apply {
                tvKmUnit.text = AppPrefs.motionLabelC
                viewReport.run {
                    speedUnit.text = AppPrefs.speedUnit
                }

                val text = DateUtils.formatHmsDuration(it.duration)
                viewReport.walkingDuration.text = text
            }

        } ?: kotlin.run {
            mViewBind.tvDate.text = DateUtils.formatMillisAsDate(
                TimeUtils.now(),
                "MM/dd, HH:mm"
            )
            mViewBind.viewData.apply {

                tvKmUnit.text = AppPrefs.motionLabelC
                viewReport.run {
                    speedUnit.text = AppPrefs.speedUnit
                }

                tvKmValue.text = "0"

                val text = "00:00:00"
                viewReport.walkingDuration.text = text

                viewReport.kcalValue.text = "0"
                viewReport.speedValue.text = "0"
            }
        }

        mViewBind.viewAfter.apply {
            // Both panels follow static flags in `MotionSetActivity`, read once when the screen is
            // created.
            root.setVisibility(if (MotionSetActivity.isRunningAfter) View.VISIBLE else View.GONE)
        }
        mViewBind.viewHeart.apply {
            root.setVisibility(if (MotionSetActivity.isHeartRate) View.VISIBLE else View.GONE)
        }
        mViewBind.viewAfter.root.setDebouncedClickListener(FitnessResultClickHandler(this, 4))
        mViewBind.viewHeart.root.setDebouncedClickListener(FitnessResultClickHandler(this, 5))


        if (isFromHistory) {
            mViewBind.viewComplete.root.setVisibility(View.GONE)
        } else {
            val completeRoot = mViewBind.viewComplete.root
            // The completion panel becomes visible only just before its first draw.
            OneShotPreDrawListener.add(completeRoot) {
                completeRoot.setVisibility(View.VISIBLE)
            }
        }

        fitnessGoEntity?.let {
            // Although launched on IO, the block switches straight to Main, so Glide, the image
            // views and `updateStats` all run on the main thread.
            if (it.goType == GoType.PLAN_MACHINE) {
                //计划跑类型为机器用户配图作为练习背景图
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        val iconUrl = it.fitnessPlanIconUrl

                        if (iconUrl != null) {
                            Glide.with(this@FitnessResultActivity)
                                .load(iconUrl)
                                .apply(GlideOptions.defaultOptions())
                                .into(mViewBind.ivBg)
                        } else {
                            // A `userGender` of 0 selects `treadmill2`; any other value selects
                            // `treadmill2_woman`.
                            val resId = if (0 == AppPrefs.userGender) R.drawable.treadmill2 else R.drawable.treadmill2_woman
                            mViewBind.ivBg.setImageResource(resId)
                        }

                        mViewBind.ivBg.setVisibility(View.VISIBLE)

                        updateStats(
                            activity = this@FitnessResultActivity,
                            binding = mViewBind.viewData,
                            pathPoints = arrayListOf()
                        )
                    }
                }
            } else {
                //加载地图
                if (!isFinishing && !isDestroyed) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Detail rows are read off the main thread by the stored entity's id.
                        val details = SQLDatabase.getInstance().getFitnessGoDao()
                            .queryGoDetails(fitnessGoEntity!!.id)
                        if (details.isNotEmpty()) {
                            //1.获取轨迹数据
                            pathPoints = ArrayList<LatLng>()
                            for (detail in details) {
                                val lat = detail.latitude ?: continue
                                val lng = detail.longitude ?: continue
                                // Points with a zero latitude or longitude are dropped, so (0.0,
                                // 116.4) is skipped just like a null coordinate.
                                if (lat == 0.0 || lng == 0.0) continue
                                pathPoints?.add(LatLng(lat, lng))
                            }
                        }
                        withContext(Dispatchers.Main) {
                            //2.创建一个GoogleMap实例
                            // It replaces a map restored after recreation, which would not draw
                            // the track.
                            val mapFragment = SupportMapFragment.newInstance()
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.fl_map,
                                    mapFragment
                                )
                                .commit()
                            // `pathPoints` is filled before this switch to Main, so `onMapReady`
                            // sees the complete track.
                            mapFragment.getMapAsync(this@FitnessResultActivity)
                            updateStats(
                                activity = this@FitnessResultActivity,
                                binding = mViewBind.viewData,
                                pathPoints = pathPoints ?: arrayListOf()
                            )
                        }
                    }
                }
                // The background image is hidden for every non-machine type, even when the map is
                // not loaded because the screen is finishing.
                mViewBind.ivBg.setVisibility(View.GONE)
            }
        }

        // Without an entity there is nothing to share or inspect, so both buttons are hidden.
        if (fitnessGoEntity == null) {
            mViewBind.tvData.setVisibility(View.GONE)
            mViewBind.tvShare.setVisibility(View.GONE)
        }

        fitnessGoEntity?.let {
            // A missing type counts as `GENERAL`, which reports the step result event. Every other
            // type reports the plan event.
            val type = fitnessGoEntity?.goType ?: GoType.GENERAL
            if (type == GoType.GENERAL) {
                EventReport.reportEventName("Step_Result_Show" )
            } else {
                // "From": fitness type 1, or no value, reports Walking; "Type": PLAN_OUT, or no
                // value, reports Outdoor.
                EventReport.reportEventWithPairs("Plan_Result_Show", Pair("From", if ((fitnessGoEntity?.fitnessType ?: 1) == 1) "Walking" else "Running"), Pair("Type", if ((fitnessGoEntity?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"))
            }
        }
    }


}
