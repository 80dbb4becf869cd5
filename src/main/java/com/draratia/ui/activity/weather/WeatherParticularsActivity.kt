/*
 * Shows a weather detail page: the current temperature, a weekly forecast, a temperature line
 * chart, a city switcher and several ad slots. Weather, location and track data come in through
 * view model live data. Flow-bus events for location, city choice, city selection and refresh also
 * feed the page; they update the location label and ask the view model for weather again.
 * Scrolling fades in the toolbar background and checks the native ad slots again. createObserver
 * reads trackViewModel, which initView assigns, so initView must run first.
 */
package com.draratia.ui.activity.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.observeEvent
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityWeatherParticularsBinding
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.report.EventReport
import com.draratia.ui.activity.weather.dialog.LocationChooseDialog
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.activity.weather.model.WeatherWeeklyInfo
import com.draratia.ui.activity.weather.viewmodel.WeatherParticularsViewModel
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrackViewModel
import app.events.LocationChooseEvent
import app.events.LocationEvent
import app.events.RefreshEvent
import events.CitySelectEvent
import app.weather.particulars.WeatherParticularsLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.core.NativeType
import statusbar.StatusBarUtils
import app.storage.ViewUtils
import app.storage.MmkvHolder

class WeatherParticularsActivity: BaseActivity<WeatherParticularsViewModel>() {
    lateinit var binding: ActivityWeatherParticularsBinding
    val rvAdapter by lazy { RvWeahterWeeklyForecastAdapter(R.layout.item_weather_weekly_forecast, null) }
    private lateinit var trackViewModel: TrackViewModel
    var currentWeather: WeatherInfo? = null
    /**
     * Keeps the weather that was current before the latest load; onLoadWeatherData moves
     * currentWeather here before it replaces it.
     */
    var lastWeather: WeatherInfo? = null
    /**
     * Set from the view model's location and from CitySelectEvent; passed to the chooser dialog as
     * the city already in use.
     */
    var selectedCity: City? = null
    /**
     * Kept so a click does not open a second copy while one is visible, and so
     * onLocationChooseEvent can dismiss the old dialog before building a new one.
     */
    private var locationChooseDialog: LocationChooseDialog? = null
    /** The located city and the one chosen before it, as the chooser last offered them. */
    private var cities: LocationChooseEvent? = null
    /**
     * Registered in initView; its result is handled by the callback given there.
     */
    lateinit var requestLocationPermissionLauncher : ActivityResultLauncher<String>

    override fun createObserver() {
        viewModel.liveData.data1.observe(this) { onLoadWeatherData(it) }
        viewModel.liveData.data2.observe(this) { WeatherParticularsLambda(this, 7).invoke(it) }
        viewModel.liveData.data3.observe(this) { WeatherParticularsLambda(this, 8).invoke(it) }
        viewModel.liveData.location.observe(this) { selectedCity = it }
        viewModel.liveData.location.observe(this) { updateCityList(it) }
        trackViewModel.homePlanData.observe(this) { onLoadTrack(it) }
        // Runs in lifecycleScope, so the label update and the weather request stop when the
        // activity is destroyed.
        observeEvent<LocationEvent>(minActiveState = Lifecycle.State.CREATED, onReceived = {
            lifecycleScope.launch {
                binding.tvLocation.text = CityOrient.getCurrentCityDisplayName()
                viewModel.requestWeather()
            }
        })
        observeEvent<LocationChooseEvent>(minActiveState = Lifecycle.State.CREATED, onReceived = {
            onLocationChooseEvent(it)
        })
        observeEvent<CitySelectEvent>(minActiveState = Lifecycle.State.CREATED, onReceived = {
            onCityChangedEvent(it)
        }
        )
        observeEvent<RefreshEvent>(minActiveState = Lifecycle.State.CREATED, onReceived = {
            refreshNativeAds()
        })
    }

