package device

import android.content.Context
import android.text.TextUtils
import app.callbacks2.TaskRunnable
import prefs.PrefsReader
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The device's analytics identity: an id that stays the same across runs (the advertising id when
 * it is valid, else a hash of the device's own id, else a random UUID; TaskRunnable works it out
 * once and keeps it under "PN3jpx21"), and the advertising id once it is known.
 */
object DeviceInfo {

    val instance: DeviceInfo
        get() = this
    val current: DeviceInfo
        get() = this

    /** The advertising id once fetched; empty until then. Setting it hands it to the listeners waiting in [fetch]. */
    @Volatile
    var cachedId: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                val waiting = idListeners.toList()
                idListeners.clear()
                waiting.forEach { it.onIdReady(value) }
            }
        }

    private val idListeners = java.util.concurrent.CopyOnWriteArrayList<adid.AdvertisingIdListener>()

    /** Hands the advertising id to [listener] now if it is known, else once it is. */
    fun fetch(listener: adid.AdvertisingIdListener) {
        if (cachedId.isNotEmpty()) listener.onIdReady(cachedId) else idListeners.add(listener)
    }

    /** Set while the advertising id is being fetched. */
    val pending = AtomicBoolean(false)

    @Volatile
    private var userId: String? = null
    private var onReady: Runnable? = null

    /**
     * Reads the stored id, or works it out on a background thread when there is none; [callback]
     * runs once the id is known.
     */
    fun init(context: Context, callback: Runnable?) {
        onReady = callback
        val stored = PrefsReader.getString(KEY_ID, "")
        if (!TextUtils.isEmpty(stored)) {
            updateUserId(stored!!)
        } else if (pending.compareAndSet(false, true)) {
            Executors.newSingleThreadExecutor().execute(TaskRunnable(9, this, context.applicationContext))
        }
    }

    /**
     * The id worked out for this device (the advertising id, or the fallback when it is invalid);
     * [callback] of [init] and the listeners waiting in [fetch] hear of it.
     */
    fun updateUserId(id: String) {
        userId = id
        cachedId = id
        pending.set(false)
        // The engine uploads under the device's id once it is known.
        session.TokenStore.token = id
        onReady?.run()
        onReady = null
        val waiting = deviceIdListeners.toList()
        deviceIdListeners.clear()
        waiting.forEach { it.onDeviceId(id) }
    }

    private val deviceIdListeners = java.util.concurrent.CopyOnWriteArrayList<DeviceIdListener>()

    /** Hands the device id to [listener] now if it is known, else once [init] has found it. */
    fun requestDeviceId(context: Context, listener: DeviceIdListener) {
        val id = getDeviceId()
        if (id.isNotEmpty()) listener.onDeviceId(id) else deviceIdListeners.add(listener)
    }

    /** The device id, empty until [init] has found it. */
    fun getDeviceId(): String = userId ?: PrefsReader.getString(KEY_ID, "") ?: ""

    // The names the callers use for the device id and the advertising id.
    fun deviceId(): String = getDeviceId()
    fun getId(): String = getDeviceId()
    fun getProfileId(): String = getDeviceId()
    fun getAdvertisingId(): String = cachedId
    fun advertisingId(): String? = cachedId.ifEmpty { null }

    /** An advertising id that is missing or all zeros (tracking limited) identifies nobody. */
    @JvmStatic
    fun isValidId(id: String?): Boolean = !id.isNullOrEmpty() && id.any { it != '0' && it != '-' }

    private const val KEY_ID = "PN3jpx21"
}
