// Kinds of androidx.camera.core.processing.MotionTrackTask kept out of the build: copies of library-private internals
// (CameraX processors, audio streams, WebView start-up, WorkManager updater, the Facebook SDK's in-app
// purchase logging, ad SDK tasks) that nothing in the app creates; they call members those libraries
// keep private or shrunk. Moved here unchanged from MotionTrackTask.kt.
package androidx.camera.core.processing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsSession
import androidx.camera.core.ImageProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import billing.BillingClientWrapper
import billing.BillingInvocationHandler
import billing.BillingRunnable
import billing.CollectionKind
import billing.GcsFileSuccessItem
import billing.ReflectionBillingClient
import billing.ReflectionBillingClientWithParams
import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0_2
import com.applovin.impl.q4_2
import com.applovin.impl.r4
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.x7_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1vSDK
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.project.baseres.util.AnimUtils
import com.draratia.databinding.LayoutMotionTrackControlBinding
import com.draratia.ui.activity.track.LockUiTask
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.TrackDispatchAction
import com.draratia.ui.viewmodel.TrackViewModel
import app.events.AppUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Timer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Runnable that dispatches on type to one of many fixed actions, passing target, first and second
 * cast to the types that action needs; a mismatched type throws ClassCastException when run.
 */
private class MotionTrackTaskLibraryCopies(proxy: Any?, method: Any?, type: Int, arg: Any?) : Runnable {
  @JvmField val target: Any?
  @JvmField val first: Any?
  @JvmField val type: Int
  @JvmField val second: Any?
  init{
    this.target = proxy
    this.first = method
    this.type = type
    this.second = arg
  }

  /**
   * Secondary constructor takes the runnable before the type and stores it as first, so callers
   * with this argument order still land in the same fields.
   */
  constructor(proxy: Any?, arg: Any?, runnable: Runnable?, type: Int) : this(proxy, runnable, type, arg)

  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (type) {
      0 -> DefaultSurfaceProcessor.m(target as DefaultSurfaceProcessor, first as Runnable, second as Runnable)
      1 -> InternalImageProcessor.b(target as InternalImageProcessor, first as ImageProcessor.Request, second as CallbackToFutureAdapter.Completer<ImageProcessor.Response>)
      2 -> SurfaceProcessorNode.a(target as SurfaceProcessorNode, first as SurfaceEdge, second as Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge>)
      3 -> DualSurfaceProcessor.a(target as DualSurfaceProcessor, first as Runnable, second as Runnable)
      4 -> AudioSource.b(target as AudioSource, first as Executor, second as AudioSource.AudioSourceCallback)
      5 -> BufferedAudioStream.e(target as BufferedAudioStream, first as AudioStream.AudioStreamCallback, second as Executor)
      6 -> WebViewCompat.b(target as WebViewStartUpConfig, first as WebViewCompat.WebViewStartUpCallback, second as Context)
      7 -> WorkerUpdater.b(target as SettableFuture<ListenableWorker.Result?>, first as WorkManagerImpl, second as WorkRequest)
      10 -> {
        val wrapperRef = target as Ref.ObjectRef<*>
        val version = first as InAppPurchaseUtils.BillingClientVersion
        val context = second as Context
        // Skipped entirely while the crash handler has this class blocked; any throwable from the
        // query is handed to the handler instead of propagating.
        if (!CrashShieldHandler.isObjectCrashing(GcsFileSuccessItem::class.java)) {
          try {
            (wrapperRef.element as BillingClientWrapper).queryPurchases(
              InAppPurchaseUtils.IAPProductType.SUBS,
              BillingRunnable(version, context, 1)
            )
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, GcsFileSuccessItem::class.java)
          }
        }
      }

