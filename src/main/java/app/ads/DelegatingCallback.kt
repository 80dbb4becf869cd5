package app.ads

import ads.callback.AdEventListener
import adinfo.AdInfo
import android.os.Handler
import android.os.Looper
import app.buffer.PooledCharBuffer
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseDialogFragment
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.dialog.CameraPermissionsDialog
import app.heartrate.HeartRateClickHandler
import items.CollectionKind
import items.ToggleItem
import json.JsonEscapes
import geo.LocationListener
import logging.LoggingEvent
import pangle.PangleNativeCallback
import permission.PermissionCallback
import poly.ad.model.Platform
import recycler.SpanClickListener
import recycler.StringListTypeToken
import app.storage.MmkvHolder
import telemetry.EventTransport
import app.events.LocationChooseEvent

/**
 * One class serves several roles; kind records which constructor ran, and target is cast to a
 * different type per role, so each method only works on an instance built for that role.
 */
open class DelegatingCallback : AdEventListener,
    LocationListener,
    CollectionKind,
    PermissionCallback {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * General form: the caller picks kind, target and flag directly.
     */
    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * Only the callback is kept; ad and codeId are accepted but not stored.
     */
    constructor(ad: PAGNativeAd, callback: PangleNativeCallback, codeId: String) {
        kind = 10
        target = callback
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Only kind 2 gets a main-thread Handler; releaseSafely casts target to Handler, so
            // other kinds would throw there.
            2 -> target = Handler(Looper.getMainLooper(), StringListTypeToken())
        }
    }

    constructor(flag: Boolean, discriminator: String) {
        kind = 6
        this.flag = flag
        target = discriminator
    }

    /**
     * Writer role: flag starts true.
     */
    constructor(writer: PooledCharBuffer) {
        kind = 5
        target = writer
        flag = true
    }

    constructor(delegate: com.bumptech.glide.d_2, config: AdCallbackConfig) {
        kind = 0
        target = delegate
    }

    /**
     * flag is stored as given here; toString only treats flag specially for kind 7.
     */
    constructor(descriptors: List<*>, flag: Boolean) {
        kind = 4
        target = descriptors
        this.flag = flag
    }

    /**
     * For kind 7, toString prints "FALL_THROUGH" while flag is true, otherwise the target's string
     * form.
     */
    constructor(value: Any?, flag: Boolean) {
        kind = 7
        target = value
        this.flag = flag
    }

    /**
     * flag starts true so appendItem writes no separator before the first index.
     */
    constructor(builder: StringBuilder) {
        kind = 8
        target = builder
        flag = true
    }

    fun enable() {
        flag = true
    }

    fun disable() {
        flag = false
    }

    fun writeByte(value: Byte) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeChar(value: Char) {
        val buffer = target as PooledCharBuffer
        // Reserve one slot before writing directly into the array at length.
        buffer.ensureCapacity(buffer.length, 1)
        (buffer.buffer as CharArray)[buffer.length++] = value
    }

    fun writeInt(value: Int) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeLong(value: Long) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeString(value: String) {
        (target as PooledCharBuffer).append(value)
    }

    fun writeShort(value: Short) {
        (target as PooledCharBuffer).append(value.toString())
    }

    /*
    * 写入带引号的字符串，遇到需要转义的字符时从该字符起逐个重写
    * */
    fun writeJsonString(value: String) {
        val buffer = target as PooledCharBuffer
        // Room for the raw text plus two quotes; escapes reserve more space later.
        buffer.ensureCapacity(buffer.length, value.length + 2)
        val data = buffer.buffer as CharArray
        val startPos = buffer.length
        val contentStart = startPos + 1
        data[startPos] = '"'
        val size = value.length
        // The whole value is copied first; the fast path only scans it, so text without escapable
        // characters costs no second write.
        value.toCharArray(data, contentStart, 0, size)
        val contentEnd = size + contentStart
        var pos = contentStart
        while (pos < contentEnd) {
            val current = data[pos]
            // Characters beyond the marker table or with marker 0 are written unchanged.
            if (current.code >= JsonEscapes.markers.size || JsonEscapes.markers[current.code] == 0.toByte()) {
                pos++
                continue
            }
            // Once an escapable character appears, rewriting restarts from that index in the
            // source, because escapes grow the output and shift later characters.
            for (index in pos - contentStart until value.length) {
                buffer.ensureCapacity(pos, 2)
                val char = value[index]
                if (char.code < JsonEscapes.markers.size) {
                    val marker = JsonEscapes.markers[char.code]
                    if (marker != 0.toByte()) {
                        // Marker 1 uses a full replacement string from the escapes table; any
                        // other nonzero marker is written as a backslash followed by the marker's
                        // character.
                        if (marker == 1.toByte()) {
                            val escaped = JsonEscapes.escapes[char.code]!!
                            buffer.ensureCapacity(pos, escaped.length)
                            escaped.toCharArray(buffer.buffer as CharArray, pos, 0, escaped.length)
                            pos += escaped.length
                            buffer.length = pos
                            continue
                        }
                        val chars = buffer.buffer as CharArray
                        chars[pos] = '\\'
                        chars[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        buffer.length = pos
                        continue
                    }
                    (buffer.buffer as CharArray)[pos++] = char
                } else {
                    (buffer.buffer as CharArray)[pos++] = char
                }
            }
            // Closing quote after the rewritten content; return skips the fast-path ending.
            buffer.ensureCapacity(pos, 1)
            (buffer.buffer as CharArray)[pos] = '"'
            buffer.length = pos + 1
            return
        }
        // Fast path: nothing needed escaping, so the content ends at contentEnd. Example: "ab" at
        // length 0 gives quotes at 0 and 3 and length 4.
        data[contentEnd] = '"'
        buffer.length = contentEnd + 1
    }

    /**
     * Ad load success.
     */
    override fun onAdLoaded(info: AdInfo?) {
        // Marks the load; onAdClose later passes flag on to the delegate.
        flag = true
        val platform: Platform = AdHelper.platformOf(info?.platformId ?: 0)
        val codeId = info?.codeId ?: ""
        val ecpm = info?.ecpm ?: 0.0
        (target as com.bumptech.glide.d_2).e(platform, codeId, ecpm)
    }

    /**
     * Ad clicked.
     */
    override fun onAdClicked(info: AdInfo?) {
        val platform: Platform = AdHelper.platformOf(info?.platformId ?: 0)
        (target as com.bumptech.glide.d_2).h(platform)
        AdLogger.log("REWARD onAdClicked ", info?.toString())
    }

    /**
     * Ad shown.
     */
    override fun onAdShowed(revenue: Double, info: AdInfo?) {
        val platform: Platform = AdHelper.platformOf(info?.platformId ?: 0)
        val codeId = info?.codeId ?: ""
        // Shown ads that AdHelper excludes are reported with counted false.
        val counted = !AdHelper.isExcluded(info)
        (target as com.bumptech.glide.d_2).f(platform, codeId, revenue, counted)
        AdLogger.log("onShowed => REWARD ", info?.let { AdHelper.describe(it) })
    }

    /**
     * Ad failed to show.
     */
    override fun onAdShowFailed(info: AdInfo?, error: com.android.billingclient.api.f) {
        (target as com.bumptech.glide.d_2).b()
        AdHelper.log("REWARD onAdShowFailed info:${info?.toString()} error:${error.b}")
    }

    override fun onAdTick() {
    }

    /**
     * On ad closed.
     */
    override fun onAdClose() {
        (target as com.bumptech.glide.d_2).g(flag)
    }

    override fun onLocationFound(geoCoderCityName: String, latitude: Double, longitude: Double) {
        // Clears the cached city before passing on the resolved coordinates.
        MmkvHolder.putObject(null, "mm_key_gps_location_city", false)
        // flag decides whether location events are broadcast; the wrapped listener is always told.
        if (flag) {
            CityOrient.sendLocationEvent(0, "")
        }
        (target as LocationListener?)?.onLocationFound(geoCoderCityName, latitude, longitude)
    }

    override suspend fun onChoose(currentCity: City?, oldCity: City?) {
        // The new city is cached before the event is posted, so handlers read the new value.
        MmkvHolder.putObject(currentCity, "mm_key_gps_location_city", false)
        // The event carries both cities, so it is posted only when both are known.
        if (flag && currentCity != null && oldCity != null) {
            val event = LocationChooseEvent(currentCity, oldCity)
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
            // The event carries the literal "msg", not the msg parameter.
            CityOrient.sendLocationEvent(errorCode, "msg")
        }
        (target as LocationListener?)?.onError(errorCode, msg)
    }

    override fun toString(): String {
        return when(kind){
            7->if (flag) "FALL_THROUGH" else "$target"
            else->super.toString()
        }
    }

    override fun appendItem(item: ToggleItem, index: Int) {
        // flag marks the first item: it is cleared then, and every later index is preceded by ",
        // ".
        val builder =  if(flag) {
            flag = false
            target as StringBuilder
        } else {
            (target as StringBuilder).append(", ")
        }
        builder.append(index)
    }
    /*
    * 处理摄像头拒绝授权
    * */
    override fun onDenied(
        permissions: ArrayList<String>,
        never: Boolean
    ) {
        // flag suppresses the reject-click report; the guide-shown report always goes out.
        if (!flag) EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Reject_Click","From" to "Use")
        EventReport.reportEventWithPairs("HR_CameraPermissionGuid2_Show","From" to "Use")

        val activity = target as HeartRateActivity
        val fragment: BaseDialogFragment = CameraPermissionsDialog(androidx.room.coroutines.b_2(never, activity, 2),
            HeartRateClickHandler(activity, 3))
        fragment.show(activity.supportFragmentManager)
    }
    /*
    * 处理摄像头授权
    * */
    override fun onGranted(
        permissions: ArrayList<String>,
        allGranted: Boolean
    ) {
        if (!flag) EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Allow_Click","From" to "Use")
        (target  as HeartRateActivity).startMeasure()
    }

    fun onStart() {

    }

    fun onStop() {

    }
    /*
     * 释放
     * */
    @Synchronized
    fun releaseSafely(wanParcelable: SpanClickListener?, shouldRecycle: Boolean) {
        // When flag is already set or recycling is asked for, release goes through the Handler as
        // message 1; otherwise recycling runs inline with flag held true meanwhile.
        if (flag or shouldRecycle) {
            (target  as Handler).obtainMessage(1, wanParcelable).sendToTarget()
        } else {
            flag = true
            // A null listener throws on the inline path.
            wanParcelable!!.recycle()
            flag = false
        }
    }

    fun logBillingEvent(event: zzlk) {
        // flag true here means initialization failed, so events are dropped.
        if (flag) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (target as EventTransport).schedule(LoggingEvent(event, Priority.DEFAULT, null),
                androidx.constraintlayout.core.state.b_2(10))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

}
