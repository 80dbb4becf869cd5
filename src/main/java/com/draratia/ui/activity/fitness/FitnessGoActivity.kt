/*
 * Runs the screen of a timed fitness-plan session, where the plan's bars are counted down while
 * steps, distance and, in map mode, the route are shown. The session lives in the FitnessService
 * held in the companion: a fresh start binds it with the plan, while page or data recovery reads
 * its state back through recoverFromService. Progress arrives as event-bus events observed in
 * createObserver. dataChange and barChange keep the last track and bar so that onResume, showMap,
 * onMapReady and completionAction can redraw. startGoFlow may run several times, once per guide
 * page, before initControlView; ending goes through doOver.
 */
package com.draratia.ui.activity.fitness

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import audio.SoundPlayer
import app.calc.StepMetrics
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFitnessGoBinding
import com.draratia.databinding.LayoutFitnessGoMapBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.model.MotionType
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.service.FitnessService
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.ExitFitnessGoDialog
import com.draratia.ui.dialog.ExitMotion2Dialog
import com.draratia.ui.view.FitnessControlView
import com.draratia.ui.view.FitnessDataView
import com.draratia.ui.viewmodel.MotionGuideModel
import com.draratia.ui.viewmodel.SpeedSegment
import com.draratia.ui.viewmodel.TrackViewModel
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import app.prefs.KeySuffixProvider
import app.prefs.LocationHelper
import app.prefs.StorageUtils
import app.ui.AppDispatchers as AppScope
import app.ui.utils.DensityUtils
import app.events.FitnessGoSnapshot
import app.events.FitnessUiState
import app.events.FitnessViewEvent
import app.events.FitnessVisibilityEvent
import app.events.LocationTrack
import app.fitness.FitnessGoActionHandler
import app.fitness.FitnessBarStepClickListener
import geo.GeoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionHelper
import app.storage.MmkvHolder
import app.storage.ViewUtils
import java.io.File
import java.util.Timer

class FitnessGoActivity : BaseActivity<MotionGuideModel>(), OnMapReadyCallback {
    lateinit var mViewBind: ActivityFitnessGoBinding

    /**
     * The player's target is used as a MediaPlayer: it is started in onResume, paused in onPause,
     * stopped on the prepare bar, reset after each bar's cue has played and released in onDestroy.
     */
    @JvmField val sound = SoundPlayer(29)

    /**
     * Stays null until onMapReady, so drawRoute and the snapshot do no map work before then.
     */
    var googleMap: GoogleMap? = null
    var snapshotDone = false
    /**
     * Per-second CountdownTask. resumeGo and updateBar cancel the old one before scheduling a new
     * one, so only one runs at a time; pauseGo and onDestroy cancel it.
     */
    private var timer: Timer? = null

    /**
     * Taken in onResume only while MotionSetActivity.isScreenWakeLock is set; released in onPause,
     * in onDestroy and before a new one is made.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Set when checkPageRecovery reopened the page while the service was still running or paused;
     * no plan extra is read then.
     */
    private var pageRecovery = false
    /**
     * Set when checkDataRecovery reopened the page after binding the service to reload a stored
     * running session; the page waits for FitnessVisibilityEvent.
     */
    private var dataRecovery = false

    /**
     * Index into fitnessBarList of the current bar, or -1 during the prepare countdown; updateBar
     * sets it and updateDownTime reads it.
     */
    var barIndex: Int = 0
    /**
     * Milliseconds left in the current bar, taken from the event's time, or from the bar's full
     * length when that time is 0 or less.
     */
    var remainingTime: Long = 0L

    /**
     * Sum of every bar's minutes in milliseconds: bars of 5 and 10 minutes give 900000.
     * updateDownTime derives the progress maximum and the remaining plan time from it.
     */
    var totalTime: Long = 0 //总时间，毫秒
    private var warmUp = false//是否是热身
    /**
     * Chooses GoType.PLAN_MACHINE over PLAN_OUT for the service, the guides and the control view.
     */
    private var isMachine = false

    /**
     * Limits the start vibration to one per page instance.
     */
    private var hasVibrated = false

    /**
     * Second marker, placed at the newest point once the route has moved away from its first
     * point.
     */
    private var firstMarker: Marker? = null
    /**
     * Marker placed at the first point while running, or at the newest point otherwise.
     */
    private var lastMarker: Marker? = null