      11 -> {
        val wrapper: ReflectionBillingClient = target as ReflectionBillingClient
        val iAPProductType: InAppPurchaseUtils.IAPProductType =
          second as InAppPurchaseUtils.IAPProductType
        val runnable: Runnable = first as Runnable

        if (!CrashShieldHandler.isObjectCrashing(ReflectionBillingClient::class.java)) {
          try {
            // Dynamic proxy implementing the billing listener interface, so results arrive through
            // the invocation handler without compiling against that interface.
            val newProxyInstance: Any = Proxy.newProxyInstance(
              wrapper.listenerClass.classLoader, arrayOf<Class<*>>(wrapper.listenerClass),
              BillingInvocationHandler(wrapper, iAPProductType, runnable)
            )
            val clientClass = wrapper.billingClientClass
            val queryMethod: Method? = wrapper.queryMethod
            var billingClient: Any? = null
            // If the wrapper is blocked or reading the client throws, billingClient stays null and
            // the query is still invoked with a null receiver.
            if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
              try {
                billingClient = wrapper.billingClient
              } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, wrapper)
              }
            }
            // The product type's n value is passed as the query argument, followed by the listener
            // proxy.
            InAppPurchaseUtils.invokeMethod(clientClass, queryMethod, billingClient, iAPProductType.n, newProxyInstance)
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionBillingClient::class.java)
          }
        }
      }

      12 -> {
        val wrapper: ReflectionBillingClientWithParams = target as ReflectionBillingClientWithParams
        val iAPProductType: InAppPurchaseUtils.IAPProductType =
          second as InAppPurchaseUtils.IAPProductType
        val runnable: Runnable = first as Runnable

        if (!CrashShieldHandler.isObjectCrashing(ReflectionBillingClientWithParams::class.java)) {
          try {
            // Same proxy approach as the plain reflective client, but the handler gets the type
            // and runnable packed in an array.
            val newProxyInstance: Any = Proxy.newProxyInstance(
              wrapper.listenerClass.classLoader, arrayOf<Class<*>>(wrapper.listenerClass),
              CollectionKind(wrapper, arrayOf<Any?>(iAPProductType, runnable))
            )
            val clientClass = wrapper.billingClientClass
            val queryMethod: Method? = wrapper.queryMethod
            // Every path assigns this: the client on success, null when blocked or when reading it
            // fails.
            var billingClient: Any?
            if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
              try {
                billingClient = wrapper.billingClient
              } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, wrapper)
                billingClient = null
              }
            } else {
              billingClient = null
            }
            val cls = wrapper.paramsBuilderClass
            // Left null if the wrapper is blocked or any builder step throws, and the query is
            // then invoked with null params.
            var queryParams: Any? = null
            if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
              try {
                // Builds the query params object through reflection: newBuilder(), setProductType(type), build()
                val builder = InAppPurchaseUtils.invokeMethod(wrapper.paramsClass, wrapper.newBuilderMethod, null)
                // Each step uses the object returned by the previous one, so the order newBuilder,
                // setProductType, build cannot change.
                val typedBuilder = InAppPurchaseUtils.invokeMethod(
                  cls, wrapper.setProductTypeMethod, builder,
                  iAPProductType.n
                )
                queryParams = InAppPurchaseUtils.invokeMethod(cls, wrapper.buildMethod, typedBuilder)
              } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, wrapper)
              }
            }
            InAppPurchaseUtils.invokeMethod(clientClass, queryMethod, billingClient, queryParams, newProxyInstance)
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionBillingClientWithParams::class.java)
          }
        }
      }
      13 -> com.anythink.core.common.r.a.a_2.b(target as com.anythink.core.common.r.a.a_2, first as SharedPreferences.OnSharedPreferenceChangeListener, second as String)
      14 -> a1_2.c(target as a1_2, first as com.applovin.impl.sdk.ad.b_2, second as CustomTabsSession)
      15 -> a1_2.a(target as a1_2, first as List<Nothing>, second as CustomTabsSession)
      16 -> com.applovin.impl.adview.a_2.m(target as com.applovin.impl.adview.a_2, first as String, second as String)
      17 -> d5_2.e(target as d5_2, first as r4, second as q4_2.a_2)
      18 -> g4.a(target as g4, first as Executor, second as g4.b_2)
      19 -> l2_2.B(target as MaxAdReviewListener, first as String, second as MaxAd)
      20 -> MaxAdViewImpl.m(target as MaxAdViewImpl, first as com.applovin.impl.mediation.ads.a_2.a_3, second as com.applovin.impl.mediation.d_2.b_2)
      21 -> MaxFullscreenAdImpl.b_2.a(target as MaxFullscreenAdImpl.b_2, first as String, second as MaxError)
      // Here second is passed before first, unlike most other cases.
      22 -> s3_2.d(target as s3_2, second as String, first as Runnable)
      23 -> s3_2.g(target as s3_2, first as View, second as List<Nothing>)
      24 -> com.applovin.impl.sdk.network.b_2.e(target as com.applovin.impl.sdk.network.b_2, first as com.applovin.impl.sdk.network.d_2, second as AppLovinPostbackListener)
      25 -> ImageViewUtils.g(target as com.applovin.impl.sdk.j, first as Bitmap, second as ImageView)
      26 -> u0_2.b(target as u0_2, first as q0_2, second as Activity)
      27 -> x7_2.f(target as x7_2, first as com.applovin.impl.sdk.network.e, second as AppLovinPostbackListener)
      28 -> z1_2.b(target as z1_2, first as y1_2, second as List<Nothing>)
      else -> AFb1vSDK.b(target as AFb1vSDK, first as Context, second as Intent)
    }
  }
}
