/*
 * Routes ad SDK callbacks to one wrapped target and reports bidding outcomes for it. The target's
 * type depends on an integer kind fixed at construction. Each callback uses a when on kind, or a
 * fixed n0_2 cast, to cast the target and forward the event. notifyWin and notifyLoss either call
 * win/loss on a PAGClientBidding ad or, for kind 24, fetch notice URLs built by an adapter. The
 * kind 29 constructor makes a MediaPlayer target for prepareAudio, and the ThreadFactory
 * constructor makes a thread pool target.
 */
package app.ads.bridge

import ad.pricing.AdCallbacks
import ad.pricing.AdHelper
import ad.pricing.PriceValue
import ad.pricing.RewardedAdTracker
import ad.pricing.BidDetails
import ad.pricing.PangleAppOpenAdapter
import ad.pricing.PangleInterstitialAdapter
import ad.pricing.PagNativeAdLoader
import ad.pricing.AdapterBase
import ad.pricing.UrlLoader
import android.media.MediaPlayer
import android.text.TextUtils
import ad.model.AdEventInfo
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
import com.mitavio.sdk.l2_2
import com.mitavio.sdk.n0_2
import render.NativeAdRenderer
import java.io.File
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import audio.sound.MediaCompletionListener
import audio.sound.MediaPreparedListener
import app.events.MediationUtils
import java.util.concurrent.ThreadFactory

/**
 * Each instance serves one role, so calling a callback that does not match the kind makes its cast
 * throw ClassCastException.
 */
