/*
 * Packs many unrelated callback roles into one class: each constructor picks a type code, and that
 * code decides which interface method is meaningful and what target and extra hold. One group runs
 * an event tracker. configure stores settings and starts a periodic task, and initialize sends
 * install, launch and version-change events through initTracker. The shared INSTANCE reacts to
 * activity events, while onResponse, onFailure, scheduleRetry and cancel drive each report's
 * retries and cleanup. Other roles convert HTTP bodies with Gson, trim stack traces, cache
 * per-class values, resolve nullability states and load a crop image with its EXIF rotation. The
 * rest forward fragment, dialog and ad SDK callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.opengl.GLES10
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader as AnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFileFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver as DescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.name.FqName
import app.ad.callback.DeviceIdCallback
import com.google.ads.mediation.mintegral.MintegralConstants
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.ads.mediation.mintegral.MintegralUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.mbridge.msdk.out.SDKInitStatusListener
import com.mbridge.msdk.system.MBridgeSDKImpl
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.DialogHwInputBinding
import com.draratia.databinding.FragmentChooseAgeBinding
import com.draratia.databinding.FragmentChooseTargetWeightBinding
import com.draratia.model.User
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.dialog.HWInputDialog
import com.draratia.ui.fragment.customized.ChooseAgeFragment
import com.draratia.ui.fragment.customized.ChooseTargetWeightFragment
import com.draratia.ui.view.OnIntValueListener
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import com.draratia.ui.widget.CustomCropImageView
import app.events.CommonUtils
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy as FallbackTrimStrategy
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy as StackTrimmer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cropkit.CoroutineUtil
import ad.pricing.AdPrecisionHelper
import device.DeviceInfo
import app.telemetry.EventManager
import app.telemetry.EventStore
import app.telemetry.RetryTask
import hooks.AppHooks
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import io.reactivex.CompletableEmitter as LoadEmitter
import io.reactivex.CompletableOnSubscribe as LoadSubscriber
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import retrofit2.Converter
import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString
import okio.Options
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import prefs.PrefsReader
import registry.Entry
import reporting.EventSink
import runners.CallbackRunnable
import tasks.TaskRunnable
import trackerapi.TrackerListenerImpl
import app.analytics.InitCallback
import app.analytics.RegisterEvent
import app.analytics.LaunchEvent
import app.analytics.ActivityLifecycleTracker
import app.analytics.TaskExecutors
import app.analytics.AppsFlyerTracker
import tracking.TimeUtils
import app.analytics.EventBatch
import app.analytics.EventSource
import tracking.TrackerConfig
import app.analytics.InteractLaunchEvent
import app.ads.AdManager as AdsManager
import app.callbacks2.TaskRunnable as EngineTask
import device.DeviceUtils

/**
 * Shared callback implementation; [type] selects which behaviour the instance performs,
 * [target] and [extra] hold the objects that behaviour works on.
 */
class Callback : Converter<ResponseBody, Any>, NullabilityAnnotationStates<Any?>, LoadSubscriber, EventSink, ClassDataFinder, StackTrimmer, OnIntValueListener, okhttp3.Callback, SDKInitStatusListener, AnalyticsTracker {

    /**
     * Behaviour selector fixed at construction. Methods that serve several roles, such as
     * scheduleRetry, cancel and onValueChanged, branch on it (19 for an event batch, 21 for the
     * age picker). Single-role methods just assume the matching constructor was used and cast
     * target and extra to fit.
     */
    val type: Int
    /**
     * Role-dependent primary object: a parent Callback for HTTP replies, a Context once configure
     * has run on INSTANCE, a TypeAdapter, a strategy array or a Uri, among others. Every read
     * casts it, so a mismatched type code shows up as a ClassCastException.
     */
    var target: Any? = null
    /**
     * Role-dependent secondary object: the periodic ScheduledFuture from configure for INSTANCE,
     * the RetryTask for retry callbacks, the request URL for converters.
     */
    var extra: Any? = null

    /**
     * Generic form that stores any type code with its two objects as given; note that extra comes
     * before target in the argument list.
     */
    constructor(type: Int, extra: Any?, target: Any?) {
        this.type = type
        this.extra = extra
        this.target = target
    }

    /**
     * Leaves target and extra null, and the flag is not stored. INSTANCE is built this way and
     * gets its context and periodic future only when configure runs.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Same as the generic form, but with target first and the type code last. optionsOf uses it
     * with type 24 to pair the names with their Options.
     */
    constructor(target: Any?, extra: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.target = target
        this.extra = extra
    }

    /**
     * Type 23: keeps a parent callback as target and a context as extra; the code argument is not
     * stored.
     */
    constructor(parent: Callback?, context: Context?, code: Int) {
        this.type = 23
        this.target = parent
        this.extra = context
    }

    /**
     * Type 12: keeps the executor as target and the item callback as extra.
     */
    constructor(backgroundThreadExecutor: ExecutorService, itemCallback: DiffUtil.ItemCallback<*>?) {
        this.type = 12
        this.target = backgroundThreadExecutor
        this.extra = itemCallback
    }

    // Remembers the thread that created the holder.
    constructor(value: Any?) {
        this.type = 2
        this.target = value
        this.extra = Thread.currentThread()
    }

    /**
     * Type 26: the function computes one value per class, and the empty concurrent map caches the
     * results for getOrCompute.
     */
    constructor(compute: Function1<*, *>) {
        this.type = 26
        this.target = compute
        this.extra = ConcurrentHashMap<Class<*>, Any?>()
    }

