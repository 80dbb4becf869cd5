/*
 * Shows the summary of one motion, which is held in the companion's static motion field rather
 * than in Intent extras. The summary covers distance, duration, calories and speed, plus stretch
 * and heart-rate cards that appear only when MotionSetActivity flags allow. start must set that
 * field before launching, and initView closes the screen at once if it is null. For history
 * entries a map fragment is added, and onMapReady draws the recorded track, markers and camera.
 * onMapReady then requests a snapshot through MapSnapshotSaver while no trackPath is stored.
 */
package com.draratia.ui.activity.track

import app.activity.ActivityTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener
import com.facebook.appevents.UnitConversion
import com.facebook.appevents.MapUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMotionResultBinding
import com.draratia.db.entity.MotionEntity
import com.draratia.model.MotionType
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrackViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import numbers.NumberUtils
import permission.PermissionUtils
import app.prefs.AppPrefs
import app.prefs.LocationHelper
import app.storage.DateUtils
import uiext.updateVisibility
import java.util.concurrent.TimeUnit

class MotionResultActivity : BaseActivity<TrackViewModel>(), OnMapReadyCallback {

    companion object {
        /**
         * Shared with saveMotion, which writes it back to the database, and replaced by every call
         * to start; being static, it outlives the activity that shows it.
         */
        var motion: MotionEntity? = null

        fun start(context: Context, motionEntity: MotionEntity) {
            motion = motionEntity
            ActivityTracker.finishActivityOfClass(MotionResultActivity::class.java)
            context.startActivity(Intent(context, MotionResultActivity::class.java))
        }
    }

    /**
     * Assigned in createRootView; because it is lateinit, any access before that throws.
     */
    lateinit var mViewBind: ActivityMotionResultBinding


    override fun createRootView(): View {
        mViewBind = ActivityMotionResultBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no motion set, for example in a new process where the static field starts null, the
        // screen finishes before any view is filled.
        if (motion == null) {
            finish()
            return
        }
        applyStatusBarStyle(null, !isDarkMode())
        mViewBind.apply {
            llTitle.updateVisibility(false)
            ivClose.setDebouncedClickListener {
                finish()
            }
            tvHistory.setDebouncedClickListener {
                MotionHistoryActivity.start(it.context)
            }
            tvShare.setDebouncedClickListener {
                // The motion is read when the button is tapped, so sharing uses whatever the
                // static field holds at that moment.
                motion?.let {
                    ShareHelper.start(this@MotionResultActivity, it)
                }
            }
            date.text =
                DateUtils.formatMillisAsDate(motion?.timestamp ?: 0L, "MM/dd, HH:mm")
            this.data.apply {
                tvKmUnit.text = AppPrefs.getMotionLabelC()
                viewReport.speedUnit.text = AppPrefs.getSpeedUnit()
                // Distance comes from the step count through StepMetrics, not from the track
                // points, so it is shown even for motions without a map.
                val km = StepMetrics.stepsToKm(motion!!.step.toFloat())
                // The displayed distance goes through UnitConversion with the AppPrefs.company
                // setting, while the raw km value is kept for the speed calculation below.
                val kmTrack =
                    UnitConversion.convertDistance(0, km, AppPrefs.company, 2)
                        .toString()
                tvKmValue.text = kmTrack
                viewReport.walkingDuration.text = DateUtils.formatHmsDuration(motion!!.duration)
                // Calories are also derived from the step count alone.
                viewReport.kcalValue.text = StepMetrics.calorieBurn(motion!!.step.toFloat()).toString()
                // Speed is distance over hours: 3 km over 1,800,000 ms is 3 / 0.5 = 6, then
                // rounded to one decimal. A zero duration shows a speed of 0.
                viewReport.speedValue.text = NumberUtils.round(
                    UnitConversion.speedInUnit(if (motion!!.duration > 0) km / (motion!!.duration.toFloat() / TimeUnit.HOURS.toMillis(1L)) else 0f,
                        AppPrefs.company, 3), 1
                ).toString()

            }
            after.apply {
                // Both optional cards read flags on MotionSetActivity once, during initView; later
                // changes to those flags do not update this screen.
                root.visibility = if (MotionSetActivity.isRunningAfter) View.VISIBLE else View.GONE
                root.setDebouncedClickListener {
                    motion?.let {
                        // The click needs a motion to be set, but opens the stretch guide without
                        // passing it.
                        MotionGuideActivity.start(this@MotionResultActivity, MotionType.STRETCH)
                    }
                }
            }
            heart.apply {
                root.visibility = if (MotionSetActivity.isHeartRate) View.VISIBLE else View.GONE
                root.setDebouncedClickListener {
                    HeartRateActivity.start(this@MotionResultActivity, HeartRateActivity.OpenFrom.Motion)
                }
            }
            // Only history entries show a map; a fresh result shows the completion card instead.
            // The map replaces one restored after recreation, which would not draw the track.
            if (motion!!.isFromHistory) {
                complete.root.visibility = View.GONE
                val mapFragment = SupportMapFragment.newInstance()
                supportFragmentManager.beginTransaction().replace(R.id.fl_map, mapFragment).commit()
                mapFragment.getMapAsync(this@MotionResultActivity)
            } else {
                complete.root.run {
                    // Once the card is measured, the animation's height is set to width / 233 *
                    // 186, so a 466 px wide view gets 2 * 186 = 372 px.
                    doOnPreDraw {
                        mViewBind.complete.lottieLike.updateLayoutParams {
                            height =
                                (mViewBind.complete.lottieLike.width / 233f * 186f).toInt()
                        }
                    }
                }
            }
        }
    }


