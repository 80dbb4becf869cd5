package com.draratia.ui.activity.track

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.animation.FragmentClickAction
import app.animation.MotionTrackAction
import app.animation.MotionTrackCallback
import app.animation.MotionTrackViewAction
import app.calc.StepMetrics
import app.events.LocationResultEvent
import app.events.MotionRecord
import app.events.StateChangeEvent
import app.events.StepEvent
import app.events.TabHolder
import app.location.isGpsEnabled
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.ui.setDebouncedClickListener
import androidx.activity.result.contract.ActivityResultContracts
import app.transport.FragmentClickListener
import com.draratia.business.health.ui.HealthBrandActivity
import audio.sound.SoundEffectPlayer
import com.common.android.flowbus.observeEvent
import com.common.android.flowbus.postEvent
import com.draratia.databinding.DialogExitMotion2Binding
import com.draratia.databinding.DialogExitMotionBinding
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.service.MotionService
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.TrackViewModel
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import events.ForegroundEvent
import geo.GeoUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import time.TimeUtils

/**
 * The GPS motion recorder: a walk, run or ride is started after a countdown, its position fixes
 * (from [MotionService]) draw the track, steps come from the step counter, and the session is
 * saved as a FitnessGoEntity while it runs and when it stops. Hosted by [MotionTrackActivity] (or
 * the main screen's MOTION tab).
 */
class MotionTrackFragment : BaseFragment<TrackViewModel>(), OnMapReadyCallback {

    /** The session's state; its ordinal is the run state TrackViewModel.saveMotion stores. */
    enum class WalkState { Running, Pause, Stop }

    companion object {
        private const val KEY_FIRST_START = "MotionTrackActivity_First_Start"

        /** Position fixes further apart than this (km) in one step are GPS jumps and are dropped. */
        private const val MAX_JUMP_KM = 0.5

        /** A session shorter than this (km) is not worth a record: stopping it offers no save. */
        private const val MIN_SAVE_KM = 0.01

        fun newInstance(motionFunType: MotionTrackActivity.MotionFunType) = MotionTrackFragment().apply {
            arguments = bundleOf(MotionTrackActivity.KEY_MOTION_FUN_TYPE to motionFunType.ordinal)
        }
    }

    lateinit var mViewBind: FragmentMotionTrackBinding

    var motionFunType = MotionTrackActivity.MotionFunType.Run
    @JvmField var walkState = WalkState.Stop
    var stepCount = 0

    /** The step counter's value at the last step event: later events add what is above it. */
    var startSteps = 0
    var elapsedTime = 0L

    /** Track length in km. */
    var distance = 0.0
    var calories = 0f
    var startTime = 0L

    /** The record's trackPath while running (the snapshot path is written when it stops). */
    var routeId = ""

    /** The track's points and the elapsed milliseconds at each. */
    var trackPoints = ArrayList<LatLng>()
    var trackDurations = ArrayList<Long>()

    var googleMap: GoogleMap? = null
    private var trackLine: Polyline? = null

    var locationResult: LocationResult?
        get() = TrackViewModel.lastLocation
        set(value) {
            TrackViewModel.lastLocation = value
        }

    var lastFlagTrueTime = 0L
    var lastFlagFalseTime = 0L
    var waitingLocationSettings = false
    var permissionGuideShown = false
    var lockTipsShown = false
    var isLockTipShowing = false
    var tipsShown = false
    var stopRequested = false
    var isScreenLocked = false
        private set
    var isLightStatusBar = false
    var isFirstStart = MmkvHolder.getBoolean(KEY_FIRST_START, true)

    val soundPlayer = lazy { MotionTrackAction(this, 1).invoke() as SoundEffectPlayer }

    /** The lock tips shown over the controls on the first start. */
    val guideBinding: LayoutMotionLockTipsBinding by lazy {
        MotionTrackAction(this, 3).invoke() as LayoutMotionLockTipsBinding
    }

