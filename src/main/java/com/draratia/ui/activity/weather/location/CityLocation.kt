/*
 * Runs at most one location search at a time and then loads the weather, using the shared state
 * flag as the gate. startLocate only posts a refresh when a city is already located; otherwise it
 * marks the search as running and calls CityOrient.locate off the main thread with a
 * LocationCallbackImpl bound to the same scope. That callback sets the final state and calls
 * getWeatherFromServer, which fetches forecasts and then posts RefreshEvent.
 */
package com.draratia.ui.activity.weather.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.draratia.ui.activity.weather.repository.WeatherRepository
import app.events.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户定位管理，定位结果保存到[CityOrient]
 */
object CityLocation {

    /**
     * Holds one of the CityOrient STATE_ values; LocationCallbackImpl also writes it.
     * STATE_CITY_CHOOSE passes both checks below, so a failed search runs again.
     */
    var state = CityOrient.STATE_INIT

    private val weatherRepository: WeatherRepository by lazy { WeatherRepository() }

    /**
     * 启动定位
     */
    fun startLocate(scope: LifecycleCoroutineScope) {
        // 已经处在定位状态，无需处理
        if (state == CityOrient.STATE_LOCATING) return

        // 已经定位完成
        if (state == CityOrient.STATE_CITY_LOCATION) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(RefreshEvent(), RefreshEvent::class.java.name)
            return
        }

        // Set before launching, so a second call during the search returns at the first check.
        state = CityOrient.STATE_LOCATING
        scope.launch(Dispatchers.IO) {
            val context = Ktx.appContext.applicationContext
            CityOrient.locate(context, callback = LocationCallbackImpl(scope))
        }
    }

    /**
     * 定位完成或者进入定位失败状态，开始拉取数据
     */
    fun getWeatherFromServer(scope: LifecycleCoroutineScope) {
        // RefreshEvent is posted only after the fetch returns, so screens reload with the new
        // data.
        scope.launch(Dispatchers.IO) {
            weatherRepository.getWeatherForcastFromNet(
                arrayListOf(),
                arrayListOf()
            )
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(RefreshEvent(), RefreshEvent::class.java.name)
        }
    }
}
