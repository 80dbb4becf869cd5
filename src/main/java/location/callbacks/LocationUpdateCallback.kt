/*
 * Republishes location updates as LocationResultEvents on the app-wide event bus, skipping
 * near-duplicates. The shared lastResult holder is compared against and then overwritten on each
 * published update.
 */
package location.callbacks

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.events.LocationResultEvent
import kotlin.jvm.internal.Ref

/**
 * 定位结果回调类，用于处理定位更新事件
 *
 * @property lastResult 上一次的定位结果引用
 * 去重策略：若与上一次坐标位移不超过 0.003 米，不触发 EventBus
 */
class LocationUpdateCallback(
    val lastResult: Ref.ObjectRef<LocationResult?>,
) : LocationCallback() {

    /**
     * 位置更新回调方法，传递新的定位数据。
     * 将新的定位结果通过事件总线发送出去，并更新最后的定位结果缓存。
     *
     * @param locationResult 新的定位结果对象
     */
    override fun onLocationResult(locationResult: LocationResult) {
        // 计算与上一点坐标位移，不超过 0.003 米不触发 EventBus
        val last = lastResult.element
        if (last != null) {
            val distance = locationResult.lastLocation?.distanceTo(last.lastLocation!!) ?: 0f
            // The negated comparison also drops a NaN distance. A new result without lastLocation
            // yields 0, so it is dropped too.
            if (!(distance > 0.003)) return
        }
        val event = LocationResultEvent(locationResult)
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(event, LocationResultEvent::class.java.name)
        lastResult.element = locationResult
    }

}