    /**
     * Icons are decoded only when the first marker is added, which can happen only after the map
     * is ready.
     */
    private val lastMarkerIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_run_start) }
    private val currentMarkerIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_run_end) }

    /**
     * Every route piece added to the map is kept here.
     */
    private val polylines = mutableListOf<Polyline>()
    /**
     * Speed segments already drawn. While it is empty, drawRoute builds the whole route at once;
     * after that it draws only the newest pair of points.
     */
    private var trackPoints = ArrayList<SpeedSegment>()

    /**
     * latLngs and timestamps are parallel: entry i of one belongs to entry i of the other.
     * updateData fills both, and drawRoute reads the last two of each.
     */
    private val latLngs = mutableListOf<LatLng>()
    private val timestamps = mutableListOf<Long>() // 记录每个点的时间戳

    /**
     * Its processSensorData splits points and their times into speed-colored segments for
     * drawRoute.
     */
    private val trackViewModel: TrackViewModel = TrackViewModel()

    var backHandler: (() -> Unit)? = null

    /** Set once the user came back from the permission guide: the map then opens without the checks. */
    var permissionSkipped = false
    /** What the map switch was about to do when the permission guide was shown instead. */
    var pendingAction: (() -> Any?)? = null
    /**
     * The returned result is ignored: any return from the guide sets permissionSkipped and runs
     * the deferred action once.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        permissionSkipped = true
        pendingAction?.invoke()
        pendingAction = null
    }
    /**
     * Every guide page (first run, machine, warm-up) returns here. Its flag was cleared before the
     * guide was launched, so the next startGoFlow pass moves on to the next step.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startGoFlow()
    }

    /**
     * Inflated on first use, so the map layout only exists once map mode or a map-dependent redraw
     * asks for it.
     */
    private val lazyMapBinding by lazy {
        FitnessGoActionHandler(this, 9).invoke() as LayoutFitnessGoMapBinding
    }

    /**
     * Assigned from the intent on a fresh start or from the service in recoverFromService; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fitnessPlanWithAll: FitnessPlanWithAll

    /**
     * Last track and bar received, replayed whenever the views must be redrawn without a new
     * event.
     */
    var dataChange: LocationTrack = LocationTrack(0L, 0, ArrayList<LatLng>(), ArrayList())
    var barChange: FitnessUiState = FitnessUiState(0, 0L)

    /**
     * The !! throws on first use if the device gives no Vibrator service.
     */
    private val vibrator by lazy { getSystemService<Vibrator>()!! }


    override fun createRootView(): View {
        mViewBind = ActivityFitnessGoBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun isRegularActivity(): Boolean {
        return false
    }


    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, true)
        ViewUtils.hideNavigationBar(this)

        ViewUtils.applyStatusBarMargin(mViewBind.clNormal, 16)
        ViewUtils.applyStatusBarMargin(mViewBind.fitControl, 16)

        // Only a fresh start carries the plan; the recovery intents carry just their flag, and the
        // plan later comes from the service.
        pageRecovery = intent.extras?.getBoolean("keyPageRecovery", false) ?: false
        dataRecovery = intent.extras?.getBoolean("keyDataRecovery", false) ?: false
        if (!pageRecovery && !dataRecovery) {
            val fitnessData = intent.extras?.getParcelable<FitnessPlanWithAll>("keyFitnessData")
            // Without a plan there is nothing to run, so the page closes before startGoFlow.
            if (fitnessData == null) {
                finish()
                return
            }
            fitnessPlanWithAll = fitnessData
            isMachine = intent.extras?.getBoolean("keyIsMachine") ?: false
            warmUp = intent.extras?.getBoolean("keyFitnessWarmUp") ?: false
        }

        startGoFlow()
    }

    /**
     * Each call performs the first pending step: first-run guide, first machine guide (only when
     * isMachine), warm-up guide, then the session. A first-ever outdoor start with warm-up
     * therefore passes here three times: guide, warm-up guide, session.
     */
    fun startGoFlow() {
        if (AppPrefs.firstFitnessGo) {
            FitnessGuideActivity.start(this, resultLauncher)
            AppPrefs.firstFitnessGo = false
            // The flag is written both to AppPrefs and to MMKV (the holder's instance or the
            // default one); a failed write is only printed.
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_first_fitness_go", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isMachine && AppPrefs.firstFitnessMachineGo) {
            FitnessMachineGuideActivity.start(this, resultLauncher)
            AppPrefs.firstFitnessMachineGo = false
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_first_fitness_machine_go", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (warmUp) {
            MotionGuideActivity.start(
                this,
                resultLauncher,
                MotionType.WARMUP,
                if (isMachine) GoType.PLAN_MACHINE else GoType.PLAN_OUT
            )
            // Cleared so that the return through resultLauncher does not open the warm-up guide
            // again.
            warmUp = false
        } else {
            AdControl.showBannerDefault(mViewBind.viewBanner, "Fitness", null)
            // The service is still loading the stored session; the loader stays until
            // FitnessVisibilityEvent arrives.
            if (dataRecovery) {
                mViewBind.flLoading.visibility = View.VISIBLE
                mViewBind.lavLoading.playAnimation()
            } else if (fitnessService?.isActive == true) {
                recoverFromService()
            } else {
                // A page-recovery start with no active service has nothing to show.
                if (pageRecovery) {
                    finish()
                } else {
                    // Fresh start: totalTime is built from the plan before the service is bound
                    // with the plan and its GoType.
                    fitnessPlanWithAll.fitnessBarList.forEachIndexed { _, fitnessBarEntity -> totalTime += fitnessBarEntity.minute * 60 * 1000L }
                    bindFitnessService(
                        this@FitnessGoActivity,
                        fitnessPlanWithAll,
                        if (isMachine) GoType.PLAN_MACHINE else GoType.PLAN_OUT
                    )
                    initControlView()
                }
            }
        }
    }

    /**
     * Stops the page's countdown, and also the service's timer unless it is already paused.
     */
    fun pauseGo() {
        timer?.cancel()
        fitnessService?.let {
            if (it.goState != GoState.PAUSE) {
                it.timer?.cancel()
                it.goState = GoState.PAUSE
            }
        }
    }

    /**
     * The countdown starts at once (delay 0). The service gets its lastTickTime set to now, is
     * marked RUNNING and restarts its timer from the page's remainingTime.
     */
    fun resumeGo() {
        timer?.cancel()
        timer = Timer().apply {
            schedule(CountdownTask(this@FitnessGoActivity), 0L, 1000L)
        }
        fitnessService?.let {
            it.lastTickTime = TimeUtils.currentTimeMillis()
            it.goState = GoState.RUNNING
            it.startTimer(remainingTime)
        }
    }

    /**展示退出的弹窗*/
    fun showExitDialog(stopForWarmUpWhenRun: Boolean) {
        // From is "Walking" for planType 1 or when there is no service, else "Running"; Page is
        // "Prepare" while the control is in Ready.
        val from = if ((fitnessService?.planType ?: 1) == 1) "Walking" else "Running"
        val type = if ((fitnessService?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"
        val page = if (mViewBind.fitControl.getType() == FitnessControlView.Type.Ready) "Prepare" else "Training"
        EventReport.reportEventWithPairs("Retain_Show", Pair("From", from), Pair("Type", type), Pair("Page", page))

        // The dialog choice depends on whether the service holds a session entity. In both dialogs
        // the first action ends the session (finish when stopForWarmUpWhenRun is set, else doOver,
        // which saves) and resume resumes. The kept session's "End and save" stops it in the
        // service (state, duration, end time) and opens its result; the short one's stop leaves
        // when stopForWarmUpWhenRun is set and resumes otherwise.
        if (fitnessService?.fitnessGoEntity == null) {
            ExitMotion2Dialog(
                {
                    if (stopForWarmUpWhenRun) finish() else doOver()
                },
                { resumeGo() },
                {
                    if (stopForWarmUpWhenRun) finish() else resumeGo()
                }
            ).showDialog(supportFragmentManager)
        } else {
            ExitFitnessGoDialog(
                {
                    if (stopForWarmUpWhenRun) finish() else doOver()
                },
                { resumeGo() },
                { FitnessActionCallback(this, 0).invoke() }
            ).showDialog(supportFragmentManager)
        }
    }

    /**
     * The track is replayed first so the data views match the service after the page was hidden.
     */
    override fun onResume() {
        super.onResume()
        updateData(dataChange)

        //锁屏
        if (MotionSetActivity.isScreenWakeLock) {
            // Any held lock is released first, so a repeated onResume never holds two.
            if (wakeLock?.isHeld == true) wakeLock?.release()
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn")
            wakeLock?.acquire()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            if (wakeLock?.isHeld == true) wakeLock?.release()
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        (sound.target as MediaPlayer).start()
        mViewBind.fitControl.controlBinding.musicView.updateListVisibility()
    }

    override fun onPause() {
        (sound.target as MediaPlayer).pause()

        //锁屏
        if (wakeLock?.isHeld == true) wakeLock?.release()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onPause()
    }

    fun getMapBinding(): LayoutFitnessGoMapBinding {
        return lazyMapBinding
    }

    /**
     * Needs at least one point and a ready map. While the session runs, route pieces are colored
     * by speed and two markers follow the track; otherwise a single marker shows the newest point.
     * Every call ends by moving the camera to the newest point at zoom 16 without animation.
     */
    fun drawRoute(latLngs: MutableList<LatLng>) {
        if (latLngs.size <= 0) return
        val map = googleMap ?: return
        if (fitnessService?.goState == GoState.RUNNING) {
            // First draw: all stored points are turned into segments, and each becomes its own
            // polyline with a gradient from the previous segment's color to its own.
            if (trackPoints.isEmpty()) {
                var prevSegment: SpeedSegment? = null
                trackPoints = ArrayList(trackViewModel.processSensorData(MotionTrackActivity.MotionFunType.Run, latLngs, timestamps).first)
                for (segment in trackPoints) {
                    // The first segment has no predecessor, so its gradient starts and ends in its
                    // own color.
                    if (prevSegment == null) {
                        prevSegment = segment
                    }
                    val polylineOptions = PolylineOptions()
                    polylineOptions.add(segment.startLatLng, segment.endLatLng)
                    val styleSpan = StyleSpan(
                        StrokeStyle.gradientBuilder(prevSegment!!.speedType.color, segment.speedType.color)
                            .build()
                    )
                    polylineOptions.addSpan(styleSpan)
                    polylineOptions.jointType(JointType.ROUND)
                    polylineOptions.width(DensityUtils.dpToPx(this, 4).toFloat())
                    val currentPolyline = googleMap!!.addPolyline(polylineOptions)
                    polylines.add(currentPolyline)
                    prevSegment = segment
                }
            } else {
                // Later draws process only the newest pair: for points A, B, C with their times,
                // only B→C is drawn, blending from the last drawn segment's color.
                if (latLngs.size > 1) {
                    val segment = trackViewModel.processSensorData(
                        MotionTrackActivity.MotionFunType.Run,
                        arrayListOf(latLngs[latLngs.size - 2], latLngs.last()),
                        arrayListOf(timestamps[timestamps.size - 2], timestamps.last())
                    ).first.last()
                    val safeLast = trackPoints.last()
                    val polylineOptions = PolylineOptions()
                    polylineOptions.add(segment.startLatLng, segment.endLatLng)
                    val styleSpan = StyleSpan(
                        StrokeStyle.gradientBuilder(safeLast.speedType.color, segment.speedType.color)
                            .build()
                    )
                    polylineOptions.addSpan(styleSpan)
                    polylineOptions.jointType(JointType.ROUND)
                    polylineOptions.width(DensityUtils.dpToPx(this, 4).toFloat())
                    val currentPolyline = googleMap!!.addPolyline(polylineOptions)
                    polylines.add(currentPolyline)
                    trackPoints.add(segment)
                }
            }
            // This marker sits on the first track point and is reused on later calls rather than
            // added again.
            if (lastMarker == null) {
                val markerOptions = MarkerOptions()
                markerOptions
                    .position(latLngs.first())
                    .icon(currentMarkerIcon.value)
                    .anchor(0.5f, 0.5f)
                    .alpha(1f)
                lastMarker = map.addMarker(markerOptions)
            } else {
                lastMarker!!.setPosition(latLngs.first())
            }

            if (latLngs.size > 1) {
                // The second marker appears only once the first and newest points are more than
                // 0.01 apart as given by distanceKm, and then follows the newest point.
                if (com.facebook.appevents.MapUtils.distanceKm(latLngs.first(), latLngs.last()) > 0.01) {
                    if (firstMarker == null) {
                        val markerOptions = MarkerOptions()
                        markerOptions
                            .position(latLngs.last())
                            .icon(lastMarkerIcon.value)
                            .anchor(0.5f, 0.5f)
                            .alpha(0.7f)
                        firstMarker = map.addMarker(markerOptions)
                    } else {
                        firstMarker!!.setPosition(latLngs.last())
                    }
                }
            }
        } else {
            // Outside RUNNING, one marker follows the newest point with the default anchor.
            if (lastMarker == null) {
                val markerOptions = MarkerOptions()
                markerOptions
                    .position(latLngs.last())
                    .icon(currentMarkerIcon.value)
                    .alpha(0.7f)
                lastMarker = map.addMarker(markerOptions)
            } else {
                lastMarker!!.setPosition(latLngs.last())
            }
        }

        // Move camera to the latest position
        val cameraPosition = CameraPosition.Builder()
            .target(latLngs.last())
            .zoom(16f)
            .build()
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }


    /**
     * Copies the service's bar index, remaining time, duration, step count, locations and their
     * times into the page, sets the plan, totalTime and isMachine from it, and redraws. A paused
     * session is set running again, and the control view is built last.
     */
    fun recoverFromService() {
        fitnessService?.let {
            // The bar index travels in the state's type field and the remaining milliseconds in
            // its time.
            val fitnessUiState = FitnessUiState(it.barIndex, it.remainingTime)
            val locationTrack = LocationTrack(
                startTime = it.duration,
                segmentCount = it.stepNum,
                latLngs = ArrayList(it.locations),
                latLngTimes = ArrayList(it.locationDurations)
            )
            val planWithAll = it.fitnessPlanWithAll
            val goType = it.goType
            val goState = it.goState
            fitnessPlanWithAll = planWithAll
            planWithAll.fitnessBarList.forEachIndexed { _, fitnessBarEntity -> totalTime += fitnessBarEntity.minute * 60 * 1000L }
            isMachine = goType == GoType.PLAN_MACHINE
            updateData(locationTrack)
            updateBar(fitnessUiState, false)
            // Recovery never leaves a session paused: the service is set RUNNING with a fresh
            // lastTickTime.
            if (goState == GoState.PAUSE) {
                fitnessService?.let { service ->
                    service.lastTickTime = TimeUtils.currentTimeMillis()
                    service.goState = GoState.RUNNING
                    service.startTimer(fitnessUiState.time)
                }
            }
            // The service's timer is restarted from its own remainingTime in every case.
            it.startTimer(it.remainingTime)
        }
        initControlView()
    }

    /**
     * Records when a walking plan (type 1) or any other plan was last opened, in AppPrefs and
     * MMKV, then sets up the control view and the buttons.
     */
    fun initControlView() {
        //记录最后一次进入健身页面的时间
        if (fitnessPlanWithAll.fitnessPlanEntity.type == 1) {
            AppPrefs.lastWalkFitnessTime = TimeUtils.currentTimeMillis()
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_last_walk_fitness_time", AppPrefs.lastWalkFitnessTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            AppPrefs.lastRunFitnessTime = TimeUtils.currentTimeMillis()
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_last_run_fitness_time", AppPrefs.lastRunFitnessTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        val barIndex = barIndex
        mViewBind.fitControl.apply {
            this.init(
                if (isMachine) FitnessControlView.GoType.PLAN_MACHINE else FitnessControlView.GoType.PLAN_OUT,
                this@FitnessGoActivity.lifecycleScope
            )
            // On a fresh start barIndex is still 0 here, so the control starts in Normal until the
            // first bar event arrives.
            if (barIndex < 0) {
                setType(FitnessControlView.Type.Ready)
            } else {
                setType(FitnessControlView.Type.Normal)
            }
            update()

            // Only the data view that belongs to the current mode is refreshed.
            if (getType() == FitnessControlView.Type.Normal) {
                mViewBind.fvDataNormal.update()
            } else if (getType() == FitnessControlView.Type.Map) {
                getMapBinding().fvDataMap.update()
            }
            setOnControlListener(FitnessGoBinder(this@FitnessGoActivity, mViewBind))
        }

        mViewBind.ivClose.run {
            ViewUtils.applyStatusBarMargin(this, 0)
            // Closing with stopForWarmUpWhenRun false means the dialog's end action saves through
            // doOver.
            setOnClickListener { showExitDialog(false) }
        }
        mViewBind.ivSet.setOnClickListener {
            startActivity(Intent(this@FitnessGoActivity, MotionSetActivity::class.java))
        }
        mViewBind.proFitness.setFitnessPlanWithAll(fitnessPlanWithAll)
        mViewBind.ivBack.setOnClickListener(FitnessBarStepClickListener(2))
        mViewBind.ivNext.setOnClickListener(FitnessBarStepClickListener(3))
    }

    /**
     * Merges the incoming track into latLngs and timestamps, then shows steps, distance and
     * duration in the data view of the current mode; map mode also draws the route.
     */
    fun updateData(locationTrack: LocationTrack) {
        dataChange = locationTrack
        mViewBind.run {
            val distance: Float
            if (locationTrack.latLngs.isNotEmpty()) { //有坐标点的，按坐标点计算距离
                if (latLngs.isNotEmpty()) {
                    // A later event adds only its newest point, and only when its time differs
                    // from the last stored one: stored 120000, incoming 125000 adds one point,
                    // while a second 125000 adds nothing.
                    if (locationTrack.latLngTimes.last() != timestamps.lastOrNull()) {
                        latLngs.add(locationTrack.latLngs.last() as LatLng)
                        timestamps.add(locationTrack.latLngTimes.last())
                    }
                } else {
                    // The first event with points copies them all, each point with its time at the
                    // same index.
                    locationTrack.latLngs.forEachIndexed { index, point ->
                        point as LatLng
                        // Points with a latitude or longitude of exactly 0.0 are dropped together
                        // with their time.
                        if (point.latitude != 0.0 && point.longitude != 0.0) {
                            latLngs.add(LatLng(point.latitude, point.longitude))
                            locationTrack.latLngTimes.getOrNull(index)?.let { timestamps.add(it) }
                        }
                    }
                }

                // With points, the distance is the length of the stored route; without any, it is
                // derived from the step count.
                distance = GeoUtils.computeLength(latLngs).toFloat()
            } else {
                distance = StepMetrics.stepsToKm(locationTrack.segmentCount.toFloat())
            }
            if (fitControl.getType() == FitnessControlView.Type.Normal) {
                this.fvDataNormal.run {
                    update(
                        MotionTrackActivity.MotionFunType.Train,
                        locationTrack.segmentCount,
                        distance,
                        locationTrack.startTime
                    )
                    update()
                }
            } else if (fitControl.getType() == FitnessControlView.Type.Map) {
                getMapBinding().fvDataMap.run {
                    update(
                        MotionTrackActivity.MotionFunType.Train,
                        locationTrack.segmentCount,
                        distance,
                        locationTrack.startTime
                    )
                    drawRoute(latLngs)
                    update()
                }
            }
        }
    }


    /**
     * @param skipCompletionSound 跳过组播放音效
     * */
    fun updateBar(value: FitnessUiState, skipCompletionSound: Boolean) {
        // barChange keeps the state for replays. Index -1 shows the prepare countdown; any other
        // index shows that bar, plays its cue unless skipCompletionSound is set and restarts the
        // per-second countdown.
        barChange = value
        val index = value.type
        barIndex = index
        mViewBind.run {
            val barView = this.proFitness
            val barTimeTextView = this.tvRemainTime
            val barNameTextView = this.tvBarName
            val barIndexTextView = this.tvHint
            val dataView = this.fvDataNormal
            val nextIcon = this.ivNext
            val backIcon = this.ivBack
            val fitnessControlView = this.fitControl
            if (index == -1) {
                // Prepare defaults to 30000 ms when the event's time is 0 or less.
                remainingTime = value.time.takeIf { it > 0 } ?: 30000L
                barNameTextView.text = getString(R.string.App_Running51)
                barIndexTextView.text = getString(R.string.App_Running52)
                backIcon.visibility = View.GONE
                nextIcon.visibility = View.GONE
                barTimeTextView.visibility = View.GONE
                barView.visibility = View.INVISIBLE
                dataView.visibility = View.INVISIBLE
                // The prepare state is always shown in the normal layout, so an open map is
                // hidden.
                if (fitnessControlView.getType() == FitnessControlView.Type.Map) {
                    clNormal.visibility = View.VISIBLE
                    getMapBinding().root.visibility = View.GONE
                }
                fitnessControlView.setType(FitnessControlView.Type.Ready)
                EventReport.reportEventName("Plan_Prepare_Show")
                (sound.target as MediaPlayer).stop()
            } else {
                // Bar 0 starts the control view.
                if (index == 0) {
                    fitnessControlView.start()
                }
                if (fitnessControlView.getType() == FitnessControlView.Type.Ready) {
                    fitnessControlView.setType(FitnessControlView.Type.Normal)
                    EventReport.reportEventName("Plan_Training_Show")
                }
                // A time of 0 or less means the bar is fresh: a 3-minute bar then gets 180000 ms.
                remainingTime = value.time
                    .takeIf { it > 0 }
                    ?: fitnessPlanWithAll.fitnessBarList[index].minute * 60 * 1000L
                if (fitnessControlView.getType() == FitnessControlView.Type.Normal) {
                    barNameTextView.text =
                        FitnessRepository.getRunningText(fitnessPlanWithAll.fitnessBarList[index].type)
                    barIndexTextView.text = "${index + 1}/${fitnessPlanWithAll.fitnessBarList.size}"
                    backIcon.visibility = View.VISIBLE
                    nextIcon.visibility = View.VISIBLE
                    backIcon.isEnabled = true
                    // Next is disabled on the last bar; Back stays enabled.
                    nextIcon.isEnabled = index != fitnessPlanWithAll.fitnessBarList.size - 1
                    if (index == -1) {//准备
                        backIcon.isEnabled = false
                    } else if (index == fitnessPlanWithAll.fitnessBarList.size - 1) {
                        nextIcon.isEnabled = false
                    }
                    barTimeTextView.visibility = View.VISIBLE
                    barView.visibility = View.VISIBLE
                    dataView.visibility = View.VISIBLE
                    dataView.setType(FitnessDataView.Type.Running)
                } else {
                    getMapBinding().ivBackMap.visibility = View.VISIBLE
                    getMapBinding().ivNextMap.visibility = View.VISIBLE
                    getMapBinding().ivBackMap.isEnabled = true
                    getMapBinding().ivNextMap.isEnabled = true
                    if (index == -1) {//准备
                        getMapBinding().ivBackMap.isEnabled = false
                    } else if (index == fitnessPlanWithAll.fitnessBarList.size - 1) {
                        getMapBinding().ivNextMap.isEnabled = false
                    }
                    getMapBinding().fvDataMap.setType(FitnessDataView.Type.Running)
                }
                // completionAction replays the bar with true; with false it would prepare the same
                // cue again and loop through completionAction.
                if (!skipCompletionSound) {
                    val barType = fitnessPlanWithAll.fitnessBarList[index].type
                    val min: Int = fitnessPlanWithAll.fitnessBarList[index].minute
                    // The cue path is the Fitness folder, then ActionSound, then the key suffix,
                    // then action plus the bar type: type 2 gives action2.mp3.
                    val destinationFileName = (StorageUtils.getFolderPath("Fitness")
                            + File.separator + "ActionSound"
                            + File.separator + KeySuffixProvider.keySuffix()
                            + File.separator + "action$barType.mp3")

                    // The callback is moved to the UI thread because completionAction changes
                    // views.
                    sound.prepareAudio(destinationFileName) {
                        runOnUiThread {
                            completionAction(min)
                        }
                    }

                    // Only the start of bar 0 vibrates, once for 500 ms.
                    if (barIndex == 0 && !hasVibrated) { //当开始锻炼的时候震动一次
                        hasVibrated = true
                        val vibe = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
                        vibrator.vibrate(vibe)
                    }
                }
            }
        }
        // Delay 0 makes the countdown texts refresh at once for the new bar.
        timer?.cancel()
        timer = Timer().apply {
            schedule(CountdownTask(this@FitnessGoActivity), 0L, 1000L)
        }
    }

    /** Moves the map to the newest point of the track. */
    fun moveToLocation(points: List<*>) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(points.last() as LatLng, 16f))
    }

    /** Leaves the map mode: the control goes back to Normal. */
    fun closeMap() {
        mViewBind.fitControl.type = FitnessControlView.Type.Normal
    }

    /** Shows the map page or the normal page, redrawn from the last track and bar. */
    fun showMap(show: Boolean) {
        mViewBind.clNormal.visibility = if (show) View.GONE else View.VISIBLE
        getMapBinding().root.visibility = if (show) View.VISIBLE else View.GONE
        updateData(dataChange)
        // Switching views passes true so that the bar's cue is not played again.
        updateBar(barChange, true)
    }

    /**
     * When the permission check returns false, the camera shows the default location at zoom 14;
     * the stored track is then replayed, which moves the camera to the newest point if there is
     * one.
     */
    override fun onMapReady(p0: GoogleMap) {
        if (!PermissionHelper.checkPermissionsWithDialogRequest(
                this,
                arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            p0.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationHelper.defaultLocation(), 14f))
        }

        googleMap = p0
        updateData(dataChange)
    }

    /**
     * Back does nothing; the page is left through ivClose and the exit dialog.
     */
    override fun onBackPressed() {}
    /**
     * Runs after a bar's cue has finished: the player is reset, the shown progress bar grows by
     * the bar's length in seconds (5 minutes adds 300) and the bar is shown again with the cue
     * skipped.
     */
    private fun completionAction(min: Int) {
        (sound.target as MediaPlayer).reset()
        if (mViewBind.fitControl.getType() == FitnessControlView.Type.Map) {
            getMapBinding().proFitnessMap.progress = getMapBinding().proFitnessMap.progress + min * 60
        } else {
            mViewBind.proFitness.progress = mViewBind.proFitness.progress + min * 60
        }
        updateBar(barChange, true)
    }


    /**
     * The countdown, wake lock, keep-screen flag and player are all released here.
     */
    override fun onDestroy() {
        timer?.cancel()
        if (wakeLock?.isHeld == true) wakeLock?.release()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        (sound.target as MediaPlayer).release()
        super.onDestroy()
    }

    /**
     * fitnessService is static, so a recreated page and the check functions see the same service.
     */
    companion object {
        val fitnessServiceConnection = FitnessServiceConnection()
        @JvmField
        var fitnessService: FitnessService? = null


        //解绑服务
        fun unbindFitnessService() {
            // unbindService throws IllegalArgumentException when the connection is not bound; it
            // is swallowed, and fitnessService then keeps its value.
            try {
                StepApp.instance.unbindService(fitnessServiceConnection)
                fitnessService = null
            } catch (e: Exception) {
            }
        }

        /**
         * 健身计划内 初始状态已进入 根据状态判断是否跳转到界面
         * @return 是否是恢复跳转到界面的
         * */
        fun checkPageRecovery(context: Context): Boolean {
            // Opens the page with keyPageRecovery only for an active service that is RUNNING or
            // PAUSE and whose goType is not GENERAL; the result tells whether it did.
            if (fitnessService?.isActive == true) {
                if (fitnessService?.goState != GoState.RUNNING && fitnessService?.goState != GoState.PAUSE) {
                    return false
                }
                if (fitnessService?.goType != GoType.GENERAL) {
                    val intent = Intent(context, FitnessGoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("keyPageRecovery", true)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    return true
                }
            }
            return false
        }

        /**
         * 健身计划内 初始状态已进入 根据状态判断是否跳转到界面
         * @param isStartActivity 是否实际跳转
         * */
        fun checkDataRecovery(context: Context, isStartActivity: Boolean) {
            // The database is read on IO. Only a latest PLAN_OUT or PLAN_MACHINE session still
            // marked RUNNING is recovered: the service is bound with its id and the recovery
            // flags, and the page is opened only when isStartActivity is set.
            AppScope.launch(Dispatchers.IO) {
                val goEntity = SQLDatabase.getInstance().getFitnessGoDao()
                    .queryLatestGoByGoType(mutableListOf(GoType.PLAN_OUT, GoType.PLAN_MACHINE))
                if (goEntity?.goState == GoState.RUNNING && goEntity.goType != GoType.GENERAL) {
                    val intent = Intent(context, FitnessService::class.java)
                    intent.putExtra("keyDataRecovery", true)
                    intent.putExtra("keyPostPage", isStartActivity)
                    intent.putExtra("keyGoId", goEntity.id)
                    StepApp.instance.bindService(intent, fitnessServiceConnection, Context.BIND_AUTO_CREATE)
                    if (isStartActivity) {
                        val pageIntent = Intent(context, FitnessGoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putBoolean("keyDataRecovery", true)
                        pageIntent.putExtras(bundle)
                        context.startActivity(pageIntent)
                    }
                }
            }

        }


        /**
         * Fresh start: these extras are exactly what initView reads.
         */
        fun start(context: Context, isWarmUp: Boolean, isMachine: Boolean, fitnessPlanAll: FitnessPlanWithAll) {
            val intent = Intent(context, FitnessGoActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("keyFitnessData", fitnessPlanAll)
                putBoolean("keyIsMachine", isMachine)
                putBoolean("keyFitnessWarmUp", isWarmUp)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**绑定服务*/
        fun bindFitnessService(context: Context, fitnessPlanWithAll: FitnessPlanWithAll, goType: GoType) {
            val intent = Intent(context, FitnessService::class.java)
            intent.putExtra("keyFitnessData", fitnessPlanWithAll)
            // The GoType is passed as its ordinal.
            intent.putExtra("keyGoType", goType.ordinal)
            StepApp.instance.bindService(intent, fitnessServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }


    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FitnessViewEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            // A data-recovery page reads the session back once the service reports it.
            if (dataRecovery) {
                recoverFromService()
            }
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FitnessUiState::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            // Each bar event shows the new bar and plays its cue.
            this@FitnessGoActivity.updateBar(it as FitnessUiState, skipCompletionSound = false)
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            LocationTrack::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            this@FitnessGoActivity.updateData(it as LocationTrack)
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FitnessGoSnapshot::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            // A snapshot event ends the session through doOver, which saves it and opens the
            // result.
            doOver()
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FitnessVisibilityEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            true
        ) {
            // The service has its session ready (visible: the loader goes and a recovered session
            // is shown) or has none to run (the page closes).
            if ((it as FitnessVisibilityEvent).visible) {
                mViewBind.flLoading.visibility = View.GONE
                mViewBind.lavLoading.cancelAnimation()
                if (dataRecovery) recoverFromService()
            } else {
                finish()
            }
        }
    }
}