open class CallbackWrapper : BiddingTokenCallback, PAGAppOpenAdInteractionListener,
    PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener,
    PAGBannerAdInteractionListener, AdCallbacks {
  /**
   * Only the when blocks in the win, loss, click, dismiss, show and reward methods read kind. The
   * AdCallbacks and report methods ignore it and always cast target to n0_2.
   */
  val kind: Int
  val target: Any

  constructor(target: Any, kind: Int) {
    this.kind = kind
    this.target = target
  }

  override fun onError(code: Int, message: String) {
    (target as n0_2).dispatchError(code, message)
  }

  override fun onSuccess() {
    (target as n0_2).dispatchSuccess()
  }

  override fun onStatus(code: Int) {
    (target as n0_2).dispatchStatus(code)
  }

  /**
   * Runs p() first, then passes a_5.revenue to f only for platformId 11 or 6. With platformId 6
   * and revenue 0.8, f gets 0.8; platformId 4 skips f. An earlier setPrice changes the value
   * passed.
   */
  override fun onEnd() {
    val loader = target as n0_2
    loader.p()
    val task = loader.a_5
    val networkId = task.platformId
    if (networkId == 11 || networkId == 6) {
      loader.f(task.revenue)
    }
  }

  override fun onReward(amount: Int) {
    (target as n0_2).dispatchReward(amount)
  }

  /**
   * Both ignored-event callbacks drop every argument.
   */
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
   * Forwards only the code; both strings are discarded.
   */
  override fun reportFailure(code: Int, first: String, second: String) {
    (target as n0_2).reportProgress.reportCode(code)
  }

  constructor(kind: Int) {
    this.kind = kind
    // kind 29 plays sounds; every other kind keeps a set
    target = when (kind) {
      29 -> MediaPlayer()
      else -> LinkedHashSet<Any>()
    }
  }

  /**
   * The code argument is dropped, and only key and value are forwarded.
   */
  override fun reportDetail(code: Int, key: String, value: String) {
    (target as n0_2).reportProgress.reportDetail(key, value)
  }

  override fun reportMessage(message: String) {
    (target as n0_2).reportProgress.reportMessage(message)
  }

  override fun reportValue(value: Double) {
    (target as n0_2).reportProgress.reportValue(value)
  }

  /**
   * With zero core threads and a SynchronousQueue, tasks are never queued. Each one goes to an
   * idle thread or starts a new one, with no fixed upper bound, and idle threads end after 60
   * seconds.
   */
  constructor(threadFactory: ThreadFactory) {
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
    (target as n0_2).reportProgress.reportCount(count)
  }

  /**
   * Only the label reaches reportLabel; code and extra are discarded.
   */
  override fun reportLabel(label: String, code: Int, extra: String) {
    (target as n0_2).reportProgress.reportLabel(label)
  }

  override fun reportValueWithCode(value: Double, code: Int) {
    (target as n0_2).reportProgress.reportValueWithCode(value, code)
  }

  override fun reportText(text: String) {
    (target as n0_2).reportProgress.reportText(text)
  }

  private fun doNothing() {}

  private fun skip() {}

  private fun skipError(code: Int, message: String) {}

  override fun onErrorDetail(code: Int, message: String) {
    (target as n0_2).dispatchLoadError(code, message)
  }

  /**
   * Keeps price and first but passes them in reverse order; second and code are discarded.
   */
  override fun reportPrice(first: String, second: String, price: Double, code: Int) {
    (target as n0_2).reportProgress.reportPrice(price, first)
  }

  /**
   * Overwrites the revenue that onEnd later reads and that a kind 24 win or loss notice prices
   * from when given this AdEventInfo.
   */
  override fun setPrice(price: Double) {
    val loader = target as n0_2
    loader.a_5.revenue = price
  }

  override fun onResult(result: PriceValue?) {
    (target as n0_2).dispatchResult(result)
  }

  /**
   * The Pangle ad kinds always report a win price of 0.0 whatever bid holds. Kind 24 instead
   * fetches notice URLs.
   */
  fun notifyWin(bid: AdEventInfo?) {
    when (kind) {
      16 -> (target as PAGAppOpenAd).win(0.0)
      19 -> (target as PAGBannerAd).win(0.0)
      21 -> (target as PAGInterstitialAd).win(0.0)
      22 -> (target as PAGNativeAd).win(0.0)
      24 -> {
        val p = target as BidDetails
        val notifyPlacement = p.getPlacement() ?: ""
        val notifyToken = p.getExtra() ?: ""

        // Without a bid, the stored placement and extra strings are fetched as they are, skipping
        // empty ones.
        if (bid == null) {
          if (notifyPlacement.length > 0) { UrlLoader.fetch(notifyPlacement) }
          if (notifyToken.length > 0) { UrlLoader.fetch(notifyToken) }
          return
        }

        // An unknown platformId falls back to the same raw fetches as a null bid.
        val adapter = AdHelper.instance.getAdapterByType(bid.platformId)
        if (adapter == null) {
          if (notifyPlacement.length > 0) UrlLoader.fetch(notifyPlacement)
          if (notifyToken.length > 0) UrlLoader.fetch(notifyToken)
          return
        }

        var winPrice = bid.revenue
        // The factor lies in [0.5, 1.0). Revenue 2.0 with factor 0.75 gives 1.5, and that same
        // value goes to both buildKey and buildToken.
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
    ownBid: AdEventInfo?,
    winningBid: AdEventInfo?,
    reason: l2_2?
  ) {
    val p = target

    when (kind) {
      24 -> {
        val b = p as BidDetails
        // TextUtils.isEmpty is true for null or empty, so no loss URL means nothing is sent at
        // all.
        if (TextUtils.isEmpty(b.getLossUrl())) return
        if (ownBid == null) {
          UrlLoader.fetch(b.getLossUrl())
          return
        }

        val adapter = AdHelper.instance.getAdapterByType(ownBid.platformId)
        if (adapter == null) {
          UrlLoader.fetch(b.getLossUrl())
          return
        }

        // Uses the winner's revenue when known. Otherwise it scales the own revenue by a factor in
        // [1.0, 1.8), so 1.0 becomes something from 1.0 up to below 1.8.
        val bestPrice = if (winningBid != null) {
          winningBid.revenue
        } else {
          ownBid.revenue * Random.Default.nextDouble(1.0, 1.8)
        }

        var deductionReason = reason

        // reason passes through unchanged to the adapter, null included.
        val loseNoticeURL = adapter.buildUrl(b.getLossUrl(), bestPrice, deductionReason)
        if (loseNoticeURL.length > 0) UrlLoader.fetch(loseNoticeURL)
      }
      else -> {
        // BID_WIN_NOT_SHOW maps to "2" and INTERNAL or TIMEOUT to "1". Any other value, null
        // included, maps to "102".
        var winnerRaison: String = if (reason == l2_2.BID_WIN_NOT_SHOW) "2"
        else if (reason != l2_2.INTERNAL && reason != l2_2.TIMEOUT) "102"
        else "1"

        // Every listed ad type must implement PAGClientBidding for this assignment to compile.
        val bidding: PAGClientBidding = when (kind) {
          16 -> p as PAGAppOpenAd
          19 -> p as PAGBannerAd
          21 -> p as PAGInterstitialAd
          22 -> p as PAGNativeAd
          else -> p as PAGRewardedAd
        }
        if (winningBid != null) {
          val bestPrice = winningBid.revenue
          var winnerSdkId = winningBid.platformId
          val winnerAdn = MediationUtils.getNetworkName(winnerSdkId)
          // Platform 4 is reported as "admob" and 11 as "fan"; other ids use the name
          // MediationUtils returns.
          val winnernetwork = when (winnerSdkId) {
            4 -> "admob"
            11 -> "fan"
            else -> winnerAdn
          }
          bidding.loss(bestPrice, winnerRaison, winnernetwork)
        } else {
          // With no known winner, the loss is sent with price 0.0 and an empty network name.
          bidding.loss(0.0, winnerRaison, "")
        }
      }
    }
  }

  /**
   * Calls onCompletion directly when the file is missing or setup throws IOException. On success
   * it returns without calling it, and the completion listener built with onCompletion receives
   * it.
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

    // The target must be the MediaPlayer that the kind 29 constructor creates.
    val player = target as MediaPlayer

    try {
      // reset comes first so the player can take a new data source even if it was used before.
      player.reset()
      player.setAudioStreamType(3)
      player.setDataSource(path)
      player.prepareAsync()
      player.setOnPreparedListener(MediaPreparedListener(this, 1))
      player.setOnCompletionListener(MediaCompletionListener(this, onCompletion, 1))
      return
    } catch (iOException: IOException) {
      iOException.printStackTrace()
    }

    // Reached only after setup threw, so the caller still gets its completion callback.
    onCompletion()
  }

  /**
   * Kinds 12 to 15 report the click only when y is non-null. Kind 23 skips a null adapterRef. Kind
   * 25 also notifies RewardedAdTracker, and the else branch casts to PangleAppOpenAdapter.
   */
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
        (p as AdapterBase).B0()
      18 ->
        (p as n0_2).dispatchClicked()
      20 ->
        (p as PangleInterstitialAdapter).B0()
      23 -> {
        val item = p as NativeAdRenderer
        val loader = item.adapterRef as PagNativeAdLoader?
        loader?.B0()
      }
      25 -> {
        (p as AdapterBase).B0()
        RewardedAdTracker.onClick()
      }
      else ->
        (p as PangleAppOpenAdapter).B0()
    }
  }

  override fun onAdClosed() {
    (target as n0_2).dispatchClosed()
  }

  /**
   * Kinds 14 and 23 ignore the dismissal. Kind 25 calls I0 before resetting RewardedAdTracker.
   */
  override fun onAdDismissed() {
    when (kind) {
      12 -> (target as PangleAppOpenAd).y?.onAdClosed()
      13 -> (target as PangleInterstitialAd).y?.onAdClosed()
      14 -> return
      15 -> (target as PangleRewardedAd).y?.onAdClosed()
      17 -> (target as AdapterBase).I0()
      20 -> (target as PangleInterstitialAdapter).I0()
      25 -> {
        (target as AdapterBase).I0()
        RewardedAdTracker.reset()
      }
      23 -> return
      else -> (target as PangleAppOpenAdapter).I0()
    }

  }

  /**
   * Kinds 12, 13 and 15 call onAdOpened and reportAdImpression only when y is non-null, and kind
   * 14 reports only the impression. For kinds 17, 20, 23 and 25, P0 runs only while the flag is
   * true. The flag is cleared first, so a repeated onAdShowed does nothing until something sets it
   * again.
   */
  override fun onAdShowed() {
    when (kind) {
      12 -> {
        val appOpenAd = target as PangleAppOpenAd
        val callback = appOpenAd.y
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
        if ((target as AdapterBase).v) {
          (target as AdapterBase).v = false
          (target as AdapterBase).P0()
        }
      }
      20 -> {
        if ((target as PangleInterstitialAdapter).shown) {
          (target as PangleInterstitialAdapter).shown = false
          (target as PangleInterstitialAdapter).P0()
        }
      }
      23 -> {
        val item = target as NativeAdRenderer
        if (item.isValid) {
          item.isValid = false
          val loader = item.adapterRef as PagNativeAdLoader?
          loader?.P0()
        }
      }
      25 -> {
        if ((target as AdapterBase).v) {
          (this.target as AdapterBase).v = false
          (this.target as AdapterBase).P0()
          // Kind 25 also hands the same AdapterBase to RewardedAdTracker after P0.
          RewardedAdTracker.onImpression(target as AdapterBase)
        }
      }
      else -> (target as PangleAppOpenAdapter).P0()
    }
  }

  /**
   * The token goes unchanged to SignalCallbacks.onSuccess, so this instance's target must be a
   * SignalCallbacks.
   */
  override fun onBiddingTokenCollected(token: String) {
    (target as SignalCallbacks).onSuccess(token)
  }

  override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
    when (kind) {
      // Kind 15 ignores rewardItem and does nothing when y is null.
      15 -> {
        val rewardedAd = target as PangleRewardedAd
        val callback = rewardedAd.y
        if (callback != null) {
          callback.onUserEarnedReward()
        } else {
          return
        }
      }
      else -> {
        val rewardAmount = rewardItem.rewardAmount
        // Other kinds forward the amount to AdapterBase.n. Nothing happens when n is null.
        val callbacks = (target as AdapterBase).n as AdCallbacks?
        callbacks?.onReward(rewardAmount)
      }
    }

  }

  /**
   * Any kind other than 15 returns without doing anything.
   */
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

}