    /**
     * The window is set to draw behind a transparent status bar before super.onCreate runs;
     * initView then pads the header and sets the toolbar margin by the status bar height.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createRootView(): View {
        binding = ActivityWeatherParticularsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(window, false)
        ViewUtils.applyStatusBarPadding(binding.clWeatherBg, 48)
        ViewUtils.applyStatusBarMargin(binding.toolbar, 0)
        trackViewModel = ViewModelProvider(this)[TrackViewModel::class.java]
        // A missing "from" extra is reported as an empty string in Weather_Show.
        val weatherChoie = intent?.getStringExtra("from") ?: ""
        EventReport.reportEvent("Weather_Show", "From" to weatherChoie)
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvLocation.text = CityOrient.getCurrentCityDisplayName()
        }
        binding.tvCurTemperatureUnit.text = WeatherInfo.unit
        viewModel.requestLocalWeather()
        binding.llyLocation.setDebouncedClickListener {
            if (locationChooseDialog?.isVisible == true) return@setDebouncedClickListener
            // Nothing to choose until the page has offered two cities.
            val cities = cities ?: return@setDebouncedClickListener
            locationChooseDialog = LocationChooseDialog.newInstance(selectedCity, cities.city1, cities.city2)
            locationChooseDialog?.show(supportFragmentManager, "location")
        }
        // The back arrow calls this same callback, so the system back and the arrow both just
        // finish the activity.
        val callback = onBackPressedDispatcher.addCallback { finish() }
        binding.ivWeatherBack.setDebouncedClickListener{
            callback.handleOnBackPressed()
        }
        // Opens a new copy of this page on top, tagged "Weather_Detail".
        binding.llyCurTemp.setDebouncedClickListener{
            WeatherParticularsActivity.start(this@WeatherParticularsActivity, "Weather_Detail")
        }
        // Holds the header height once it is first laid out; before that it is 0, and any positive
        // scroll gives full opacity.
        val curAlpha = Ref.FloatRef()
        binding.clWeatherBg.doOnPreDraw {
            curAlpha.element = it.height.toFloat()
        }
        binding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // Toolbar background fades in until the scroll reaches the header height
            val alpha = if (scrollY > curAlpha.element) 1.0f else scrollY / curAlpha.element
            binding.toolbar.background?.alpha = (alpha * 255).toInt()
            refreshNativeAds()
        })
        // Only a granted permission starts a location request; a denial changes nothing on the
        // page.
        requestLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                viewModel.requestLocation(true)
            }
        }
        // The flag is stored right after the prompt, whatever the answer, so the prompt appears at
        // most once. Later visits with the permission still denied skip it.
        if (!MmkvHolder.getBoolean("mm_key_location_permisson") && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            MmkvHolder.putBoolean("mm_key_location_permisson", true, false)
        }
        AdControl.showBannerDefault(binding.bannerAd, "Weather_Detail", null)
    }

    private fun onLoadTrack(track: Any?) {
    }

    /**
     * Called on every scroll, on RefreshEvent and after forecast updates, so each step must be
     * cheap when nothing changed.
     */
    fun refreshNativeAds() {
        val globalVisibleRect = Rect()
        val dailyTrackView = binding.viewFitnessRecommend
        if (dailyTrackView.visibility == View.VISIBLE) {
            dailyTrackView.refreshNativeAd(binding.nsvContent, "Weather_Train")
        }
        if (binding.viewCustomFitnessRecommend.visibility == View.VISIBLE) {
            binding.viewCustomFitnessRecommend.showVisibleAds(binding.nsvContent)
        }
        // The rect starts as the scroll view's hit rect; getLocalVisibleRect then overwrites it
        // and returns whether any part of the ad block is on screen.
        binding.nsvContent.getHitRect(globalVisibleRect)
        binding.viewAd.let { vg ->
            if (vg.root.getLocalVisibleRect(globalVisibleRect)) {
                // With the placeholder gone and no native ad loaded, there is nothing to show, so
                // the method stops here.
                if (vg.placeholderAd.visibility != View.VISIBLE && !AdControl.isAdReady(ADType.NATIVE)) {
                    return
                }
                // The tag marks that showNative was already called while the block is in view. It
                // is reset to false when the block scrolls out, so scrolling back in calls
                // showNative again.
                if (vg.root.tag != true) {
                    vg.root.tag = true
                    AdControl.showNative(
                        vg.rlAd, NativeType.Native7,
                        "Weather_Detail",
                        { binding.viewAd.placeholderAd.visibility = View.GONE },
                        {
                            // The second callback hides the whole ad block, but not while the
                            // activity is finishing.
                            if (!isFinishing) {
                                binding.viewAd.root.visibility = View.GONE
                            }
                        })
                }
            } else {
                vg.root.tag = false
            }
        }
    }