    /**
     * Type 11: holds the class finder and resolver that findClassData needs to locate and read
     * class data.
     */
    constructor(kotlinClassFinder: ClassFileFinder, deserializedDescriptorResolver: DescriptorResolver) {
        this.type = 11
        this.target = kotlinClassFinder
        this.extra = deserializedDescriptorResolver
    }

    /**
     * Type 18: a stack-trace trimmer whose fallback is a middle-out trim to 1024 frames, the same
     * limit that getTrimmedStackTrace checks.
     */
    constructor(strategies: Array<StackTrimmer>?) {
        this.type = 18
        this.target = strategies
        this.extra = FallbackTrimStrategy(1024)
    }

    /**
     * Type 0: a response-body converter. convert parses the body with the adapter and puts the URL
     * into the crash log when parsing fails.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>, httpUrl: String) {
        this.type = 0
        this.target = adapter
        this.extra = httpUrl
    }

    /**
     * Single-argument form that chooses empty containers by type. 14 gets an atomic reference and
     * an ArrayMap. 15 gets the name list and name-to-list map used by getOrCreateList and
     * findAssignable. Any other code gets two empty lists.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            14 -> {
                target = AtomicReference<Any?>()
                extra = ArrayMap<Any?, Any?>()
            }
            15 -> {
                target = ArrayList<Any?>()
                extra = HashMap<Any?, Any?>()
            }
            else -> {
                target = ArrayList<Any?>()
                extra = ArrayList<Any?>()
            }
        }
    }

    /**
     * Type 9: keeps the loader as target and the first map as extra.
     */
    constructor(loader: AnnotationLoader<*, *>?, first: HashMap<*, *>?, second: HashMap<*, *>?) {
        this.type = 9
        this.target = loader
        this.extra = first
    }

    /**
     * Type 1: target holds the map from package names to states, and extra holds a memoized lookup
     * that get calls.
     */
    constructor(states: Map<*, *>) {
        this.type = 1
        this.target = states
        // The storage manager's memoized function caches each name's result, null included, so the
        // parent walk below runs at most once per distinct name.
        val function: MemoizedFunctionToNullable<FqName, Any?> = LockBasedStorageManager("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues<FqName, Any?> { fqName ->
                // The state of the most specific listed name that is fqName or encloses it.
                val listed = target as Map<FqName, Any?>
                // Example: for a.b.c the sequence tries a.b.c, a.b, a and then the root, stopping
                // at the root because it has no parent. With only a listed, a.b.c gets a's state;
                // with nothing listed, the result is null.
                generateSequence(fqName) { if (it.isRoot) null else it.parent() }.firstNotNullOfOrNull { listed[it] }
            }
        this.extra = function
    }

    constructor(klass: Class<*>?, parameters: ArrayList<*>) {
        this.type = 27
        this.target = parameters
        this.extra = klass
    }

    /**
     * A network failure counts as a failed attempt: the parent callback's RetryTask is rescheduled
     * with backoff, or dropped after its last try.
     */
    override fun onFailure(call: Call, e: IOException) {
        val config: TrackerConfig = TrackerConfig.instance
        (target as Callback).scheduleRetry(false)
    }