    override fun onMapReady(map: GoogleMap) {
        // Unless PermissionUtils reports the location permissions granted, the camera first moves
        // to LocationHelper's default position at zoom 14; a recorded track below moves it again.
        if (!PermissionUtils.hasPermissions(
                this,
                listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        ) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LocationHelper.getDefaultLatLng(), 14f
                )
            )
        }
        // The night style is applied only in dark mode; otherwise the map keeps its default look.
        if (isDarkMode()) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
        }
        motion?.takeIf { it.latlngList.isNotEmpty() }?.let {
            val markerList = it.latlngList
            // Points are joined in recorded order with round joints, colour c5 and a width of 8
            // screen pixels.
            val polylineOptions = PolylineOptions().apply {
                addAll(markerList)
                color(ContextCompat.getColor(this@MotionResultActivity, R.color.c5))
                jointType(JointType.ROUND)
                width(8f)
            }
            map.addPolyline(polylineOptions)
            // A motion with no points draws no track. The start marker uses the
            // same end icon as the final marker.
            val markerFirst = MarkerOptions().position(markerList.first()).icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_end_location_marker)).anchor(0.5f, 0.5f).alpha(1.0f)
            map.addMarker(markerFirst)
            // A second marker is drawn only when the track has more than one point and its ends
            // lie more than 0.01 apart by MapUtils.distanceKm, so a loop shows one marker.
            if (markerList.size > 1 && MapUtils.distanceKm(markerList.first(), markerList.last())>0.01) {
                val markerEnd =
                    MarkerOptions().position(markerList.last()).icon(BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_end_location_marker)).anchor(0.5f, 0.5f).alpha(1.0f)
                map.addMarker(markerEnd)
            }
            // The camera centres on the last recorded point at zoom 18, replacing the
            // default-location move made without permission.
            val cameraPosition = CameraPosition.Builder().target(markerList.last()) // Specify the desired center coordinates
                .zoom(18f).build()

            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            // Take a snapshot of the track once if the motion has no saved track image yet
            lifecycleScope.launch {
                if (TextUtils.isEmpty(motion?.trackPath)) {
                    delay(1000)
                    // A failed snapshot leaves trackPath empty so a later visit retries.
                    try {
                        // GoogleMap.snapshot delivers the bitmap later to MapSnapshotSaver's
                        // callback, so the catch below only covers errors thrown while making the
                        // request.
                        map.snapshot(MapSnapshotSaver(this@MotionResultActivity))

                    } catch (e: Exception) {
                        android.util.Log.w("MotionResultActivity", "Map snapshot could not be taken", e)
                    }                }
            }
        }
    }
}
