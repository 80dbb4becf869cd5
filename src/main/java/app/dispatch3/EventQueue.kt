/*
 * Lets one class stand in for many unrelated callback interfaces: Glide transitions and
 * transcoding, Retrofit conversion, Play services Task listeners, Kotlin reflection class lookup,
 * permission results, SDK startup and Facebook media view events. Every constructor sets an
 * integer kind, and most also set a single untyped target. Each method casts target to the type
 * its own behaviour needs, so an instance works only for the methods that match the object it was
 * built with; otherwise the cast fails at runtime. Only dispatchClick, onDenied and onGranted
 * branch on kind; the other methods rely only on target. The Task listener methods share one latch
 * with a count of 1, so whichever of success, failure or cancel arrives first releases any waiting
 * thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch3

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import retrofit2.Converter
import com.bumptech.glide.load.DataSource
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.draratia.StepApp
import com.draratia.firebase.FirebaseHelper
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateGuidActivity
import com.draratia.ui.activity.permission.StepPermissionGuideActivity
import com.draratia.ui.dialog.HealthPerDialog
import com.draratia.ui.dialog.PermissionAlarmDialog
import com.draratia.ui.dialog.PermissionAlarmSettingsDialog
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as FragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as FragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.util.Optional
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as JavaFragment
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as JvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import okhttp3.ResponseBody
import org.json.JSONObject
import permission.PermissionCallback
import permission.PermissionRequestListener
import app.prefs.AppPrefs
import com.bumptech.glide.Registry
import sdk.SdkCallback
import sdkinit.SdkInitializer
import shared.HealthPermissionChanged
import app.events.ActivityNavigator
import startup.StartupListener
import app.storage.MmkvHolder

/**
 * Shared implementation of several callbacks; [kind] selects which behaviour an instance has.
 */
