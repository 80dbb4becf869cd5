/*
 * Holds five untyped slots whose meaning depends on how the instance was set up, and each method
 * casts them to the types its role expects. In one setup it acts as a selection listener that
 * forwards to stored lambdas and refreshes ads in an adapter. Other setups build a
 * DefaultScheduler from five providers, or assemble a Retrofit client from a platform, an OkHttp
 * client, a base URL and factory lists. Still others hold video cache directories under a root
 * path, a serializer check map, a data-collection switch, event scheduling parts or a persisted
 * topic queue. A method called on an instance set up for a different role fails its casts, so
 * callers must use only the methods that match the constructor or factory they chose. Cache
 * cleanup reads the four directory getters, which create their subdirectories lazily and remember
 * each path in its slot.
 */
package app.video.cache

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import android.os.SystemClock
import app.dispatch3.PlatformDefaults
import app.exposure.FileGroup
import app.exposure.SelectionListener
import app.format.StringHelpers
import app.serialization.SerializerModule
import app.video.download.DownloadManager
import app.video.download.DownloadTask
import app.video.load.VideoLoadTask
import app.widget.WidgetAdapter
import com.google.android.datatransport.Encoding as PayloadEncoding
import com.google.android.datatransport.Event as TransportEvent
import com.google.android.datatransport.Transformer as PayloadTransformer
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Factory as InstanceFactory
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.Scheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.FirebaseApp as AppInstance
import javax.inject.Provider as InstanceProvider
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as ArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue as NestedAnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import retrofit2.Converter.Factory as ConverterFactory
import retrofit2.Retrofit as RestClient
import com.draratia.ui.adapter.BaseDataAdapter
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * 多用途持有类：五个字段按不同用途存放不同类型的对象。
 */
class ExposureCoroutine : SelectionListener, InstanceFactory<DefaultScheduler>, SerializerModule {
    /**
     * The slots are typed Any? so one class can play every role. The type each slot holds is fixed
     * only by the assignments and by the casts in the methods that read it.
     */
    var rewardDir: Any? = null
    var rootDir: Any? = null
    var brandDir: Any? = null
    var splashDir: Any? = null
    var defaultDir: Any? = null