    private var saveTicks = 0

    /** The brand page for a health device; a connected device hides the devices row. */
    private val deviceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentClickListener(this, 1))

    override fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    /** Whether the fragment fills its own screen (MotionTrackActivity) rather than a main tab. */
    fun isStandalone(): Boolean = activity is MotionTrackActivity

    fun isReady(): Boolean = isAdded && view != null && !hostActivity().isFinishing

    fun trackEvent(name: String) = EventReport.reportEventName(name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = FragmentMotionTrackBinding.inflate(inflater, container, false)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        motionFunType = MotionTrackActivity.MotionFunType.entries.getOrNull(
            arguments?.getInt(MotionTrackActivity.KEY_MOTION_FUN_TYPE, motionFunType.ordinal) ?: motionFunType.ordinal
        ) ?: MotionTrackActivity.MotionFunType.Run
        // Asks for GPS and the location permission as needed, then binds the views and controls.
        MotionTrackAction(this, 4).invoke()
    }

    override fun createObserver() {
        observeEvent<StepEvent> { FragmentClickAction(this, 9).invoke(it) }
        observeEvent<LocationResultEvent> { FragmentClickAction(this, 10).invoke(it) }
        observeEvent<TabHolder> { FragmentClickAction(this, 11).invoke(it) }
        observeEvent<StateChangeEvent> { FragmentClickAction(this, 12).invoke(it) }
        observeEvent<ForegroundEvent> { FragmentClickAction(this, 8).invoke(it) }
    }

    override fun initData() {
        // A session left running (closed screen or killed process) is restored and goes on.
        lifecycleScope.launch {
            checkRunningTask()
        }
    }

    override fun onResume() {
        super.onResume()
        if (waitingLocationSettings) {
            waitingLocationSettings = false
            refreshState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (soundPlayer.isInitialized()) soundPlayer.value.soundPool.release()
    }

    /** Title, type selector, map and tips. */
    fun bindViews(binding: FragmentMotionTrackBinding) {
        binding.viewTitle.tvDistanceUnit.text = AppPrefs.getDistanceUnit()
        binding.viewSimpleMode.distanceUnit.text = AppPrefs.getDistanceUnit()
        binding.viewMotionType.llRun.setDebouncedClickListener(FragmentClickAction(this, 13))
        binding.viewMotionType.llWalk.setDebouncedClickListener(FragmentClickAction(this, 14))
        binding.viewMotionType.llCycling.setDebouncedClickListener(FragmentClickAction(this, 15))
        binding.viewWarnUp.root.setDebouncedClickListener(FragmentClickAction(this, 16))
        binding.viewTitle.ivClose.setDebouncedClickListener(FragmentClickAction(this, 7))
        binding.viewTitle.ivSet.setDebouncedClickListener(FragmentClickAction(this, 5))
        binding.ivLocationMap.setDebouncedClickListener(FragmentClickAction(this, 23))
        binding.tvPermissionTips.setDebouncedClickListener(FragmentClickAction(this, 0))
        binding.viewDevice.root.setDebouncedClickListener { HealthBrandActivity.start(hostActivity(), deviceLauncher) }
        binding.ivSelectTips.setDebouncedClickListener(MotionTrackViewAction(this, binding, 0))
        binding.ivMapMask.setDebouncedClickListener(MotionTrackViewAction(this, binding, 1))
        tipsShown = binding.groupTips.visibility == View.VISIBLE
        if (childFragmentManager.findFragmentById(binding.flMap.id) == null) {
            val mapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction().replace(binding.flMap.id, mapFragment).commitNowAllowingStateLoss()
        }
        (childFragmentManager.findFragmentById(binding.flMap.id) as? SupportMapFragment)?.getMapAsync(this)
        selectMotionType(motionFunType, true)
        refreshState()
    }

    /** Start, pause, resume, stop, lock, mode switch and settings. */
    fun bindControls(binding: FragmentMotionTrackBinding) {
        val control = binding.viewControl
        control.tvStart.setDebouncedClickListener { preStart() }
        control.tvPause.setDebouncedClickListener(FragmentClickAction(this, 1))
        control.ivStop.setDebouncedClickListener(FragmentClickAction(this, 2))
        control.tvStop.setDebouncedClickListener(FragmentClickAction(this, 2))
        control.ivResume.setDebouncedClickListener(FragmentClickAction(this, 3))
        control.tvResume.setDebouncedClickListener(FragmentClickAction(this, 3))
        control.ivLock.setDebouncedClickListener(FragmentClickAction(this, 4))
        control.ivSetting.setDebouncedClickListener(FragmentClickAction(this, 5))
        control.ivSetting2.setDebouncedClickListener(FragmentClickAction(this, 6))
        control.ivSwitchMode.setDebouncedClickListener(MotionTrackViewAction(this, binding, 3))
        refreshState()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = false
        if (hasLocationPermission()) {
            try {
                map.isMyLocationEnabled = true
            } catch (e: SecurityException) {
            }
        }
        drawTrack()
        updateMap(true)
    }

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun hasBackgroundPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun isLocationEnabled(): Boolean = hasLocationPermission()

    /** Asks for the location permission; [onResult] gets whether it was granted. */
    fun requestPermission(fromSetting: Boolean = false, onResult: ((Boolean) -> Unit)? = null) {
        PermissionRequestBuilder(requireContext())
            .permission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .request(LocationPermissionCallback(onResult, fromSetting, this))
    }

    /** The permission guide over the map, shown once. */
    fun showPermissionDialog() {
        requestPermission(false) { granted ->
            if (granted) switchMapMode(true)
        }
    }

    /** Without the permission its guide shows; without GPS the system location settings open. */
    fun openLocationGuide() {
        if (!hasLocationPermission()) {
            if (!permissionGuideShown) MotionTrackAction(this, 2).invoke() else showPermissionDialog()
        } else if (!isGpsEnabled(hostActivity())) {
            waitingLocationSettings = true
            FragmentClickAction(this, 0).invoke(mViewBind.tvPermissionTips)
        }
    }

    /**
     * Shows the map when the location permission is there (then [onGranted] runs with true); else
     * [onDenied] runs, or with [request] the permission is asked for first.
     */
    fun switchMapMode(request: Boolean = false, onDenied: (() -> Any?)? = null, onGranted: ((Boolean) -> Unit)? = null) {
        if (hasLocationPermission()) {
            mViewBind.ivMapMask.visibility = View.GONE
            mViewBind.groupPermission.visibility = View.GONE
            onGranted?.invoke(true)
        } else if (request) {
            requestPermission(false) { granted ->
                if (granted) switchMapMode(false, onDenied, onGranted) else onDenied?.invoke()
            }
        } else {
            mViewBind.ivMapMask.visibility = View.VISIBLE
            mViewBind.groupPermission.visibility = View.VISIBLE
            onDenied?.invoke()
        }
    }

    fun hideTips() {
        tipsShown = false
        mViewBind.groupTips.animate().alpha(0f).setListener(TipsHideListener(mViewBind)).start()
    }

    /** Picks the kind of motion; only before a session starts. */
    fun selectMotionType(type: MotionTrackActivity.MotionFunType, initial: Boolean) {
        if (walkState != WalkState.Stop && !initial) return
        motionFunType = type
        val select = mViewBind.viewMotionType
        select.llRun.isSelected = type == MotionTrackActivity.MotionFunType.Run
        select.llWalk.isSelected = type == MotionTrackActivity.MotionFunType.Walk
        select.llCycling.isSelected = type == MotionTrackActivity.MotionFunType.Cycling
        mViewBind.viewWarnUp.root.visibility =
            if (type == MotionTrackActivity.MotionFunType.Cycling) View.GONE else View.VISIBLE
        updateRunningUi()
    }

    /** The countdown before a session: the pre-start layer, its sound, then [startMotion]. */
    fun preStart() {
        if (!hasLocationPermission()) {
            openLocationGuide()
            return
        }
        EventReport.reportEventWithPairs("Sports_Start_Click", Pair("From", motionFunType.name))
        (requireActivity() as? MotionTrackCallback)?.reset()
        lifecycleScope.launch { preStartResetTask() }
        val pool = soundPlayer.value.soundPool
        pool.setOnLoadCompleteListener { soundPool, sampleId, _ -> SoundPoolReadyCallback(this).invoke(soundPool, sampleId) }
        pool.load(requireContext(), R.raw.notification_step, 1)
    }

    /** The countdown sound is loaded: it plays, and the session starts when the countdown ends. */
    fun preStartSound(soundId: Int) {
        lifecycleScope.launch { preStartSoundTask(soundId) }
    }

    /** Starts the session (or goes on with a restored one). */
    fun startMotion() {
        if (startTime == 0L) startTime = TimeUtils.currentMillis()
        walkState = WalkState.Running
        MotionTrackActivity.setMotioning(true)
        MotionService.start(hostActivity(), motionFunType)
        saveState()
        refreshState()
        lifecycleScope.launch { startMotionTask(mViewBind) }
    }

    /** One second of the session's timer (on the main thread). */
    fun onTimerTick(binding: FragmentMotionTrackBinding) {
        lifecycleScope.launch { startMotionTickTask(binding) }
    }

    /** Posts the numbers to the live notification, and saves the session every ten seconds. */
    fun updateTimer() {
        postEvent(
            MotionRecord(motionFunType, elapsedTime, calories, distance, stepCount, speedText(), walkState)
        )
        if (++saveTicks >= 10) {
            saveTicks = 0
            saveState()
        }
    }

    /** Distance, speed (pace for a run) and calories in the title and the simple mode. */
    fun updateRunningUi() {
        if (!::mViewBind.isInitialized) return
        val distanceText = "%.2f".format(distanceInUnit())
        val kcalText = "%.0f".format(calories)
        mViewBind.viewTitle.tvDistance.text = distanceText
        mViewBind.viewSimpleMode.distanceText.text = distanceText
        mViewBind.viewTitle.tvSpeed.text = speedText()
        mViewBind.viewSimpleMode.speedText.text = speedText()
        // A run shows its pace, minutes per distance unit; the other kinds their speed.
        val speedUnit = if (motionFunType == MotionTrackActivity.MotionFunType.Run) "/" + AppPrefs.getDistanceUnit() else AppPrefs.getSpeedUnit()
        mViewBind.viewTitle.tvSpeedUnit.text = speedUnit
        mViewBind.viewSimpleMode.speedUnit.text = speedUnit
        mViewBind.viewTitle.tvKcal.text = kcalText
        mViewBind.viewSimpleMode.kcalText.text = kcalText
        mViewBind.viewTitle.tvDuration.text = DateUtils.formatHmsDuration(elapsedTime)
        mViewBind.viewSimpleMode.durationText.text = mViewBind.viewTitle.tvDuration.text
    }

    private fun distanceInUnit(): Double = if (AppPrefs.company == 0) distance else distance * 0.621371

    /** km/h (or mi/h), or for a run the pace in minutes per unit as m'ss". */
    private fun speedText(): String {
        val hours = elapsedTime / 3_600_000.0
        if (motionFunType == MotionTrackActivity.MotionFunType.Run) {
            val units = distanceInUnit()
            if (units <= 0.0) return "0'00\""
            val pace = elapsedTime / 60_000.0 / units
            return "%d'%02d\"".format(pace.toInt(), ((pace - pace.toInt()) * 60).toInt())
        }
        return "%.1f".format(if (hours > 0) distanceInUnit() / hours else 0.0)
    }

    /** Restored or reset numbers: shown at once. */
    fun updateStats(steps: Int, elapsed: Long) {
        stepCount = steps
        elapsedTime = elapsed
        if (steps == 0 && elapsed == 0L) {
            distance = 0.0
            calories = 0f
            trackPoints.clear()
            trackDurations.clear()
            trackLine?.remove()
            trackLine = null
        }
        updateRunningUi()
    }

    fun updateStepCount(steps: Int) = updateStats(steps, if (steps == 0) 0L else elapsedTime)

    /** Keeps the counter's value as the base of the next step event. */
    fun updateSteps(counterValue: Int) {
        startSteps = counterValue
    }

    /** A walk shows its steps as they come. */
    fun updateWalkProgress() {
        updateRunningUi()
    }

    /** Adds the last fix to a running track, and centres the map on it when [moveCamera]. */
    fun updateMap(moveCamera: Boolean) {
        val location = locationResult?.lastLocation ?: return
        val point = LatLng(location.latitude, location.longitude)
        if (walkState == WalkState.Running) {
            val last = trackPoints.lastOrNull()
            val step = if (last == null) 0.0 else
                GeoUtils.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude)
            if (last == null || step in 0.0..MAX_JUMP_KM) {
                trackPoints.add(point)
                trackDurations.add(elapsedTime)
                distance += step
                calories = StepMetrics.motionCalories(motionFunType, distance.toFloat(), elapsedTime)
                if (motionFunType == MotionTrackActivity.MotionFunType.Walk) updateWalkProgress()
                drawTrack()
                updateRunningUi()
            }
        }
        val map = googleMap ?: return
        if (moveCamera || walkState == WalkState.Running) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 17f))
        }
    }

    private fun drawTrack() {
        val map = googleMap ?: return
        if (trackPoints.size < 2) return
        trackLine?.remove()
        trackLine = map.addPolyline(
            PolylineOptions().addAll(trackPoints).width(12f)
                .color(ContextCompat.getColor(requireContext(), R.color.c5))
        )
    }

    /** Saves the session as it stands (run state from [walkState]). */
    fun saveState() {
        viewModel.saveMotion(
            walkState.ordinal, stepCount, elapsedTime, routeId, motionFunType, trackPoints,
            locationResult?.lastLocation?.altitude, null
        )
    }

    fun pauseMotion() {
        if (walkState != WalkState.Running) return
        walkState = WalkState.Pause
        saveState()
        refreshState()
        updateTimer()
    }

    fun resumeMotion() {
        if (walkState != WalkState.Pause) return
        EventReport.reportEventName("Sports_Ongoing_Continue_Click")
        walkState = WalkState.Running
        saveState()
        refreshState()
        updateTimer()
    }

    /** Goes on with a session after the stop dialog was left. */
    fun startTracking() {
        MotionService.start(hostActivity(), motionFunType)
        refreshState()
        updateTimer()
    }

    /** Stops the timer of the session. */
    fun stopTracking() {
        MotionTrackActivity.timer?.cancel()
        MotionTrackActivity.timer = null
        refreshState()
    }

    /**
     * Closes the screen outside a session; in one, it pauses and asks: go on, finish (saved when
     * long enough), restart or close.
     */
    fun finishMotion() {
        if (!MotionTrackActivity.isMotioning()) {
            if (isStandalone()) hostActivity().finish()
            return
        }
        pauseMotion()
        if (distance >= MIN_SAVE_KM) {
            val dialogBinding = DialogExitMotionBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
            dialogBinding.tvResume.setOnClickListener { dialog.dismiss(); MotionTrackAction(this, 6).invoke(); resumeMotion() }
            dialogBinding.tvStop.setOnClickListener { dialog.dismiss(); TrackStateAction(this, 0).invoke() }
            dialogBinding.tvReStart.setOnClickListener { dialog.dismiss(); TrackStateAction(this, 1).invoke() }
            dialogBinding.ivClose.setOnClickListener { dialog.dismiss(); MotionTrackAction(this, 8).invoke() }
            dialog.show()
        } else {
            val dialogBinding = DialogExitMotion2Binding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
            dialogBinding.tvResume.setOnClickListener { dialog.dismiss(); MotionTrackAction(this, 9).invoke(); resumeMotion() }
            dialogBinding.tvStop.setOnClickListener { dialog.dismiss(); MotionTrackAction(this, 7).invoke() }
            dialogBinding.ivClose.setOnClickListener { dialog.dismiss(); MotionTrackAction(this, 10).invoke() }
            dialog.show()
        }
    }

    /** Stops for good: snapshot, save, then [after] (the result page or a fresh start). */
    fun saveStop(after: () -> Any?) {
        lifecycleScope.launch { saveStopTask { after() } }
    }

    fun saveTrackRecord(snapshotPath: String, done: () -> Unit) {
        viewModel.saveTrack(startTime, distance, elapsedTime, motionFunType.ordinal, calories, stepCount, snapshotPath, done)
    }

    /** Writes the map snapshot to the app's pictures folder; returns its path ("" on failure). */
    fun saveMapSnapshot(bitmap: Bitmap): String = try {
        val dir = requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: requireContext().filesDir
        val file = File(dir, "Motion_${TimeUtils.currentMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
        file.absolutePath
    } catch (e: Exception) {
        ""
    }

    /** Shows the controls of the current [walkState]. */
    fun refreshState() {
        if (!::mViewBind.isInitialized) return
        val control = mViewBind.viewControl
        val idle = walkState == WalkState.Stop
        val running = walkState == WalkState.Running
        (com.draratia.StepApp.flavor as com.draratia.TabUiHelper).getStartView(mViewBind).alpha = if (idle) 1f else 0f
        control.tvStart.visibility = if (idle) View.VISIBLE else View.GONE
        control.tvPause.visibility = if (running && !isScreenLocked) View.VISIBLE else View.GONE
        control.ivLock.visibility = if (running && !isScreenLocked) View.VISIBLE else View.GONE
        control.ivSwitchMode.visibility = if (!idle && !isScreenLocked) View.VISIBLE else View.GONE
        val paused = walkState == WalkState.Pause
        control.ivResume.visibility = if (paused) View.VISIBLE else View.GONE
        control.tvResume.visibility = if (paused) View.VISIBLE else View.GONE
        control.ivStop.visibility = if (paused) View.VISIBLE else View.GONE
        control.tvStop.visibility = if (paused) View.VISIBLE else View.GONE
        mViewBind.viewMotionType.root.visibility = if (idle) View.VISIBLE else View.GONE
        mViewBind.tvSelectTips.visibility = mViewBind.viewMotionType.root.visibility
        updateRunningUi()
    }

    fun setLocked(locked: Boolean) {
        isScreenLocked = locked
        mViewBind.viewTitle.ivClose.isEnabled = !locked
        mViewBind.viewTitle.ivSet.isEnabled = !locked
    }

    /** The unlock hold reached its end: the controls come back. */
    fun finishUnlock() {
        mViewBind.viewControl.ivLockMask.visibility = View.GONE
        setLocked(false)
        refreshState()
    }

    /** One step of holding the unlock button (every 30 ms, from the unlock timer). */
    fun lockUiStep(
        holdMillis: kotlin.jvm.internal.Ref.IntRef,
        binding: com.draratia.databinding.LayoutMotionTrackControlBinding,
        timer: kotlin.jvm.internal.Ref.ObjectRef<java.util.Timer?>
    ) {
        lockUiStepTask(holdMillis, binding, this, timer)
    }

    /** Shows the lock tips, with their pointer over the lock button. */
    fun showTouchGuide(binding: FragmentMotionTrackBinding) {
        isLockTipShowing = true
        tasks.TaskRunnable(2, this, binding).run()
    }

    /** The MOTION tab was shown again: the map follows the last fix. */
    fun onTabShown() {
        refreshState()
        updateMap(true)
    }
}