    /**
     * The chosen city is saved as the user's choice before the label is read again, so the label
     * and the weather request both use the new city.
     */
    private fun onCityChangedEvent(value: CitySelectEvent) {
        selectedCity = value.city
        lifecycleScope.launch {
            CityOrient.saveUserChoose(value.city, true)
            binding.tvLocation.text = CityOrient.getCurrentCityDisplayName()
            viewModel.requestWeather()
        }
    }

    /**
     * Any open chooser is dismissed and a new one is built with the two offered cities.
     */
    private fun onLocationChooseEvent(it: LocationChooseEvent) {
        lifecycleScope.launch {
            val selectedCity = selectedCity
            locationChooseDialog?.dismiss()
            locationChooseDialog = LocationChooseDialog.newInstance(selectedCity, it.city1, it.city2)
            // When both offered cities are the same, there is no choice to make: the city is saved
            // directly and weather is requested, and the pair is not stored for the location
            // click.
            if (it.city1 == it.city2) {
                CityOrient.saveUserChoose(it.city1, true)
                binding.tvLocation.text = CityOrient.getCurrentCityDisplayName()
                viewModel.requestWeather()
            } else {
                // The pair is stored so that a later tap on the location row can open the chooser
                // again.
                cities = it
                if (locationChooseDialog?.isVisible != true) locationChooseDialog?.show(supportFragmentManager, "location")
            }
        }
    }

    private fun updateCityList(city: Any?) {
    }

    /**
     * The previous value moves to lastWeather before the new one becomes current.
     */
    private fun onLoadWeatherData(weather: WeatherInfo) {
        lastWeather = currentWeather
        currentWeather = weather
        WeatherParticularsLambda(this, 5).invoke(weather)
    }

    /** The forecast rows changed the page's length: the ad slots are checked again. */
    fun onForecastUpdated() = refreshNativeAds()

    /**
     * Any touch outside the line chart's on-screen bounds clears the chart's selected point (-1)
     * and redraws it. The event is still passed on as usual. For example, a chart at top 400 with
     * height 300 ends at 700, so a touch at y 800 clears the selection.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event is treated as a touch at 0,0.
        val rawX = ev?.rawX?.toInt() ?: 0
        val rawY = ev?.rawY?.toInt() ?: 0
        val viewModel = viewModel
        val location = IntArray(2)
        binding.weatherLineChart.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = binding.weatherLineChart.measuredWidth + left
        val bottom = binding.weatherLineChart.measuredHeight + top
        if (top > rawY || rawY > bottom || rawX < left || rawX > right) {
            if (binding.weatherLineChart.selectedIndex != -1) {
                binding.weatherLineChart.selectedIndex = -1
                binding.weatherLineChart.postInvalidate()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Does nothing when activity is null; "from" is sent as an extra and reported on the next
         * page's Weather_Show event.
         */
        fun start(activity: Activity?, from: String = "Home") {
            activity?.run {
                startActivity(Intent(this, WeatherParticularsActivity::class.java).apply{
                    putExtra("from", from)
                })
            }
        }
    }

    /**
     * Binds each weekly row. A missing weather description shows as an empty string. The
     * temperature range is the text that getRangTempDes builds with "~" as its argument.
     */
    class RvWeahterWeeklyForecastAdapter(layoutResId: Int, data: MutableList<WeatherWeeklyInfo>?) : BaseQuickAdapter<WeatherWeeklyInfo, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: WeatherWeeklyInfo) {
            holder.setText(R.id.tv_day, item.day)
            holder.setText(R.id.tv_weather, item.weatherInfo.weather?.getMainDesc(Ktx.app.applicationContext) ?: "")
            holder.setText(R.id.tv_temperature, item.weatherInfo.main?.getRangTempDes("~"))
        }
    }

}