    /**
     * Assigns the slots exactly as passed, and the caller picks the role by what goes in each
     * position. For example, it can take five providers before get(), or a root path in rootDir
     * with the other four null for the cache getters.
     */
    constructor(rewardDir: Any?, rootDir: Any?, brandDir: Any?, splashDir: Any?, defaultDir: Any?) {
        this.rewardDir = rewardDir
        this.rootDir = rootDir
        this.brandDir = brandDir
        this.splashDir = splashDir
        this.defaultDir = defaultDir
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 5 sets up the Retrofit-builder role: the platform goes in rewardDir, an empty
            // converter list in splashDir and an empty call-adapter list in defaultDir. rootDir
            // stays null, so buildRetrofit falls back to a new OkHttpClient, and brandDir stays
            // null until setBaseUrl runs.
            5 -> {
                val platform = PlatformDefaults.CURRENT
                this.splashDir = ArrayList<Any?>()
                this.defaultDir = ArrayList<Any?>()
                this.rewardDir = platform
            }
            else -> {
                // Any other kind only leaves three empty lists, in rewardDir, splashDir and
                // defaultDir.
                this.rewardDir = ArrayList<Any?>()
                this.splashDir = ArrayList<Any?>()
                this.defaultDir = ArrayList<Any?>()
            }
        }
    }

    /**
     * Leaves every slot null, for factories such as loadTopicQueue that fill the slots themselves.
     */
    constructor()

    /**
     * Forwarding is skipped when the slot is null; a non-null slot must be a lambda of this exact
     * shape.
     */
    override fun onItemChanged(start: Int, end: Int, selectionType: Boolean) {
        (defaultDir as ((Int, Int, Boolean) -> Unit)?)?.invoke(start, end, selectionType)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        (splashDir as ((Boolean) -> Unit)?)?.invoke(visible)
    }

    /**
     * Items go to the rewardDir lambda first and are then treated as adapter positions. Each
     * element must be a Number, rootDir must hold the adapter and brandDir the RecyclerView.
     */
    override fun onListUpdated(items: ArrayList<*>, receiveNotify: Boolean) {
        (rewardDir as ((ArrayList<*>) -> Unit)?)?.invoke(items)
        val adapter = rootDir as BaseDataAdapter<*, *>
        //通知刷新
        if (adapter.adEnabled && (receiveNotify || adapter.isNestedScroll || adapter is WidgetAdapter)) {
            // Ads are refreshed only when the adapter has ads enabled and one more condition
            // holds: the caller asked for a notify, the adapter scrolls nested, or it is a
            // WidgetAdapter. In that case each position is passed to showAdIfVisible.
            for (index in items) {
                BaseDataAdapter.showAdIfVisible(adapter, (index as Number).toInt(), brandDir as RecyclerView)
            }
        }
    }

    /**
     * Every call resolves all five providers again and builds a new scheduler, so whether any
     * parts are shared depends on what the providers return.
     */
    override fun get(): DefaultScheduler {
        return DefaultScheduler(
            (rewardDir as InstanceProvider<*>).get() as Executor,
            (rootDir as InstanceProvider<*>).get() as BackendRegistry,
            (brandDir as InstanceProvider<*>).get() as WorkScheduler,
            (splashDir as InstanceProvider<*>).get() as EventStore,
            (defaultDir as InstanceProvider<*>).get() as SynchronizationGuard,
        )
    }
    /**
     * The directory is created on the first call and its path is kept in defaultDir. Later calls
     * return that path without checking that it still exists. rootDir must hold the root path as a
     * String.
     */
    fun getDefaultVideoDir(): String? {
        //建子目录
        if (defaultDir == null) {
            //通用视频存储目录
            defaultDir = StringHelpers.appendTwoStrings(
                StringBuilder().append(rootDir as String),
                File.separator ,
                VIDEO_DEFAULT,
            )
            // mkdirs also creates any missing parent directories, including the root itself.
            val f = File(defaultDir as String)
            if (!f.exists()) {
                f.mkdirs()
            }
        }

        return defaultDir as String
    }
    /**
     * Uses the same lazy build as the default directory, under the reward subdirectory name, and
     * keeps the path in rewardDir.
     */
    fun getRewardVideoDir(): String? {
        //建子目录
        if (rewardDir == null) {
            //奖励全屏视频存储目录
            rewardDir = StringHelpers.appendTwoStrings(
                StringBuilder().append(rootDir as String),
                File.separator,
                VIDEO_REWARD_FULL,
            )
            val file = File(rewardDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        return rewardDir as String
    }
    /**
     * Uses the same lazy build under the splash subdirectory name and keeps the path in splashDir.
     */
    fun getSplashVideoDir(): String? {
        //建子目录
        if (splashDir == null) {
            //开屏视频目录
            splashDir = StringHelpers.appendTwoStrings(
                StringBuilder().append(rootDir as String),
                File.separator,
                VIDEO_SPLASH,
            )
            val f = File(splashDir as String)
            if (!f.exists()) {
                f.mkdirs()
            }
        }
        return splashDir as String
    }
    /**
     * A null factory is rejected before it reaches the list. Factories keep the order they were
     * added in, and buildRetrofit passes them on in that order.
     */
    fun addConverterFactory(factory: ConverterFactory?) {
        (splashDir as ArrayList<ConverterFactory>).add(factory ?: throw NullPointerException("factory == null"))
    }
    fun setBaseUrl(baseUrl: String) {
        // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
        // URL.
        val httpUrl = baseUrl.toHttpUrl()
        Objects.requireNonNull(httpUrl, "baseUrl == null")
        val pathSegments = httpUrl.pathSegments
        // The URL must end with a slash. A path of /api/ splits into "api" and an empty last
        // segment and passes, while /api ends with "api" and is rejected.
        if ("" != pathSegments.get(pathSegments.size - 1)) {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }
        // The parsed HttpUrl is stored rather than the string, and buildRetrofit reads it from
        // brandDir.
        brandDir = httpUrl
    }
    fun buildRetrofit(): RestClient {
        // setBaseUrl must run before building; if brandDir is still null, the build stops here.
        if (brandDir == null) {
            throw IllegalStateException("Base URL required.")
        }

        // A null rootDir gives a fresh OkHttpClient for this build only.
        val callFactory: OkHttpClient = rootDir as OkHttpClient? ?: OkHttpClient()

        // rewardDir must hold the platform, which the kind-5 constructor places there.
        val callbackExecutor: Executor? = (rewardDir as PlatformDefaults).defaultCallbackExecutor()

        // The builder puts the caller-added call adapters first, then the platform's future and
        // default adapters (the default one bound to the callback executor); converters go
        // built-in first, then the caller's, then the Optional converter last. It copies both
        // lists, so later addConverterFactory calls do not affect a client that is already built.
        val builder = RestClient.Builder().client(callFactory).baseUrl(brandDir as HttpUrl)
        (defaultDir as ArrayList<CallAdapterFactory>).forEach { builder.addCallAdapterFactory(it) }
        (splashDir as ArrayList<ConverterFactory>).forEach { builder.addConverterFactory(it) }
        // When the platform supplies no executor, the builder keeps its own default.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor)
        }
        return builder.build()
    }

    override fun validateTypeArguments(
        kClass: KClass<*>,
        typeArgumentsSerializers: List<*>,
    ) {
        // A non-null entry for the class in the rewardDir map rejects the type. An absent class or
        // a null value passes, and the argument serializers are not inspected.
        if ((rewardDir as Map<*, *>).get(kClass) != null) {
            throw ClassCastException()
        }
    }

    // 优先使用显式设置的开关，否则读取默认配置
    @Synchronized
    fun isDataCollectionEnabled(): Boolean {
        // splashDir holds the explicit Boolean switch; null means no switch was set.
        val override = splashDir as Boolean?
        var enabled: Boolean
        if (override != null) {
            enabled = override
        } else {
            enabled = false
            try {
                // If the app instance throws IllegalStateException, the method reports false.
                enabled = (rewardDir as AppInstance).isDataCollectionDefaultEnabled()
            } catch (e: IllegalStateException) {
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        return enabled
    }

    fun schedule(event: TransportEvent<*>, callback: ScheduleCallback) {
        // In this role, rewardDir holds the base transport context, rootDir the transport name,
        // splashDir the payload transformer, brandDir the encoding and defaultDir the scheduler.
        val transportContext: TransportContext = rewardDir as TransportContext
        val transportName = rootDir as String
        @Suppress("UNCHECKED_CAST")
        val transformer = splashDir as PayloadTransformer<Any?, ByteArray>?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        val encoding = brandDir as PayloadEncoding
        val scheduler = defaultDir as Scheduler
        // The scheduler receives the context with the event's own priority set on it.
        val prioritizedContext: TransportContext = transportContext.withPriority(event.priority)
        // Both timestamps are taken when schedule is called (wall clock and uptime), not when
        // the event is delivered.
        val builder = EventInternal.builder()
            .setEventMillis(System.currentTimeMillis())
            .setUptimeMillis(SystemClock.elapsedRealtime())
            .setTransportName(transportName)
            .setEncodedPayload(EncodedPayload(encoding, transformer.apply(event.payload)))
            .setCode(null)
        // The payload bytes come from the transformer under the stored encoding, and the event
        // code is left null. The uptime value comes from elapsedRealtime, which also counts time
        // spent in deep sleep.
        val internalEvent: EventInternal = builder.build()
        scheduler.schedule(prioritizedContext, internalEvent, callback)
    }

    // 清理超出数量上限的缓存视频，正在使用的文件不删除
    @Synchronized
    fun deleteUnusedVideos() {
        // In-use paths are gathered lazily: at most once per cleanup, and only if some group is at
        // or over its limit.
        var inUsePaths: Set<String>? = null
        for (group in getCacheDirs()) {
            val files = group.files
            // A group is trimmed once it holds at least maxCount files; a null listing is skipped.
            if (files != null && files.size >= group.maxCount) {
                if (inUsePaths == null) {
                    inUsePaths = getInUsePaths()
                }
                // The newest maxCount - 2 files are kept. With maxCount 5 and 7 files, index is 3,
                // so after sorting, files 3 to 6 are deleted unless in use, leaving the 3 newest.
                // A maxCount of 1 gives -1, which is clamped to 0, so every unused file in that
                // group is deleted.
                var index = group.maxCount - 2
                if (index < 0) {
                    index = 0
                }
                val groupFiles = group.files
                if (index < 0 || groupFiles == null) {
                    continue
                }
                // An error while sorting or deleting stops work on that group only; later groups
                // are still processed.
                try {
                    if (groupFiles.size > index) {
                        // Arrays.asList is backed by the array, so the sort reorders groupFiles in
                        // place.
                        val list = Arrays.asList(*groupFiles)
                        // Newest first, so the oldest files are the ones past the kept range.
                        Collections.sort(list, compareByDescending<File> { it.lastModified() })
                        while (index < list.size) {
                            // Files used by running load or download tasks are kept even past the
                            // limit, so a group can stay above its limit.
                            if (!inUsePaths.contains(list[index].absolutePath)) {
                                list[index].delete()
                            }
                            index++
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Listing the groups also creates any missing directory, because each getter builds its
     * subdirectory on first use. The order is reward, splash, brand, default, each paired with its
     * own limit.
     */
    fun getCacheDirs(): ArrayList<FileGroup> {
        val list = ArrayList<FileGroup>()
        val rewardFiles = File(getRewardVideoDir()).listFiles()
        // listFiles returns null when the path is not a readable directory, and the group then
        // carries null files.
        list.add(FileGroup(rewardFiles, FileGroup.MAX_REWARD))
        val splashFiles = File(getSplashVideoDir()).listFiles()
        list.add(FileGroup(splashFiles, FileGroup.MAX_SPLASH))
        // The brand directory is built inline the same way as the others, with its path cached in
        // brandDir.
        if (brandDir == null) {
            //品牌视频目录
            brandDir = StringHelpers.appendTwoStrings(
                StringBuilder().append(rootDir as String),
                File.separator,
                VIDEO_BRAND,
            )
            val f = File(brandDir as String)
            if (!f.exists()) {
                f.mkdirs()
            }
        }
        val brandFiles = File(brandDir as String).listFiles()
        list.add(FileGroup(brandFiles, FileGroup.MAX_BRAND))
        val defaultFiles = File(getDefaultVideoDir()).listFiles()
        list.add(FileGroup(defaultFiles, FileGroup.MAX_DEFAULT))
        return list
    }

    /** Tells the holder that an ad preload is starting: the cached videos beyond their limits go first. */
    fun onPreload() {
        // Cleanup is synchronized on this instance, so concurrent preloads trim one after another.
        deleteUnusedVideos()
    }

    companion object {
        /**
         * Subdirectory names under the root path, one for each video group.
         */
        private const val VIDEO_DEFAULT = "video_default"
        private const val VIDEO_REWARD_FULL = "video_reward_full"
        private const val VIDEO_SPLASH = "video_splash"
        private const val VIDEO_BRAND = "video_brand"

        // 收集正在使用中的视频缓存文件路径
        @JvmStatic
        fun getInUsePaths(): HashSet<String> {
            // Both the finished cache file and the temp file of each task's material are
            // protected, for running load tasks and for download tasks alike. Null tasks and tasks
            // without material add nothing.
            val inUsePaths = HashSet<String>()
            for (audioPlayback in VideoLoadTask.runningTasks.values as Collection<VideoLoadTask?>){
                if(audioPlayback!=null){
                    val videoPlayback = audioPlayback.material
                    if(videoPlayback!=null){
                        inUsePaths.add(videoPlayback.cacheFile().absolutePath)
                        inUsePaths.add(videoPlayback.tempFile().absolutePath)
                    }
                }
            }
            for (audioPlayback in DownloadManager.tasks.values as Collection<DownloadTask?>){
                if(audioPlayback!=null){
                    val videoPlayback = audioPlayback.material
                    if(videoPlayback!=null){
                        inUsePaths.add(videoPlayback.cacheFile().absolutePath)
                        inUsePaths.add(videoPlayback.tempFile().absolutePath)
                    }
                }
            }
            return inUsePaths
        }

        @JvmStatic
        fun loadTopicQueue(sharedPreferences: SharedPreferences, scheduledThreadPoolExecutor: ScheduledThreadPoolExecutor): ExposureCoroutine {
            // Builds the topic-queue role: splashDir holds the deque, rewardDir the preferences,
            // rootDir the key, brandDir the separator and defaultDir the executor.
            val queue = ExposureCoroutine()
            queue.splashDir = ArrayDeque<String>()
            queue.rewardDir = sharedPreferences
            queue.rootDir = "topic_operation_queue"
            queue.brandDir = ","
            queue.defaultDir = scheduledThreadPoolExecutor
            //同步
            synchronized(queue.splashDir as ArrayDeque<String>) {
                (queue.splashDir as ArrayDeque<String>).clear()
                // A missing key reads as an empty string, which loads nothing.
                val storedTopicOperations: String = (queue.rewardDir as SharedPreferences).getString(queue.rootDir as String, "")?:""
                // Entries are loaded only when the stored string contains the separator, so a
                // stored value with no comma in it loads nothing.
                if (!TextUtils.isEmpty(storedTopicOperations)
                    &&storedTopicOperations.contains(queue.brandDir as String)) {
                    // For example, a stored "a,,b," splits into "a", "", "b" and "", and only "a"
                    // and "b" are queued, in stored order.
                    val topicOperations: Array<String> = storedTopicOperations.split(queue.brandDir as String).toTypedArray()
                    if (topicOperations.isNotEmpty()) {
                        for (topicOperation: String in topicOperations) {
                            if (!TextUtils.isEmpty(topicOperation)) {
                                (queue.splashDir as ArrayDeque<String>).add(topicOperation)
                            }
                        }
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                }
            }
            // The executor in defaultDir is only stored here; loading does not use it.
            return queue
        }
    }
}