class EventQueue : Converter<ResponseBody, Optional<*>>, Continuation<Any?, Any?>, ClassDataFinder,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ResourceTranscoder<Bitmap, BitmapDrawable>, StartupListener,
    PermissionRequestListener, PermissionCallback,
    TransitionFactory<Drawable>, MediaViewListener {

    /**
     * Picks the branch in dispatchClick, onDenied and onGranted, and decides what the single-int
     * constructor creates; some constructors fix it, for example 12 for a binary class, 5 and 4
     * for the two package-fragment providers, and 28 for a field.
     */
    @JvmField
    val kind: Int

    /**
     * The one object every method reads. Within this class, only build() writes it after
     * construction, using it to cache its transition.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, which is the state build() expects so it can create its cross-fade on
     * the first call.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(binaryClass: JvmBinaryClass) {
        kind = 12
        target = binaryClass
    }

    /**
     * General form: the caller chooses kind and passes whatever that kind's methods will cast,
     * such as Resources for transcode, a Callable for then, or a function for the default grant
     * branch.
     */
    constructor(file: Any?, kind: Int) {
        this.kind = kind
        target = file
    }

    constructor(packageFragmentProvider: FragmentProvider) {
        kind = 5
        target = packageFragmentProvider
    }

    constructor(packageFragmentProvider: LazyJavaPackageFragmentProvider) {
        kind = 4
        target = packageFragmentProvider
    }

    /**
     * Setting access once here lets later reflective reads or writes of a non-public field skip
     * the access check.
     */
    constructor(field: Field) {
        kind = 28
        target = field
        field.isAccessible = true
    }

    /**
     * Kind 17 gets a fresh Glide Registry; every other kind gets a latch counted from 1, which
     * onSuccess, onFailure and onCanceled count down.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            17 -> Registry()
            else -> CountDownLatch(1)
        }
    }

    /**
     * Ignores the finished task and its result and runs the stored Callable instead; its return
     * value becomes the continuation's result, and an exception from call() makes the continuation
     * task fail.
     */
    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    override fun build(source: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        // Images served from the memory cache appear without animation; all others share one
        // 300 ms cross-fade, created on first use.
        if (source == DataSource.MEMORY_CACHE) {
            return NoTransition.get()
        }
        // The cached transition lives in target, so this caching works only for instances whose
        // target started out null.
        if (target == null) {
            target = DrawableCrossFadeTransition(300, false)
        }
        return target as DrawableCrossFadeTransition
    }

    /**
     * target must be the Resources used to build the drawable; the Options are not consulted.
     */
    override fun transcode(y1: Resource<Bitmap>, g1: Options): Resource<BitmapDrawable>? {
        // The bitmap is wrapped in a drawable only when it is first read.
        return LazyBitmapDrawableResource.obtain(target as Resources, y1)
    }

    /**
     * Does nothing if the initializer holds no callback yet, and nothing here retries later. When
     * a callback exists, app-event auto-logging is enabled before the Facebook SDK is fully
     * initialized, and Firebase is then initialized with the callback's app.
     */
    override fun enableTracking() {
        val callback = (target as SdkInitializer).callback as SdkCallback?
        if (callback != null) {
            com.facebook.UserSettingsManager.setAutoLogAppEventsEnabled(true)
            com.facebook.FacebookSdk.fullyInitialize()
            FirebaseHelper.init(callback.app as StepApp)
        }
    }

    /**
     * Kind 19 starts a measurement on the heart-rate screen. Kind 20 opens the heart-rate screen
     * marked as opened from the guide, then finishes the guide so it is removed from the back
     * stack.
     */
    fun dispatchClick() {
        when (kind) {
            19 -> {
                val heartRateActivity = target as HeartRateActivity
                heartRateActivity.startMeasure()
            }
            20 -> {
                val heartRateGuideActivity = target as HeartRateGuidActivity
                HeartRateActivity.start(
                    heartRateGuideActivity,
                    HeartRateActivity.OpenFrom.GUID
                )
                // Finishing after start keeps the guide context valid while the new screen is
                // launched.
                heartRateGuideActivity.finish()
            }

            // The other kind, XPopup's image viewer save button, is in EventQueueLibraryCopies.kt.
            else -> {}
        }
    }

    /**
     * Delegates to a wrapped converter; a null result becomes Optional.empty() instead of null.
     */
    override fun convert(value: ResponseBody): Optional<*> {
        return Optional.ofNullable((target as Converter<ResponseBody, Any>).convert(value))
    }

    /**
     * Collects the provider's fragments for the class's package and asks each deserialized
     * fragment in turn. The first non-null ClassData wins, and fragments of any other type are
     * skipped.
     */
    override fun findClassData(classId: ClassIdentifier): ClassData? {
        val packageName = classId.packageFqName
        val fragments = PackageFragmentProviderKt.packageFragments(target as FragmentProvider, packageName) as List<FragmentDescriptor>
        fragments.forEach {
            if (it is DeserializedPackageFragment) {
                val classData = (it as DeserializedPackageFragment).classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null  // Return null if no match is found after the loop completes
    }

    /**
     * Nested classes resolve by recursion. For C nested in B nested in A, the call descends to A,
     * finds B among A's inner classes by simple name, then finds C inside B. Top-level classes go
     * through the package fragment of their parent name. Returns null if the outer class fails to
     * resolve, if the classifier found is not a class, or if there is no name or no fragment.
     */
    fun resolveClassDescriptor(javaClass: ReflectJavaClass): ClassSymbol? {
        val fqName = javaClass.fqName
        if (fqName != null) {
            LightClassOriginKind.values()
        }
        val outer: ReflectJavaClass? = javaClass.outerClass
        if (outer != null) {
            val classDescriptor = resolveClassDescriptor(outer)
            val scope = classDescriptor?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
            return if (classifier is ClassSymbol) classifier else null
        }
        if (fqName != null) {
            // For a top-level class such as p.q.Foo, the parent is the package p.q.
            val parentName = fqName.parent()
            val fragments = (target as LazyJavaPackageFragmentProvider).getPackageFragments(parentName)

            // Only the first fragment is consulted; an empty list yields null.
            val fragment = fragments.firstOrNull() as JavaFragment?
            return fragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
        }
        return null
    }

    /**
     * Kind 9 handles the health permission, 10 the exact-alarm dialog, 11 the exact-alarm settings
     * dialog, and any other kind the notification permission.
     */
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        when (kind) {
            9 -> {
                PermissionReportHelper.permissionChangeReport("Health", false)
                // Compares the stored flag from the previous denial with this one before
                // overwriting it below. So the first denial with never set only records it, and
                // the second such denial opens the guide screen.
                if (AppPrefs.isNeverDeniedStepPermission && never) {
                    ActivityNavigator.startActivity(
                        target as HealthPerDialog,
                        StepPermissionGuideActivity::class
                    )
                }
                AppPrefs.isNeverDeniedStepPermission = never
                val event = HealthPermissionChanged()
                // Posts under the event's class name, the key listeners for
                // HealthPermissionChanged use; grant and denial post the same event.
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                val name = HealthPermissionChanged::class.java.name
                core.postEvent(event, name)
            }

            10 -> {
                val per = target as PermissionAlarmDialog
                // When never is true, the user is sent straight to the exact-alarm settings page.
                if (never) {
                    com.google.firebase.messaging.PermissionRequestBuilder.startPermissionActivity(
                        per.requireContext(),
                        "android.permission.SCHEDULE_EXACT_ALARM"
                    )
                }
                PermissionReportHelper.permissionChangeReport("Clock", false)
                // Dismisses before calling onResult; onGranted calls onResult first and then
                // dismisses.
                per.dismiss()
                per.onResult?.invoke()
            }
            11 -> {
                val settingsDialog = target as PermissionAlarmSettingsDialog
                if (never) {
                    com.google.firebase.messaging.PermissionRequestBuilder.startPermissionActivity(
                        settingsDialog.requireContext(),
                        "android.permission.SCHEDULE_EXACT_ALARM"
                    )
                }
                PermissionReportHelper.permissionChangeReport("Clock", false)
            }

            else -> {
                // Falls back to the default MMKV if the holder has none. Any exception is printed
                // and swallowed so the report below still runs.
                try {
                    var kv = MmkvHolder.mmkv
                    if (kv == null) {
                        kv = MMKV.defaultMMKV()
                    }
                    kv.encode("goToNotificationSetting_never", never)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                PermissionReportHelper.permissionChangeReport("NoticeAllow", false)
            }
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        when (kind) {
            9 -> {
                EventReport.reportHealthPermissionsEnabled()
                val event = HealthPermissionChanged()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                val name = HealthPermissionChanged::class.java.name
                core.postEvent(event, name)
                // Step counting is registered only after listeners have been told of the change.
                StepCountControl.control.register()
                PermissionReportHelper.permissionChangeReport("Health", true)
            }

            10 -> {
                val per = target as PermissionAlarmDialog
                per.onResult?.invoke()
                per.dismiss()
                EventReport.logEvent("ClockPermission_Opened")
                PermissionReportHelper.permissionChangeReport("Clock", true)
            }
            // Unlike kind 10, this kind has no result callback to run.
            11 -> {
                val settingsDialog = target as PermissionAlarmSettingsDialog
                settingsDialog.dismiss()
                EventReport.logEvent("ClockPermission_Opened")
                PermissionReportHelper.permissionChangeReport("Clock", true)
            }

            else -> {
                // For the default kind, target must be a function; it runs after the grant is
                // reported.
                PermissionReportHelper.permissionChangeReport("NoticeAllow", true)
                (target as () -> Any?).invoke()
            }
        }
    }

    /**
     * Any Task outcome counts down the same latch from 1 to 0, releasing waiters; further
     * countDown calls on a zero latch have no effect.
     */
    override fun onSuccess(p0: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(error: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Only completion is forwarded; if the ad's stored value is null, the event is dropped.
     */
    override fun onComplete(view: MediaView) {
        val facebookRtbNativeAd = target as FacebookRtbNativeAd
        val w: MediationNativeAdCallback? = facebookRtbNativeAd.w
        if (w != null) {
            w.onVideoComplete()
        }
    }

    /**
     * The remaining media view events are ignored.
     */
    override fun onEnterFullscreen(mediaView: MediaView?) {
    }

    override fun onExitFullscreen(mediaView: MediaView?) {
    }

    override fun onPause(mediaView: MediaView?) {
    }

    override fun onPlay(mediaView: MediaView?) {
    }

    override fun onVolumeChange(p0: MediaView?, p1: Float) {
    }

    override fun onFullscreenBackground(mediaView: MediaView?) {
    }

    override fun onFullscreenForeground(mediaView: MediaView?) {
    }

    /**
     * Cancellation releases waiters just as success and failure do, so a waiter cannot tell the
     * three outcomes apart from the latch alone.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }
}
