package app.ads.bridge

import ad.pricing.AdCallbacks
import ad.pricing.AdHelper
import ads.AdResult
import ads.AdTracker
import ad.pricing.BidDetails
import ad.pricing.PangleAppOpenAdapter
import ad.pricing.PangleInterstitialAdapter
import ads.PangleNativeAdLoader
import ad.pricing.RewardedAdapter
import ads.StringKeyTypeToken
import ad.pricing.UrlLoader
import android.media.MediaPlayer
import android.text.TextUtils
import bidding.ClassCompat
import chart.ChartView
import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.mitavio.sdk.f
import com.mitavio.sdk.l2_2
import com.mitavio.sdk.n0_2
import encoding.EncoderConfig
import encoding.JsonEventWriter
import hh.y
import items.ToggleItem
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.q0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import listeners.EventCallback
import audio.sound.MediaCompletionListener
import audio.sound.MediaPreparedListener
import app.events.MediationUtils
import threads.SepProvider
import uf.c1_2
import uf.e0_2
import uf.g0_2
import uf.i0_2
import uf.k0_2
import uf.m0_2
import uf.w0_2
import uf.z0_2
import wg.g
import wg.j
import zf.h0_2
import zf.r_2

/**
 * Each callback is routed by `kind`, and the kind fixes the type `target` must have. If a kind is
 * paired with a target of another type, the first cast throws ClassCastException. Methods not
 * listed for a kind fall through to their own `else` branch.
 */
