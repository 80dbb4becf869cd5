/*
 * Bridges ad, location and camera-permission callbacks to whatever object is held in target,
 * adding side effects along the way. Each constructor fixes kind and fills target. The callback
 * that fires later decides how target is cast, so an instance only works for the callbacks that
 * match what it was built with. flag is shared mutable state: loading an ad sets it and closing
 * the ad reports it. Location callbacks post events only while it is set, and permission callbacks
 * skip their click reports while it is set.
 */
package app.ads

import ads.callback.AdEventListener
import ads.model.AdInfo
import app.ads.AdManager.describeAdInfo
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.dialog.CameraPermissionsDialog
import app.heartrate.HeartRateClickHandler
import geo.LocationListener
import permission.PermissionCallback
import poly.ad.model.Platform
import app.storage.MmkvHolder
import app.events.LocationChooseEvent

open class DelegatingCallback : AdEventListener,
    LocationListener,
    PermissionCallback {
    /**
     * Each constructor sets this once, to 0, 4, 6 or 7, and toString reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Ad callbacks cast this to AdShowCallback and permission callbacks cast it to
     * HeartRateActivity; either cast throws on a mismatch or on null. Location callbacks accept
     * null and then forward nothing.
     */
    @JvmField
    var target: Any? = null

    @JvmField
    var flag: Boolean = false

    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    constructor(flag: Boolean, discriminator: String) {
        kind = 6
        this.flag = flag
        target = discriminator
    }

    /**
     * flag keeps its false default here, so onAdClose reports false unless onAdLoaded or enable
     * ran first.
     */
    constructor(delegate: com.bumptech.glide.AdShowCallback, config: AdRouter) {
        kind = 0
        target = delegate
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        kind = 4
        target = descriptors
        this.flag = flag
    }

    constructor(value: Any?, flag: Boolean) {
        kind = 7
        target = value
        this.flag = flag
    }

    fun enable() {
        flag = true
    }

    fun disable() {
        flag = false
    }

    /**
     * Ad load success.
     */
    override fun onAdLoaded(info: AdInfo?) {
        // Setting the flag here lets onAdClose tell the delegate that an ad was loaded before it
        // closed.
        flag = true
        // A null info falls back to platform code 0, an empty placement id and an eCPM of 0.0.
        val platform: Platform = AdManager.platformFromCode(info?.subAdPlatform ?: 0)
        val codeId = info?.placementId ?: ""
        val ecpm = info?.ecpm ?: 0.0
        (target as com.bumptech.glide.AdShowCallback).onLoaded(platform, codeId, ecpm)
    }

    /**
     * Ad shown (reported to the delegate as a click, as in RewardAdListener).
     */
    override fun onAdShown(info: AdInfo?) {
        val platform: Platform = AdManager.platformFromCode(info?.subAdPlatform ?: 0)
        (target as com.bumptech.glide.AdShowCallback).onClicked(platform)
        AdManager.logInfo("REWARD onAdClicked ", info?.toString())
    }

    /**
     * Ad revenue: the show is counted with its revenue.
     */
    override fun onAdRevenue(revenue: Double, info: AdInfo?) {
        val platform: Platform = AdManager.platformFromCode(info?.subAdPlatform ?: 0)
        val codeId = info?.placementId ?: ""
        // Revenue from the target platform is forwarded with counted false; revenue from any other
        // platform is forwarded with counted true.
        val counted = !AdManager.isTargetPlatform(info)
        (target as com.bumptech.glide.AdShowCallback).onShown(platform, codeId, revenue, counted)
        AdManager.logInfo("onShowed => REWARD ", info?.describeAdInfo())
    }

    /**
     * Ad error (failed to show).
     */
    override fun onAdError(info: AdInfo?, error: com.android.billingclient.api.AdErrorInfo) {
        (target as com.bumptech.glide.AdShowCallback).onNotShown()
        AdManager.logDebug("REWARD onAdShowFailed info:${info?.toString()} error:${error.message}")
    }

    override fun onAdTick() {
    }

    /**
     * On ad closed.
     */
    override fun onAdClose() {
        (target as com.bumptech.glide.AdShowCallback).onClosed(flag)
    }

    override fun onLocationFound(geoCoderCityName: String, latitude: Double, longitude: Double) {
        // Null is written under the GPS city key before the event is sent and the call is
        // forwarded.
        MmkvHolder.putObject(null, "mm_key_gps_location_city", false)
        // While flag is set, the event goes out with code 0 and an empty message, whereas onError
        // sends its real code and message.
        if (flag) {
            CityOrient.sendLocationEvent(0, "")
        }
        (target as LocationListener?)?.onLocationFound(geoCoderCityName, latitude, longitude)
    }

    override suspend fun onChoose(currentCity: City?, oldCity: City?) {
        // Unlike onLocationFound, this stores the chosen city itself, and it stores null when no
        // city was chosen.
        MmkvHolder.putObject(currentCity, "mm_key_gps_location_city", false)
        // The event carries both cities, so it is posted only when both are known.
        if (flag && currentCity != null && oldCity != null) {
            val event = LocationChooseEvent(currentCity, oldCity)
            // The bus is the application-scoped view model, and the event is keyed by the full
            // class name of LocationChooseEvent.
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            val name = LocationChooseEvent::class.java.name
            core.postEvent(event, name)
        }
        (target as LocationListener?)?.onChoose(currentCity, oldCity)
    }

    /**
     * 获取经纬度出错
     */
    override fun onError(errorCode: Int, msg: String) {
        if (flag) {
            // The event carries the msg parameter.
            CityOrient.sendLocationEvent(errorCode, msg)
        }
        (target as LocationListener?)?.onError(errorCode, msg)
    }

    override fun toString(): String {
        return when(kind){
            // With kind 7 and flag set, the fixed marker replaces the wrapped value, and a null
            // target prints as null.
            7->if (flag) "FALL_THROUGH" else "$target"
            else->super.toString()
        }
    }

    /*
    * 处理摄像头拒绝授权
    * */
    override fun onDenied(
        permissions: ArrayList<String>,
        never: Boolean
    ) {
        // The reject click is reported only while flag is false, but the second guide show is
        // reported every time.
        if (!flag) EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Reject_Click","From" to "Use")
        EventReport.reportEventWithPairs("HR_CameraPermissionGuid2_Show","From" to "Use")

        // target must be a HeartRateActivity, and its fragment manager hosts the dialog.
        val activity = target as HeartRateActivity
        val fragment: BaseDialogFragment = CameraPermissionsDialog(androidx.room.coroutines.ProceedAction(never, activity, 2),
            HeartRateClickHandler(activity, 3))
        fragment.showDialog(activity.supportFragmentManager)
    }
    /*
    * 处理摄像头授权
    * */
    override fun onGranted(
        permissions: ArrayList<String>,
        allGranted: Boolean
    ) {
        // The allow click follows the same flag rule as the reject click in onDenied.
        if (!flag) EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Allow_Click","From" to "Use")
        (target  as HeartRateActivity).startMeasure()
    }

    fun onStart() {

    }

    fun onStop() {

    }

}