    /**
     * Treats the reply as success only when its JSON carries code 0; the parent's cancel then
     * removes the pending future and deletes the stored event. Any other code, a missing body,
     * unparsable text or a missing code field leads to scheduleRetry, so the event is tried again.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback: Callback = target as Callback
        val body: ResponseBody? = response.body
        try {
            val s: String = body!!.string()
            // The lenient Gson is built on first use and kept in a shared static field, so later
            // replies reuse it.
            if (com.bumptech.glide.AppHelpers.lenientGson == null) {
                val builder: GsonBuilder = GsonBuilder()
                builder.setStrictness(Strictness.LENIENT)
                com.bumptech.glide.AppHelpers.lenientGson = builder.create()
            }
            // A reply without a code field makes the cast of null throw, which lands in the catch
            // and schedules a retry.
            val code: Int = ((com.bumptech.glide.AppHelpers.lenientGson.fromJson(s, JsonObject::class.java) as JsonObject).get("code") as JsonElement).asInt
            val config: TrackerConfig = TrackerConfig.instance
            if (code == 0) {
                callback.cancel()
            } else {
                callback.scheduleRetry(false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            callback.scheduleRetry(false)
            val config: TrackerConfig = TrackerConfig.instance
        }
    }

    /**
     * Sends one tracker's payload and, for repeating trackers, keeps one retry chain per session.
     * A null tracker is ignored, so callers can pass a conditional result directly.
     */
    fun initTracker(tracker: EventSource?) {
        if (tracker == null) {
            return
        }
        val activeNames: CopyOnWriteArraySet<String> = EventSource.listeners as CopyOnWriteArraySet<String>
        // A tracker whose class name is already in the shared set is skipped, so a second instance
        // of the same event class is not sent while the first is registered.
        if (activeNames.contains(tracker.javaClass.name)) {
            return
        }
        try {
            // Trackers that decline to report are dropped without touching the set.
            if (!tracker.shouldReport()) {
                return
            }
            val name: String = tracker.javaClass.name
            if (!TextUtils.isEmpty(name)) {
                activeNames.add(name)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val name: String = tracker.javaClass.name
            if (!TextUtils.isEmpty(name)) {
                activeNames.remove(name)
            }
            return
        }
        // Requires target to be a Context, which configure sets on INSTANCE; calling this before
        // configure fails the cast.
        val context: Context = target as Context
        // The payload is built once and kept on the tracker, so every resend uses the same
        // content.
        if (tracker.payload == null) {
            tracker.payload = tracker.buildPayload(context)
        }
        val payload: JsonElement? = tracker.payload
        if (payload != null) {
            val dispatcher: EventManager = EventManager.INSTANCE
            // The send runs on the dispatcher's executor, and its result is handled in
            // EventManager.onResult.
            val sendTask = Runnable { dispatcher.onResult(payload, tracker) }
            dispatcher.executor.submit(sendTask)
            // Applies only while the dispatcher is enabled and only to trackers that are not
            // one-shot. Any earlier future under the same session id is cancelled and replaced, so
            // the map keeps one pending RetryTask per session.
            if (dispatcher.enabled && !tracker.isOneShot()) {
                val key: String = tracker.sessionId
                val pending = dispatcher.pendingFutures
                val previous: Future<*>? = pending.remove(key) as Future<*>?
                previous?.cancel(true)
                val retryTask: RetryTask = RetryTask(dispatcher, tracker)
                // The future is stored in two places. On the task, scheduleRetry checks whether it
                // was cancelled; in pendingFutures under the session id, cancel and later calls
                // find it.
                retryTask.pendingFuture = TaskExecutors.execute(retryTask)
                pending.put(key, retryTask.pendingFuture)
            }
            if (tracker is RegisterEvent) {
                val listener = TrackerConfig.instance.listener
                if (listener != null) {
                    try {
                        val hooks: AppHooks? = (listener.delegate as TrackerListenerImpl).hooks as AppHooks?
                        if (hooks != null) {
                            val adControl: AdControl = AdControl
                            val app: StepApp = hooks.app as StepApp
                            val adManager: AdsManager = AdsManager
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sets up the tracker on INSTANCE. It returns true only if every required setting is present,
     * initialize succeeded and the lifecycle monitor was registered. It must run before initialize
     * or initTracker, because it puts the application context into target.
     */
    fun configure(app: StepApp, config: TrackerConfig): Boolean {
        val context: Context = DeviceUtils.getAppContext(app)
        target = context
        PrefsReader.init(context)
        // Each setting that is present is saved to preferences. Server, app id, app key, AF key
        // and language are required; a missing one logs an error and clears fieldsPresent without
        // stopping the rest. The channel is optional.
        val empty: Boolean = TextUtils.isEmpty(config.server)
        var monitorRegistered: Boolean = true
        var fieldsPresent: Boolean
        if (!empty) {
            PrefsReader.putString("t8vfAHsq", config.server)
            fieldsPresent = true
        } else {
            TrackerConfig.logError("Server EMPTY")
            fieldsPresent = false
        }
        val appId: Int = config.appId
        if (appId != 0) {
            if (!TextUtils.isEmpty("lcYEK_mX")) {
                try {
                    PrefsReader.getInstance().putInt(appId, "lcYEK_mX")
                } catch (e: Throwable) {
                }
            }
        } else {
            TrackerConfig.logError("AppID EMPTY")
            fieldsPresent = false
        }
        if (!TextUtils.isEmpty(config.appKey)) {
            PrefsReader.putString("YdcmOcIN", config.appKey)
        } else {
            TrackerConfig.logError("AppKey EMPTY")
            fieldsPresent = false
        }
        if (!TextUtils.isEmpty(config.afKey)) {
            PrefsReader.putString("wVkd3cK1", config.afKey)
        } else {
            TrackerConfig.logError("AF-Key IS EMPTY!")
            fieldsPresent = false
        }
        if (!TextUtils.isEmpty(config.language)) {
            PrefsReader.putString("bTmNNmVC", config.language)
        } else {
            TrackerConfig.logError("Language EMPTY")
            fieldsPresent = false
        }
        if (!TextUtils.isEmpty(config.channel)) {
            PrefsReader.putString("YUiDjz3t", config.channel)
        }
        // A persisted flag from an earlier run marks the tracker as started, and the listener task
        // is then posted to the main thread right away. Otherwise initSkipped stays true until the
        // first qualifying activity start in onActivityEvent.
        started = PrefsReader.getBoolean("QjZSBlX7")
        if (started) {
            val listener = TrackerConfig.instance.listener
            if (listener != null) {
                val runnable = CallbackRunnable(listener, 25)
                val pool: ThreadPoolExecutor = TaskExecutors.executor
                try {
                    // If posting to the main looper throws, the task runs on the calling thread
                    // instead, and any failure there is only printed.
                    Handler(Looper.getMainLooper()).post(runnable)
                } catch (e: Throwable) {
                    try {
                        runnable.run()
                    } catch (e2: Throwable) {
                        e2.printStackTrace()
                    }
                }
            }
        } else {
            initSkipped = true
        }
        val dispatcher: EventManager = EventManager.INSTANCE
        // The dispatcher is switched on only once per process; later configure calls leave its
        // context and startup task alone.
        if (!dispatcher.enabled) {
            dispatcher.enabled = true
            dispatcher.context = DeviceUtils.getAppContext(context)
            val appContext: Context? = dispatcher.context
            val startTask = EngineTask(5, dispatcher, appContext)
            dispatcher.executor.submit(startTask)
        }
        // The non-short-circuit and keeps initialize running even when a required setting is
        // missing.
        val fieldsAndInitOk: Boolean = initialize(context) and fieldsPresent
        val monitor: ActivityLifecycleTracker = ActivityLifecycleTracker.INSTANCE
        try {
            val application: Application = (if (context !is Application) context.applicationContext else context) as Application
            // Unregistering first keeps repeated configure calls from registering the same monitor
            // twice.
            application.unregisterActivityLifecycleCallbacks(monitor)
            application.registerActivityLifecycleCallbacks(monitor)
            // The monitor hands each activity's change to onActivityEvent through core.Callback.
            core.Callback.INSTANCE.addLifecycleListener(lifecycleListener)
        } catch (e: Exception) {
            e.printStackTrace()
            monitorRegistered = false
        }
        val configured: Boolean = fieldsAndInitOk and monitorRegistered
        val scheduled: Future<*>? = extra as ScheduledFuture<*>?
        if (scheduled == null || scheduled.isDone) {
            val dispatcher1: EventManager = EventManager.INSTANCE
            val runnable = CallbackRunnable(this, 26)
            val random: Random = TimeUtils.random
            val unit: TimeUnit = TimeUnit.MILLISECONDS
            // The task first runs after 60 000 ms and then every 60 000 ms, on the dispatcher's
            // scheduled executor.
            extra = dispatcher1.executor.scheduleAtFixedRate(runnable, 60000L, 60000L, unit)
        }
        return configured
    }

    /**
     * Sends the start-up events. While initSkipped is set, it only initialises DeviceInfo without
     * a callback and returns true. Otherwise it may send install, version-change, interact-launch
     * and launch trackers plus an updateVersion report, and returns false only when
     * AppsFlyerTracker.initSdk throws. It reads target as a Context, so configure must have run on
     * the same instance.
     */
    fun initialize(context: Context): Boolean {
        val skipped: Boolean = initSkipped
        var launchTracker: LaunchEvent? = null
        if (skipped) {
            DeviceInfo.init(context, null)
        } else {
            DeviceInfo.init(context, InitCallback(this, 0))
            val installTracker: RegisterEvent?
            if (!initSkipped) {
                // The install tracker is created only when RegisterEvent reports no prior
                // registration; a null tracker makes initTracker return at once.
                if (!RegisterEvent.checkRegistered()) {
                    installTracker = RegisterEvent()
                } else {
                    installTracker = null
                }
            } else {
                val collected: Boolean = RegisterEvent.registered
                installTracker = null
            }
            initTracker(installTracker)
            val versionCode: String = DeviceUtils.getVersionCode(target as Context).toString()
            val savedVersion: String? = PrefsReader.getString("B9yYHirAz", "")
            val updated: Int
            // The first run records the app version without counting it as an update. A later
            // different version (say saved 41 and now 42) is stored and sets updated to 1.
            if (TextUtils.isEmpty(savedVersion)) {
                PrefsReader.putString("B9yYHirAz", versionCode)
                updated = 0
            } else if (versionCode != savedVersion) {
                PrefsReader.putString("B9yYHirAz", versionCode)
                updated = 1
            } else {
                updated = 0
            }
            if (updated != 0) {
                val updateType: Int = InteractLaunchEvent.PRIORITY
                val lastTime: Long = PrefsReader.getLong("ytthLhL5", 0L)
                val currentTimeMillis: Long = System.currentTimeMillis()
                // sameDay is 1 only when a last time was stored and falls on the same day as now.
                // The interact-launch tracker is sent only in that case, and the stored time is
                // cleared either way.
                val sameDay: Int = if (lastTime != 0L && TimeUtils.isSameDay(currentTimeMillis, lastTime)) 1 else 0
                PrefsReader.remove("ytthLhL5")
                initTracker(if (sameDay != 0 && !initSkipped) InteractLaunchEvent() else null)
                val launchType: Int = LaunchEvent.PRIORITY
                PrefsReader.remove("tdDDGeOV")
            }
            // A LaunchEvent is built only when start-up was not skipped; otherwise initTracker
            // receives null and does nothing.
            if (initSkipped) {
                val launchType: Int = LaunchEvent.PRIORITY
            } else {
                launchTracker = LaunchEvent()
                launchTracker.needsLaunch = false
            }
            initTracker(launchTracker)
            // An app update goes straight to the updateVersion report. Without one, the report is
            // sent only when the stored SDK-plus-release string has changed; SDK 33 with release
            // 13 gives 3313. A first run just stores the string, and an equal value returns early.
            run {
                if (updated == 0) {
                    val systemVersion: String = Build.VERSION.SDK_INT.toString() + Build.VERSION.RELEASE
                    val savedSystemVersion: String? = PrefsReader.getString("B3NKPSiGw", "")
                    if (TextUtils.isEmpty(savedSystemVersion)) {
                        PrefsReader.putString("B3NKPSiGw", systemVersion)
                        return@run
                    }
                    if (systemVersion == savedSystemVersion) {
                        return@run
                    }
                    PrefsReader.putString("B3NKPSiGw", systemVersion)
                }
                val json: JsonObject = JsonObject()
                json.addProperty("cmi2", "updateVersion")
                val dispatcher: EventManager = EventManager.INSTANCE
                dispatcher.submitReport(null, json, 0L, false)
            }
            try {
                AppsFlyerTracker.initSdk(context)
            } catch (e: Throwable) {
                return false
            }
        }
        return true
    }

    /**
     * Arrays of up to 1024 frames are returned unchanged. Longer ones go through strategies[0]
     * only, so the array must have at least one element. If the result still exceeds 1024 frames,
     * the middle-out fallback trims it.
     */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies: Array<StackTrimmer> = target as Array<StackTrimmer>
        var trimmed: Array<StackTraceElement> = elements
        for (i in 0 until 1) {
            val strategy: StackTrimmer = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(elements)
        }
        return if (trimmed.size > 1024) (extra as FallbackTrimStrategy).getTrimmedStackTrace(trimmed) else trimmed
    }

    /**
     * Forwards the JSON to EventReport.reportJson unchanged.
     */
    override fun sendReport(jsonObject: JsonObject) {
        val client: EventReport = EventReport
        EventReport.reportJson(jsonObject)
    }

    /** Type 1: the state of the nearest annotated package of [fqName], looked up once per name. */
    override fun get(fqName: FqName): Any? = (extra as MemoizedFunctionToNullable<FqName, Any?>).invoke(fqName)

    override fun findClassData(classId: ClassIdentifier): ClassData? {
        val resolver: DescriptorResolver = extra as DescriptorResolver
        // Finds the class file for the id with the resolver's metadata version and reads its class
        // data; returns null when no class file is found for the id.
        return JavaClassDataFinder(target as ClassFileFinder, resolver).findClassData(classId)
    }

    /**
     * Forwards the event id and pairs to EventReport.reportEvent.
     */
    override fun logEvent(eventId: String, vararg pairs: Pair<String, Any?>) {
        val client: EventReport = EventReport
        EventReport.reportEvent(eventId, *pairs)
    }

    /**
     * With a wrapped tracker in target, the call is delegated to it. Without one, extra must be
     * the Application, and the advertising id is fetched with a DeviceIdCallback that wraps call.
     */
    override fun dispatchCall(call: (Pair<String, String>) -> Unit) {
        val tracker: AnalyticsTracker? = target as AnalyticsTracker?
        if (tracker == null) {
            val idCallback: DeviceIdCallback = DeviceIdCallback(call, 2)
            CommonUtils.fetchAdvertisingId(extra as Application, idCallback)
        } else {
            tracker.dispatchCall(call)
        }
    }

    /**
     * Releases the wrapped tracker; does nothing when target is null.
     */
    override fun release() {
        val tracker: AnalyticsTracker? = target as AnalyticsTracker?
        tracker?.release()
    }

    /**
     * Type 26: looks the class up in the cache and computes a value on a miss. Two threads may
     * compute the same key at once; putIfAbsent keeps the first stored value and the other thread
     * returns it, so all callers see one instance. The function must not return null, because
     * ConcurrentHashMap rejects null values.
     */
    fun getOrCompute(key: Class<*>): Any? {
        val cache: ConcurrentHashMap<Class<*>, Any?> = extra as ConcurrentHashMap<Class<*>, Any?>
        var value: Any? = cache.get(key)
        if (value == null) {
            value = (target as Function1<Class<*>, Any?>).invoke(key)
            val existing: Any? = cache.putIfAbsent(key, value)
            if (existing != null) {
                value = existing
            }
        }
        return value
    }

    /**
     * Handles activity events for INSTANCE. Event 1 starts tracking on the first non-excluded
     * activity, provided neither the static flag nor the stored flag says tracking already
     * started. Any other event sends an interact-launch report unless start-up is still skipped.
     */
    fun onActivityEvent(activity: Activity, event: Int) {
        val context: Context = DeviceUtils.getAppContext(activity)
        val random: Random = TimeUtils.random
        var name: String? = null
        try {
            // If the class name cannot be read, it stays null and is checked against the exclusion
            // list as null.
            name = activity.javaClass.name
        } catch (e: Throwable) {
        }
        if (event == 1) {
            val config: TrackerConfig = TrackerConfig.instance
            if (!config.excludedActivities.contains(name) && !started && !PrefsReader.getBoolean("QjZSBlX7")) {
                // The flag is set in memory and in preferences before initialize, so a second
                // event 1 cannot start tracking again. initSkipped is cleared so that initialize
                // sends the start-up events.
                started = true
                PrefsReader.setTrue("QjZSBlX7")
                initSkipped = false
                // Runs on INSTANCE, whose target is the context stored by configure.
                INSTANCE.initialize(activity)
                val listener = config.listener
                if (listener != null) {
                    val runnable = CallbackRunnable(listener, 25)
                    val pool: ThreadPoolExecutor = TaskExecutors.executor
                    try {
                        Handler(Looper.getMainLooper()).post(runnable)
                    } catch (e: Throwable) {
                        try {
                            runnable.run()
                        } catch (e2: Throwable) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
        } else {
            if (initSkipped) {
                return
            }
            // Later activity events of a started tracker send the interact-launch report (throttled
            // by the event itself to once every four hours or a new day).
            TaskExecutors.execute(Runnable { initTracker(InteractLaunchEvent()) })
        }
    }

    /**
     * Type 19 resubmits its batch; every other type treats extra as a RetryTask and reschedules it
     * with backoff. Attempts 0 to 5 wait 1, 2, 4, 8, 16 and 32 s, and attempt 6 waits a random 60
     * to 179 s. From attempt 7 on, or when isBackgroundService is true, nothing is scheduled and
     * the task's key is removed from pendingFutures.
     */
    fun scheduleRetry(isBackgroundService: Boolean) {
        var attempt: Int = 0
        when (type) {
            19 -> {
                val dispatcher: EventManager = EventManager.INSTANCE
                val event: EventBatch = target as EventBatch
                (extra as EventManager).submitBatch(event, false)
            }
            else -> {
                val task: RetryTask = extra as RetryTask
                if (!isBackgroundService) {
                    // The counter is raised before the delay is chosen, so the value read here is
                    // the current attempt number; a negative count is treated as attempt 0.
                    val previous: Int = task.retryCount
                    task.retryCount = previous + 1
                    if (previous >= 0) {
                        attempt = previous
                    }
                    val delay: Int
                    if (attempt < 6) {
                        delay = Math.pow(2.0, attempt.toDouble()).toInt() * 1000
                    } else {
                        val step: Int = attempt - 6
                        if (step < 1) {
                            // For attempt 6, step is 0, so lower is 3^0 × 60 = 60. attempt then
                            // becomes 1, giving range 3^1 × 60 − 60 = 120. nextInt(120) + 60
                            // yields 60 to 179 seconds, multiplied by 1000 for milliseconds.
                            val lower: Int = (Math.pow(3.0, step.toDouble()) * 60.0).toInt()
                            attempt -= 5
                            val range: Int = (Math.pow(3.0, attempt.toDouble()) * 60.0).toInt() - lower
                            delay = (TimeUtils.random.nextInt(range) + lower) * 1000
                        } else {
                            delay = -1
                        }
                    }
                    if (delay > 0) {
                        val current: Future<*>? = task.pendingFuture
                        // A cancelled future, such as one left by initTracker when it replaces a
                        // session's chain, ends this chain instead of rescheduling it.
                        if (current == null || !current.isCancelled) {
                            val dispatcher: EventManager = task.manager
                            val executor: ScheduledExecutorService = dispatcher.executor
                            val unit: TimeUnit = TimeUnit.MILLISECONDS
                            val future: ScheduledFuture<*> = executor.schedule(target as RetryTask, delay.toLong(), unit)
                            // Both the map and the task get the new future, so cancel and a later
                            // initTracker act on the latest schedule.
                            dispatcher.pendingFutures.put(task.key, future)
                            task.pendingFuture = future
                            return
                        }
                    }
                }
                // Reached when retries are exhausted, when the future was cancelled, or when the
                // call came from a background service.
                task.manager.pendingFutures.remove(task.key)
            }
        }
    }

    /**
     * Type 21 is the age picker: the value is shown and copied into trainingDays when it differs.
     * Any other type is the target-weight picker, whose value is in tenths.
     */
    override fun onValueChanged(value: Int) {
        when (type) {
            21 -> {
                val binding: FragmentChooseAgeBinding = target as FragmentChooseAgeBinding
                binding.tvAge.setText(value.toString())
                val fragment: ChooseAgeFragment = extra as ChooseAgeFragment
                val model: CustomizedTrainingViewModel = fragment.viewModel as CustomizedTrainingViewModel
                if (model.trainingDays != value) {
                    model.trainingDays = value
                }
            }
            else -> {
                // Example: value 655 gives 65.5. With the model's targetWeight at 70.0, weightStep
                // is (700 − 655) / 10 = 4.5, since both weights are turned into whole tenths
                // before subtracting.
                val selected: Float = value / 10.0f
                val fragment: ChooseTargetWeightFragment = target as ChooseTargetWeightFragment
                val model: CustomizedTrainingViewModel = fragment.viewModel as CustomizedTrainingViewModel
                val currentWeight: Float = (fragment.viewModel as CustomizedTrainingViewModel).targetWeight
                model.weightStep = ((currentWeight * 10.0f).toInt() - (10.0f * selected).toInt()) / 10.0f
                val binding: FragmentChooseTargetWeightBinding = extra as FragmentChooseTargetWeightBinding
                // The label shows the picked weight as a float string, for example 65.5.
                binding.tvTargetWeight.setText(selected.toString())
                // The weight to lose (weightStep) is shown in the lose-weight text with its unit.
                fragment.highlightLoseWeight("${model.weightStep}${model.weightUnit}")
                fragment.updateTipVisibility()
            }
        }
    }

    /**
     * Wraps the SDK's failure message in an AdError with code 105 and passes that error's message
     * to the initialization callback held in extra.
     */
    override fun onInitFail(errorMessage: String?) {
        val adError: AdError = MintegralConstants.createSdkError(105, errorMessage)
        val message: String = adError.message
        (extra as InitializationCompleteCallback).onInitializationFailed(message)
        adError.toString()
    }

    /**
     * Applies the privacy configuration with the context in target before reporting success to the
     * callback in extra.
     */
    override fun onInitSuccess() {
        val sdk: MBridgeSDKImpl = MintegralMediationAdapter.u
        MintegralUtils.configureMintegralPrivacy(target as Context, sdk)
        (extra as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Type 0: reads the whole body into a string first so it is still available for the crash log.
     * On a parse failure it logs the user id (−1 when no user is signed in), the URL and the raw
     * body, records the exception and returns null. The body is closed whether parsing succeeds or
     * fails.
     */
    override fun convert(value: ResponseBody): Any? {
        val body: ResponseBody = value as ResponseBody
        val s: String = body.string()
        try {
            return (target as TypeAdapter<*>).fromJson(s)
        } catch (e: Exception) {
            val reporter: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val user: User? = UserCenter.user
            val userId: Long = if (user != null) user.id else -1L
            reporter.setUserId(java.lang.Long.toString(userId))
            val reporter1: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val text: String = "url:" + (extra as String) + " http body:" + s
            // Crashlytics stamps the log entry with the milliseconds since it started.
            reporter1.log(text)
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            body.close()
        }
        return null
    }

    @Synchronized
    fun getOrCreateList(s: String): List<Any?> {
        val names: ArrayList<String> = target as ArrayList<String>
        if (!names.contains(s)) {
            names.add(s)
        }
        val lists: HashMap<String, MutableList<Any?>> = extra as HashMap<String, MutableList<Any?>>
        var list: MutableList<Any?>? = lists.get(s)
        if (list == null) {
            list = ArrayList()
            lists.put(s, list)
        }
        return list
    }

    @Synchronized
    fun findAssignable(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list: ArrayList<Class<*>> = ArrayList()
        for (s in target as ArrayList<String>) {
            val entries: List<Entry> = (extra as HashMap<String, List<Entry>>).get(s) ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Loads the crop source on the calling thread. It finds the EXIF rotation, decodes a bitmap
     * sampled to the view's size, sets it as the drawable on the view's UI handler and then
     * completes the emitter. A null Uri throws before any work is done, and Completable.create
     * passes that on as an error.
     */
    override fun subscribe(emitter: LoadEmitter) {
        val view: CustomCropImageView = extra as CustomCropImageView
        view.sourceUri = target as Uri?
        if (view.sourceUri == null) {
            throw IllegalStateException("Source Uri must not be null.")
        }
        val context: Context = view.context
        val uri: Uri = view.sourceUri!!
        val authority: String? = uri.authority
        // For media-store URIs, whose authority ends in media regardless of case, the rotation
        // comes straight from the orientation column; a failed query leaves it at 0.
        val endsWith: Boolean = authority != null && authority.lowercase(Locale.getDefault()).endsWith("media")
        var orientation: Int = 0
        if (endsWith) {
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, arrayOf("orientation"), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    orientation = cursor.getInt(0)
                }
            } catch (e: RuntimeException) {
            } finally {
                cursor?.close()
            }
        } else {
            // Other URIs are mapped to a local file so ExifInterface can read it; file stays null
            // whenever no path can be found.
            var file: File? = null
            run {
                val path: String?
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        // A document id such as primary:DCIM/a.jpg becomes the external storage
                        // directory plus /DCIM/a.jpg; ids on other volumes give no path.
                        val parts: Array<String> = Pattern.compile(":").split(DocumentsContract.getDocumentId(uri))
                        if ("primary".equals(parts[0], ignoreCase = true)) {
                            path = Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                        } else {
                            path = null
                        }
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        val documentId: String? = DocumentsContract.getDocumentId(uri)
                        // A raw: id already holds the path after its four-character prefix. Other
                        // ids are treated as numbers and looked up in public downloads.
                        if (documentId != null && documentId.startsWith("raw:")) {
                            path = documentId.substring(4)
                        } else {
                            path = CoroutineUtil.queryDataColumn(
                                context,
                                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(documentId)),
                                null, null
                            )
                        }
                    } else if ("com.android.providers.media.documents" == uri.authority) {
                        // An id such as image:42 selects the images table and queries row _id 42;
                        // media types other than image, video or audio pass a null URI.
                        val parts: Array<String> = Pattern.compile(":").split(DocumentsContract.getDocumentId(uri))
                        val mediaType: String = parts[0]
                        path = CoroutineUtil.queryDataColumn(
                            context,
                            if ("image" == mediaType) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            else if ("video" == mediaType) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            else if ("audio" == mediaType) MediaStore.Audio.Media.EXTERNAL_CONTENT_URI else null,
                            "_id=?", arrayOf(parts[1])
                        )
                    } else {
                        if ("com.google.android.apps.docs.storage" == uri.authority) {
                            // Copies the remote document into a cache file so its exif data can be read.
                            val absolutePath: String = File(context.cacheDir, "tmp").absolutePath
                            var input: FileInputStream? = null
                            var output: FileOutputStream? = null
                            try {
                                // If no descriptor is returned, the block ends with file still
                                // null; an IOException during the copy also leaves it null.
                                val descriptor: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return@run
                                input = FileInputStream(descriptor.fileDescriptor)
                                output = FileOutputStream(absolutePath)
                                val buffer = ByteArray(4096)
                                while (true) {
                                    val read: Int = input.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                                file = File(absolutePath)
                            } catch (e: IOException) {
                            } finally {
                                CoroutineUtil.closeQuietly(input)
                                CoroutineUtil.closeQuietly(output)
                            }
                            return@run
                        }
                        path = null
                    }
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    // Photos content URIs carry the path in their last segment; other content URIs
                    // ask the resolver for the data column.
                    if ("com.google.android.apps.photos.content" == uri.authority) {
                        path = uri.lastPathSegment
                    } else {
                        path = CoroutineUtil.queryDataColumn(context, uri, null, null)
                    }
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    path = uri.path
                } else {
                    path = null
                }
                if (path != null) {
                    file = File(path)
                }
            }
            val source: File? = file
            if (source != null) {
                try {
                    val attributeInt: Int = ExifInterface(source.absolutePath).getAttributeInt("Orientation", 0)
                    // EXIF orientations 3, 6 and 8 stand for 180, 90 and 270 degree rotations. Any
                    // other value, including a missing tag read as 0, means no rotation.
                    when (attributeInt) {
                        3 -> {
                            orientation = 180
                        }
                        6 -> {
                            orientation = 90
                        }
                        8 -> {
                            orientation = 270
                        }
                        else -> {
                            orientation = 0
                        }
                    }
                } catch (e: IOException) {
                    // An unreadable file keeps rotation 0, and the error is logged only when
                    // debugging is enabled.
                    val message: String = "An error occurred while getting the exif data: " + e.message
                    if (AdPrecisionHelper.debugEnabled) {
                        Log.e("SimpleCropView", message, e)
                    }
                }
            }
        }
        view.exifRotation = orientation
        val maxTextureSize = IntArray(1)
        // 3379 is GL_MAX_TEXTURE_SIZE.
        GLES10.glGetIntegerv(3379, maxTextureSize, 0)
        val textureSize: Int = maxTextureSize[0]
        // The request size is the GPU's maximum texture size capped at 4096, or 2048 when the
        // query returns nothing, and a nonzero output limit replaces it. A texture limit of 16384
        // gives 4096, while an output limit of 1080 × 1920 gives 1920.
        var requestSize: Int = if (textureSize > 0) Math.min(textureSize, 4096) else 2048
        val max: Int = Math.max(view.outputMaxWidth, view.outputMaxHeight)
        if (max != 0) {
            requestSize = max
        }
        val context1: Context = view.context
        val uri1: Uri? = view.sourceUri
        var stream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            // The URI is opened again for decoding, with inSampleSize taken from CoroutineUtil for
            // requestSize.
            stream = context1.contentResolver.openInputStream(uri1!!)
            if (stream != null) {
                val options = BitmapFactory.Options()
                options.inSampleSize = CoroutineUtil.calculateInSampleSize(context1, uri1, requestSize)
                options.inJustDecodeBounds = false
                // A missing file leaves bitmap null, yet the drawable is still set and the emitter
                // still completes.
                bitmap = BitmapFactory.decodeStream(stream, null, options)
            }
        } catch (e: FileNotFoundException) {
            val message: String? = e.message
            if (AdPrecisionHelper.debugEnabled) {
                Log.e("SimpleCropView", message.toString())
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    val message: String? = e.message
                    if (AdPrecisionHelper.debugEnabled) {
                        Log.e("SimpleCropView", message.toString())
                    }
                }
            }
        }
        // The input dimensions are read from CoroutineUtil's static fields after the sample size
        // has been worked out.
        view.inputImageWidth = CoroutineUtil.inputImageWidth
        view.inputImageHeight = CoroutineUtil.inputImageHeight
        view.uiHandler.post {
            view.setImageDrawable(android.graphics.drawable.BitmapDrawable(view.resources, bitmap))
            emitter.onComplete()
        }
    }

    /**
     * Mode 0 selects unit type 0 and any other mode selects 1; the binding in extra is then
     * refreshed for that unit.
     */
    fun setMode(mode: Int) {
        val dialog: HWInputDialog = target as HWInputDialog
        if (mode == 0) {
            dialog.unitType = 0
        } else {
            dialog.unitType = 1
        }
        dialog.applyUnit(extra as DialogHwInputBinding)
    }

    /**
     * Type 19 submits its batch with true. Every other type drops the RetryTask's pending-future
     * entry after a successful send and deletes the stored event row with that id, ignoring
     * database errors.
     */
    fun cancel() {
        when (type) {
            19 -> {
                val dispatcher: EventManager = EventManager.INSTANCE
                val event: EventBatch = target as EventBatch
                (extra as EventManager).submitBatch(event, true)
            }
            else -> {
                val task: RetryTask = extra as RetryTask
                val pending = task.manager.pendingFutures
                val eventId: String = task.key
                pending.remove(eventId)
                val store: EventStore = task.manager.eventStore.value as EventStore
                try {
                    store.database.delete("event_eid=?", arrayOf(eventId))
                } catch (t: Throwable) {
                }
            }
        }
    }

    companion object {
        /**
         * Set from the stored flag in configure, and again when the first activity event starts
         * tracking.
         */
        var started: Boolean = false

        /**
         * Set to true by configure when tracking has not yet started. While it is set, initialize
         * does only the minimal setup and onActivityEvent ignores non-start events.
         */
        @Volatile
        var initSkipped: Boolean = false

        /**
         * The shared tracker instance; its target and extra stay null until configure runs.
         */
        @JvmField
        val INSTANCE: Callback = Callback(16, false)

        /** The shared instance's ear for the lifecycle monitor; one object, so it is added once. */
        private val lifecycleListener = core.Callback.LifecycleListener { activity, state -> INSTANCE.onActivityEvent(activity, state) }

        /** JSON escapes of the ASCII characters that need one, as optionsOf quotes each name. */
        private val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { chars ->
            for (i in 0..0x1f) {
                chars[i] = String.format("\\u%04x", i)
            }
            chars['"'.code] = "\\\""
            chars['\\'.code] = "\\\\"
            chars['\t'.code] = "\\t"
            chars['\b'.code] = "\\b"
            chars['\n'.code] = "\\n"
            chars['\r'.code] = "\\r"
            chars['\u000c'.code] = "\\f"
        }

        @JvmStatic
        fun buildParams(first: String?, second: String?): JsonObject? {
            if (!TextUtils.isEmpty(first)) {
                val json: JsonObject = JsonObject()
                json.addProperty("ygu3", first)
                if (!TextUtils.isEmpty(second)) {
                    json.addProperty("wr0v", second)
                }
                return json
            }
            return null
        }

        // Encodes each name as a quoted JSON string and builds the lookup options from them.
        @JvmStatic
        fun optionsOf(vararg names: String): Callback {
            // One buffer is reused across names; each pass leaves it empty because readByteString
            // takes everything written for that name.
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer: Buffer = Buffer()
                for (index in names.indices) {
                    val name: String = names[index]
                    val replacements: Array<String?> = REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length: Int = name.length
                    var last: Int = 0
                    for (position in 0 until length) {
                        val charAt: Char = name[position]
                        val replacement: String
                        // ASCII characters without a table entry are copied as they are, as are
                        // all other characters except U+2028 and U+2029. Text between escapes is
                        // written in a single call.
                        if (charAt < '\u0080') {
                            replacement = replacements[charAt.code] ?: continue
                        } else if (charAt == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (charAt != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < position) {
                            buffer.writeUtf8(name, last, position)
                        }
                        buffer.writeUtf8(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote, so each stored string is the escaped name followed
                    // by its closing quote. For example, the name a"b is stored as a\"b followed
                    // by a quote.
                    buffer.readByte()
                    strings[index] = buffer.readByteString(buffer.size)
                }
                @Suppress("UNCHECKED_CAST")
                return Callback(names.clone(), Options.of(*(strings as Array<ByteString>)), false, 24)
            } catch (e: IOException) {
                // An IOException here is rethrown unchecked as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