open class CallbackWrapper : FitnessSoundCallback, EventCallback, BiddingTokenCallback, PAGAppOpenAdInteractionListener,
    PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener,
    PAGBannerAdInteractionListener, AdCallbacks {
  val kind: Int
  val target: Any

  constructor(target: Any, kind: Int) {
    this.kind = kind
    this.target = target
  }

  override fun onError(code: Int, message: String) {
    (target as StringKeyTypeToken).dispatchError(code, message)
  }

  override fun onSuccess() {
    (target as StringKeyTypeToken).dispatchSuccess()
  }

  override fun onStatus(code: Int) {
    (target as StringKeyTypeToken).dispatchStatus(code)
  }

  /**
   * Kind 4 is the branch that visitFunction, visitProperty and renderConstructorDescriptor take to
   * build g0_2, i0_2 … c1_2 objects over this container.
   */
  constructor(container: e0_2) {
    kind = 4
    target = container
  }

  override fun onEnd() {
    val loader: n0_2 = target as StringKeyTypeToken
    loader.p()
    val task = loader.a_5
    val networkId = task.networkId
    // Only networks 11 and 6 pass the task price on to f. Every other network only gets p().
    if (networkId == 11 || networkId == 6) {
      loader.f(task.price)
    }
  }

  override fun onReward(amount: Int) {
    (target as StringKeyTypeToken).dispatchReward(amount)
  }

  override fun onIgnoredEvent(
    code: Int,
    first: String,
    second: String,
    flag: Boolean
  ) {
  }

  override fun onIgnoredEventAlt(
    code: Int,
    first: String,
    second: String,
    flag: Boolean
  ) {
  }

  /**
   * The code is the only value that reaches reportProgress. Both strings are dropped.
   */
  override fun reportFailure(code: Int, first: String, second: String) {
    (target as StringKeyTypeToken).reportProgress.reportCode(code)
  }

  constructor(kind: Int) {
    this.kind = kind
    // kind 29 plays sounds; every other kind keeps a set
    target = when (kind) {
      29 -> MediaPlayer()
      else -> LinkedHashSet<Any>()
    }
  }

  override fun reportDetail(code: Int, key: String, value: String) {
    (target as StringKeyTypeToken).reportProgress.reportDetail(key, value)
  }

  override fun reportMessage(message: String) {
    (target as StringKeyTypeToken).reportProgress.reportMessage(message)
  }

  override fun reportValue(value: Double) {
    (target as StringKeyTypeToken).reportProgress.reportValue(value)
  }

  /**
   * With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or to
   * a new one. The thread count is therefore bounded only by Int.MAX_VALUE, and idle threads end
   * after 60 seconds.
   */
  constructor(threadFactory: SepProvider) {
    kind = 11
    target = ThreadPoolExecutor(
        0,
        Int.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory
    )
  }

  override fun reportCount(count: Int) {
    (target as StringKeyTypeToken).reportProgress.reportCount(count)
  }

  override fun reportLabel(label: String, code: Int, extra: String) {
    (target as StringKeyTypeToken).reportProgress.reportLabel(label)
  }

  override fun reportValueWithCode(value: Double, code: Int) {
    (target as StringKeyTypeToken).reportProgress.reportValueWithCode(value, code)
  }

  override fun reportText(text: String) {
    (target as StringKeyTypeToken).reportProgress.reportText(text)
  }

  private fun doNothing() {}

  private fun skip() {}

  private fun skipError(code: Int, message: String) {}

  override fun onErrorDetail(code: Int, message: String) {
    (target as StringKeyTypeToken).dispatchLoadError(code, message)
  }

  /**
   * Only the price and the first string reach reportPrice. The second string and the code are
   * dropped.
   */
  override fun reportPrice(first: String, second: String, price: Double, code: Int) {
    (target as StringKeyTypeToken).reportProgress.reportPrice(price, first)
  }

  override fun setPrice(price: Double) {
    val loader: n0_2 = target as StringKeyTypeToken
    loader.a_5.updatePrice(price, loader.o)
  }

  override fun onResult(result: AdResult) {
    (target as StringKeyTypeToken).dispatchResult(result)
  }

  fun notifyWin(bid: ClassCompat?) {
    when (kind) {
      16 -> (target as PAGAppOpenAd).win(0.0)
      19 -> (target as PAGBannerAd).win(0.0)
      21 -> (target as PAGInterstitialAd).win(0.0)
      22 -> (target as PAGNativeAd).win(0.0)
      24 -> {
        val p = target as BidDetails
        // A missing placement or extra becomes empty, and empty values are never fetched below.
        val notifyPlacement = p.getPlacement() ?: ""
        val notifyToken = p.getExtra() ?: ""

        // With no bid, or no adapter for the bid's network, the stored URLs are fetched as they
        // are, without a price.
        if (bid == null) {
          if (notifyPlacement.length > 0) { UrlLoader.fetch(notifyPlacement) }
          if (notifyToken.length > 0) { UrlLoader.fetch(notifyToken) }
          return
        }

        val adapter = AdHelper.instance.getAdapterByType(bid.networkId)
        if (adapter == null) {
          if (notifyPlacement.length > 0) UrlLoader.fetch(notifyPlacement)
          if (notifyToken.length > 0) UrlLoader.fetch(notifyToken)
          return
        }

        var winPrice = bid.price
        // The price sent is the bid price scaled by a random factor in [0.5, 1.0). For example, a
        // 2.0 bid is reported as anything from 1.0 up to just under 2.0.
        var randomDelta = Random.Default.nextDouble(0.5, 1.0)
        var bonusPrice = winPrice * randomDelta

        if (notifyPlacement.length > 0) {
          var notifyUrl = adapter.buildKey(bonusPrice, notifyPlacement)
          // An empty built URL is not fetched.
          if (notifyUrl.length > 0) UrlLoader.fetch(notifyUrl)
        }
        if (notifyToken.length > 0) {
          var tokenUrl = adapter.buildToken(bonusPrice, notifyToken)
          if (tokenUrl.length > 0) UrlLoader.fetch(tokenUrl)
        }
      }
      else -> (target as PAGRewardedAd).win(0.0)
    }
  }

  fun notifyLoss(
    ownBid: ClassCompat?,
    winningBid: ClassCompat?,
    reason: l2_2?
  ) {
    val p = target

    when (kind) {
      24 -> {
        val b = p as BidDetails
        // An empty loss URL means no notice is sent at all, even on the fallback paths below.
        if (TextUtils.isEmpty(b.getLossUrl())) return
        if (ownBid == null) {
          UrlLoader.fetch(b.getLossUrl())
          return
        }

        val adapter = AdHelper.instance.getAdapterByType(ownBid.networkId)
        if (adapter == null) {
          UrlLoader.fetch(b.getLossUrl())
          return
        }

        // With no winning bid, a price at or above our own is sent. For example, an own bid of 2.0
        // gives 2.0 up to just under 3.6.
        val bestPrice = if (winningBid != null) {
          winningBid.price
        } else {
          ownBid.price * Random.Default.nextDouble(1.0, 1.8)
        }

        var deductionReason = reason

        val loseNoticeURL = adapter.buildUrl(b.getLossUrl(), bestPrice, deductionReason)
        if (loseNoticeURL.length > 0) UrlLoader.fetch(loseNoticeURL)
      }
      else -> {
        // BID_WIN_NOT_SHOW maps to "2", INTERNAL and TIMEOUT map to "1", and any other reason,
        // null included, maps to "102".
        var winnerRaison: String = if (reason == l2_2.BID_WIN_NOT_SHOW) "2"
        else if (reason != l2_2.INTERNAL && reason != l2_2.TIMEOUT) "102"
        else "1"

        val bidding: PAGClientBidding = when (kind) {
          16 -> p as PAGAppOpenAd
          19 -> p as PAGBannerAd
          21 -> p as PAGInterstitialAd
          22 -> p as PAGNativeAd
          else -> p as PAGRewardedAd
        }
        if (winningBid != null) {
          val bestPrice = winningBid.price
          var winnerSdkId = winningBid.networkId
          val winnerAdn = MediationUtils.getNetworkName(winnerSdkId)
          // Networks 4 and 11 get fixed names. All others use MediationUtils.getNetworkName.
          val winnernetwork = when (winnerSdkId) {
            4 -> "admob"
            11 -> "fan"
            else -> winnerAdn
          }
          bidding.loss(bestPrice, winnerRaison, winnernetwork)
        } else {
          // With no winner, the price 0.0 and an empty network name are reported.
          bidding.loss(0.0, winnerRaison, "")
        }
      }
    }
  }

  fun toJson(value: Any?): String {
    val stringWriter = StringWriter()
    try {
      val config = target as EncoderConfig
      val jsonWriter = JsonEventWriter(
          stringWriter,
          config.objectEncoders,
          config.valueEncoders,
          config.fallbackEncoder,
          config.ignoreNullValues
      )
      jsonWriter.write(value)
      jsonWriter.finish()
      jsonWriter.writer.flush()
    } catch (ioexception: IOException) {
      // the text written so far is returned
    }

    return stringWriter.toString()
  }

  fun onScale(
    scaleFactor: Float,
    focusX: Float,
    focusY: Float
  ) {
    val view = target as ChartView
    // Zooming in stops at maxScale, but zooming out (factor below 1) is always applied. At max
    // scale, a factor of 1.1 is ignored while 0.9 is applied.
    if (view.getScale() < view.maxScale || scaleFactor < 1.0f) {
      view.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
      view.applyMatrix()
    }
  }

  /**
   * onCompletion runs at once when the file is missing or setup throws IOException, so a caller
   * waiting on it is not left waiting. On success it is left to the completion listener.
   */
  fun prepareAudio(path: String, onCompletion: () -> Unit) {
    try {
      if (!File(path).exists()) {
        onCompletion()
        return
      }
    } catch (e2: IOException) {
      e2.printStackTrace()
      onCompletion()
      return
    }

    val player = target as MediaPlayer

    try {
      // reset puts a reused player back into the idle state, which setDataSource requires.
      player.reset()
      player.setAudioStreamType(3)
      player.setDataSource(path)
      player.prepareAsync()
      player.setOnPreparedListener(MediaPreparedListener(this, 1))
      player.setOnCompletionListener(MediaCompletionListener(this, onCompletion, 1))
      // This return limits the fallback onCompletion below to the failure path.
      return
    } catch (iOException: IOException) {
      iOException.printStackTrace()
    }

    onCompletion()
  }

  override fun onAdClicked() {
    val p = target
    when (kind) {
      12 ->
        (p as PangleAppOpenAd).y?.reportAdClicked()
      13 ->
        (p as PangleInterstitialAd).y?.reportAdClicked()
      14 ->
        (p as PangleNativeAd).y?.reportAdClicked()
      15 ->
        (p as PangleRewardedAd).y?.reportAdClicked()
      17 ->
        (p as f).B0()
      18 ->
        (p as StringKeyTypeToken).dispatchClicked()
      20 ->
        (p as PangleInterstitialAdapter).B0()
      // If the item has no loader callback, the click is dropped.
      23 -> {
        val item = p as ToggleItem
        val loader = item.callback as PangleNativeAdLoader?
        loader?.B0()
      }
      // Kind 25 also records the click with AdTracker after forwarding it.
      25 -> {
        (p as RewardedAdapter).B0()
        AdTracker.trackClick()
      }
      else ->
        (p as PangleAppOpenAdapter).B0()
    }
  }

  override fun onAdClosed() {
    (target as StringKeyTypeToken).dispatchClosed()
  }

  override fun onAdDismissed() {
    when (kind) {
      12 -> (target as PangleAppOpenAd).y?.onAdClosed()
      13 -> (target as PangleInterstitialAd).y?.onAdClosed()
      // Native kinds 14 and 23 ignore dismissal.
      14 -> return
      15 -> (target as PangleRewardedAd).y?.onAdClosed()
      17 -> (target as f).I0()
      20 -> (target as PangleInterstitialAdapter).I0()
      25 -> {
        (target as RewardedAdapter).I0()
        AdTracker.trackDismiss()
      }
      23 -> return
      else -> (target as PangleAppOpenAdapter).I0()
    }

  }

  override fun onAdShowed() {
    when (kind) {
      12 -> {
        val appOpenAd = target as PangleAppOpenAd
        val callback = appOpenAd.y
        // The ad is reported as opened first and then as an impression. Both are skipped when no
        // callback is attached.
        if (callback != null) {
          callback.onAdOpened()
          appOpenAd.y!!.reportAdImpression()
        }
      }
      13 -> {
        val pangleInterstitialAd = target as PangleInterstitialAd
        val callback = pangleInterstitialAd.y
        if (callback != null) {
          callback.onAdOpened()
          pangleInterstitialAd.y!!.reportAdImpression()
        }
      }
      14 -> (target as PangleNativeAd).y?.reportAdImpression()
      15 -> {
        val pangleRewardedAd = target as PangleRewardedAd
        val callback = pangleRewardedAd.y
        if (callback != null) {
          callback.onAdOpened()
          pangleRewardedAd.y!!.reportAdImpression()
        }
      }
      17 -> {
        // v is cleared before P0, so repeated show callbacks call P0 only once until v is set
        // again. Kinds 20, 23 and 25 follow the same rule, and 25 also tracks the show.
        if ((target as f).v) {
          (target as f).v = false
          (target as f).P0()
        }
      }
      20 -> {
        if ((target as PangleInterstitialAdapter).v) {
          (target as PangleInterstitialAdapter).v = false
          (target as PangleInterstitialAdapter).P0()
        }
      }
      23 -> {
        val item = target as ToggleItem
        if (item.showPending) {
          item.showPending = false
          val loader = item.callback as PangleNativeAdLoader?
          loader?.P0()
        }
      }
      25 -> {
        if ((target as RewardedAdapter).v) {
          (this.target as RewardedAdapter).v = false
          (this.target as RewardedAdapter).P0()
          AdTracker.trackShow(target as RewardedAdapter)
        }
      }
      else -> (target as PangleAppOpenAdapter).P0()
    }
  }

  override fun onBiddingTokenCollected(token: String) {
    (target as SignalCallbacks).onSuccess(token)
  }

  override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
    when (kind) {
      15 -> {
        val rewardedAd = target as PangleRewardedAd
        val callback = rewardedAd.y
        // With no callback attached, the reward is dropped.
        if (callback != null) {
          callback.onUserEarnedReward()
        } else {
          return
        }
      }
      else -> {
        val rewardAmount = rewardItem.rewardAmount
        // Other kinds forward the amount to RewardedAdapter.n. Nothing happens when n is null.
        val callbacks = (target as RewardedAdapter).n as AdCallbacks?
        callbacks?.onReward(rewardAmount)
      }
    }

  }

  override fun onUserEarnedRewardFail(code: Int, message: String) {
    when (kind) {
      15 -> {
        PangleConstants.createSdkError(code, "Failed to reward user: $message").toString()
      }
      else -> {
        return
      }
    }
  }

  fun renderClassDescriptor(descriptor: z_2, builder: StringBuilder): Any {
    val renderer = target as g
    val isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY
    // When renderer.v() is true, annotations, visibility, modality, modifier keywords and the kind
    // prefix are all skipped.
    if (!renderer.v()) {
      val contextReceivers = descriptor.S()
      renderer.D(builder, contextReceivers)
      renderer.A(builder, descriptor, null)
      // Enum entries never show visibility. Further down, they also get no type parameters,
      // constructor or supertypes.
      if (!isEnumEntry) {
        val visibility = descriptor.getVisibility()
        renderer.g0(visibility, builder)
      }
      // Modality is left out for abstract interfaces and for final classes whose kind satisfies
      // a().
      if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.i() != Modality.ABSTRACT)
          && (!descriptor.getKind().a() || descriptor.i() != Modality.FINAL)) {
        val modality = descriptor.i()
        renderer.N(modality, builder, g.z(descriptor))
      }
      renderer.M(descriptor, builder)
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.INNER) && descriptor.r(), "inner")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.DATA) && descriptor.w0(), "data")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.INLINE) && descriptor.isInline(), "inline")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.VALUE) && descriptor.j(), "value")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.FUN) && descriptor.Z(), "fun")
      builder.append(renderer.K(wg.e.a.getClassifierKindPrefix(descriptor)))
    }
    val isCompanion = xg.e.l(descriptor)
    val options = renderer.e_3
    if (!isCompanion) {
      if (!renderer.v()) {
        g.X(builder)
      }
      renderer.Q(descriptor, builder, true)
    } else {
      if (options.G.getValue(options, j.Y[31]) as Boolean) {
        if (renderer.v()) {
          builder.append("companion object")
        }
        g.X(builder)
        val containing = descriptor.e_4()
        if (containing != null) {
          builder.append("of ")
          val name = containing.getName()
          builder.append(renderer.p(name, false))
        }
      }
      // The companion's own name is written unless it equals ug.g.b. renderer.y() forces it to be
      // written anyway.
      if (renderer.y() || descriptor.getName() != ug.g.b) {
        if (!renderer.v()) {
          g.X(builder)
        }
        val name = descriptor.getName()
        builder.append(renderer.p(name, true))
      }
    }
    if (!isEnumEntry) {
      val typeParameters = descriptor.h()
      renderer.c0(typeParameters, builder, false)
      renderer.B(descriptor, builder)
      if (!descriptor.getKind().a()) {
        if (options.i.getValue(options, j.Y[7]) as Boolean) {
          val primaryConstructor = descriptor.y()
          if (primaryConstructor != null) {
            builder.append(" ")
            renderer.A(builder, primaryConstructor, null)
            val constructorImpl = primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.t_2
            val visibility = constructorImpl.getVisibility()
            renderer.g0(visibility, builder)
            builder.append(renderer.K("constructor"))
            val valueParameters = constructorImpl.C()
            renderer.f0(valueParameters, primaryConstructor.b0(), builder)
          }
        }
      }
      if (!(options.x.getValue(options, j.Y[22]) as Boolean)
          && !kotlin.reflect.jvm.internal.impl.builtins.i.E(descriptor.g())) {
        val supertypes = descriptor.c().f()
        // With no supertypes, no ": " is written. A lone supertype for which i.x holds is also
        // left out.
        if (!supertypes.isEmpty() && (supertypes.size != 1
                || !kotlin.reflect.jvm.internal.impl.builtins.i.x(supertypes.iterator().next() as y))) {
          g.X(builder)
          builder.append(": ")
          af.z_2.L(supertypes, builder, ", ", null, null, wg.f(renderer, 1), 60)
        }
      }
      renderer.h0(builder, typeParameters)
    }
    return Unit
  }

  fun renderConstructorDescriptor(
    constructor: h_2,
    data: Any
  ): Any {
    // Kind 4 treats a constructor like any other function.
    when (kind) {
      4 -> return visitFunction(constructor, data)
      else -> {
        val builder = data as StringBuilder
        val renderer = target as g
        renderer.A(builder, constructor, null)
        val options = renderer.e_3
        val properties = j.Y
        val visibilityRendered: Boolean
        if ((options.o.getValue(options, properties[13]) as Boolean) || constructor.Y().i() != Modality.SEALED) {
          val visibility = constructor.getVisibility()
          visibilityRendered = renderer.g0(visibility, builder)
        } else {
          visibilityRendered = false
        }
        renderer.L(builder, constructor)
        val renderKeyword = options.P.getValue(options, properties[40]) as Boolean
        val isPrimary = constructor.W
        // The keyword is written when the options ask for it, for secondary constructors, or after
        // a written visibility. This keeps "private constructor(...)" whole.
        val needsKeyword = renderKeyword || !isPrimary || visibilityRendered
        if (needsKeyword) {
          builder.append(renderer.K("constructor"))
        }
        val container = constructor.e()
        if (options.A.getValue(options, properties[25]) as Boolean) {
          // The space is added only after the keyword, so the name does not start with a stray
          // space.
          if (needsKeyword) {
            builder.append(" ")
          }
          renderer.Q(container, builder, true)
          val typeParameters = constructor.getTypeParameters()
          renderer.c0(typeParameters, builder, false)
        }
        val valueParameters = constructor.C()
        renderer.f0(valueParameters, constructor.b0(), builder)
        if ((options.q.getValue(options, properties[15]) as Boolean) && !isPrimary && container != null) {
          val primaryConstructor = container.y()
          if (primaryConstructor != null) {
            val primaryParameters =
                (primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.t_2).C()
            // parameters without a default value are passed on to this(...)
            val delegatedParameters = ArrayList<Any?>()
            for (parameter in primaryParameters) {
              val valueParameter = parameter as q0_2
              if (!valueParameter.Z0() && valueParameter.C == null) {
                delegatedParameters.add(parameter)
              }
            }
            // If every primary parameter is filtered out, no " : this(...)" is appended.
            if (!delegatedParameters.isEmpty()) {
              builder.append(" : ")
              builder.append(renderer.K("this"))
              builder.append(af.z_2.M(delegatedParameters, ", ", "(", ")", wg.c.G, 24))
            }
          }
        }
        if (options.A.getValue(options, j.Y[25]) as Boolean) {
          val typeParameters = constructor.getTypeParameters()
          renderer.h0(builder, typeParameters)
        }
        return Unit
      }
    }
  }

  fun visitFunction(
    descriptor: r_2,
    data: Any
  ): Any {
    when (kind) {
      4 -> {
        // For kind 4, data must be Unit. Every other kind expects a StringBuilder.
        data as Unit
        return g0_2(target as e0_2, descriptor)
      }
      else -> {
        renderFunctionDescriptor(descriptor, data as StringBuilder)
        return Unit
      }
    }
  }

  fun renderFunctionDescriptor(
    descriptor: r_2,
    builder: StringBuilder
  ) {
    val renderer = target as g
    val debugMode = renderer.v()
    val options = renderer.e_3
    if (!debugMode) {
      val properties = j.Y
      if (!(options.g.getValue(options, properties[5]) as Boolean)) {
        val contextReceivers = descriptor.o0()
        renderer.D(builder, contextReceivers)
        renderer.A(builder, descriptor, null)
        val visibility = descriptor.getVisibility()
        renderer.g0(visibility, builder)
        renderer.O(builder, descriptor)
        if (options.T.getValue(options, properties[44]) as Boolean) {
          renderer.M(descriptor, builder)
        }
        renderer.T(builder, descriptor)
        if (options.T.getValue(options, properties[44]) as Boolean) {
          // a modifier inherited from an overridden function is shown only when the options ask for it
          val isOperator = descriptor.isOperator() &&
              (descriptor.f().none { (it as r_2).isOperator() } ||
                  options.O.getValue(options, j.Y[39]) as Boolean)
          val isInfix = descriptor.isInfix() &&
              (descriptor.f().none { (it as r_2).isInfix() } ||
                  options.O.getValue(options, j.Y[39]) as Boolean)
          renderer.P(builder, descriptor.x(), "tailrec")
          renderer.P(builder, descriptor.isSuspend(), "suspend")
          renderer.P(builder, descriptor.isInline(), "inline")
          renderer.P(builder, isInfix, "infix")
          renderer.P(builder, isOperator, "operator")
        } else {
          renderer.P(builder, descriptor.isSuspend(), "suspend")
        }
        renderer.L(builder, descriptor)
        if (renderer.y()) {
          if (descriptor.s0()) {
            builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
          }
          if (descriptor.u0()) {
            builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
          }
        }
      }
      builder.append(renderer.K("fun"))
      builder.append(" ")
      val typeParameters = descriptor.getTypeParameters()
      renderer.c0(typeParameters, builder, true)
      renderer.V(builder, descriptor)
    }
    renderer.Q(descriptor, builder, true)
    val valueParameters = descriptor.C()
    renderer.f0(valueParameters, descriptor.b0(), builder)
    renderer.W(builder, descriptor)
    val returnType = descriptor.getReturnType()
    val properties = j.Y
    // If l_3 is set, the return type is hidden. If k_3 is set, it is always written, as "[NULL]"
    // when absent. Otherwise it is left out when D holds for n_2.d.
    if (!(options.l_3.getValue(options, properties[10]) as Boolean)) {
      if (!(options.k_3.getValue(options, properties[9]) as Boolean) && returnType != null) {
        if (!kotlin.reflect.jvm.internal.impl.builtins.i.D(returnType,
                kotlin.reflect.jvm.internal.impl.builtins.n_2.d)) {
          builder.append(": ")
          builder.append(if (returnType == null) "[NULL]" else renderer.q(returnType))
        }
      } else {
        builder.append(": ")
        builder.append(if (returnType == null) "[NULL]" else renderer.q(returnType))
      }
    }
    val typeParameters = descriptor.getTypeParameters()
    renderer.h0(builder, typeParameters)
  }

  fun renderAccessor(accessor: h0_2, builder: StringBuilder, accessorKind: String) {
    val renderer = target as g
    val options = renderer.e_3
    // Ordinal 0 writes short text, 1 renders the accessor as a full function, and 2 writes
    // nothing. For example, accessorKind "getter" gives "getter for " followed by the property.
    val ordinal = (options.H.getValue(options, j.Y[32]) as PropertyAccessorRenderingPolicy).ordinal
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw NoWhenBranchMatchedException()
        }
      } else {
        renderFunctionDescriptor(accessor, builder)
      }
    } else {
      renderer.M(accessor, builder)
      builder.append(accessorKind + " for ")
      val property = (accessor as f0_2).Z0()
      g.r(renderer, property, builder)
    }
  }

  fun visitProperty(
    descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2,
    data: Any
  ): Any {
    when (kind) {
      4 -> {
        data as Unit
        // The count is how many of M and N are set, so it is 0 to 2. Together with y_2, it picks
        // one of six classes. For example, y_2 false with both set gives c1_2.
        val accessorCount = (if (descriptor.M != null) 1 else 0) + (if (descriptor.N != null) 1 else 0)
        val isVar = descriptor.y_2
        val container = target as e0_2
        if (isVar) {
          if (accessorCount == 0) {
            return i0_2(container, descriptor)
          }
          if (accessorCount == 1) {
            return k0_2(container, descriptor)
          }
          if (accessorCount == 2) {
            return m0_2(container, descriptor)
          }
        } else {
          if (accessorCount == 0) {
            return w0_2(container, descriptor)
          }
          if (accessorCount == 1) {
            return z0_2(container, descriptor)
          }
          if (accessorCount == 2) {
            return c1_2(container, descriptor)
          }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
      }
      else -> {
        val builder = data as StringBuilder
        g.r(target as g, descriptor, builder)
        return Unit
      }
    }
  }

}
