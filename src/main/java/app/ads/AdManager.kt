/*
 * Routes ad work by ADType to a fixed set of platform controllers, runs consent checks through the
 * consent SDK, and provides helpers that the show listeners share. Callers set scenes with
 * prepareScene, load with initAds, check isReady or hasAds, then call showAd, which hands the
 * AdShowCallback and display listener to the matching controller. The listeners later turn AdInfo
 * codes into Platform values with platformFromCode and isTargetPlatform. analyticsTracker is a
 * shared mutable hook that NativeAdListener reads on show failures. Consent requests stand apart
 * from loading and may finish synchronously or in SDK callbacks.
 */
package app.ads

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.AdShowCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.mitavio.sdk.api.bean.OMAdSceneType
import app.consent.ConsentHelper
import app.consent.ConsentState
import adplatform.AdPlatformController
import tracking.AnalyticsTracker
import display.AdDisplayListener
import poly.ad.core.ADType
import poly.ad.model.Platform
import ads.model.AdInfo

object AdManager {


    /**
     * 广告事件上报Tracker
     */
    var analyticsTracker: AnalyticsTracker? = null

    //按广告类型存放的广告平台控制器
    private val adMap: Map<ADType, AdPlatformController> = mapOf(
        ADType.OPEN to AdRouter(2),
        ADType.INTER to AdRouter(1),
        ADType.NATIVE to NativeAdManager(),
        ADType.BANNER to AdRouter(0),
        ADType.REWARD to AdRouter(3),
    )

    /**
     * 为广告类型设置场景
     */
    @JvmStatic
    fun prepareScene(adType: ADType, sceneId: String) {
        // A type with no entry in adMap is ignored; among the ADType values the code handles, only
        // All has none.
        adMap[adType]?.setScene(sceneId)
    }

    /**
     * 获取该广告类型当前优先展示的广告平台
     */
    @JvmStatic
    fun getPlatform(adType: ADType): Platform? {
        // Null when adType has no controller; otherwise it is whatever the controller ranks first.
        return adMap[adType]?.getTopPlatform()
    }

    /**
     * Unlisted codes fall to Platform.UnName, including the 0 that the listeners substitute when
     * AdInfo is null.
     */
    @JvmStatic
    fun platformFromCode(code: Int): Platform {
        return when (code) {
            4 -> Platform.Admob
            6 -> Platform.Pangle
            9 -> Platform.Applovin
            11 -> Platform.Facebook
            19 -> Platform.Bigo
            13 -> Platform.Inmobi
            14 -> Platform.Mintegral
            26 -> Platform.Topon
            else -> Platform.UnName
        }
    }

    /**
     * Refreshes consent info and shows the form when one is required, and reports to onResult at
     * most once through resultDelivered. consentHelper.grantedHandler still receives every async
     * result, even after the synchronous check below has already fired onResult.
     */
    @JvmStatic
    fun requestConsent(context: Activity, onResult: (Boolean) -> Unit) {
        // enabled marks the request pending until the ads check below or the consent helper
        // settles it.
        ConsentState.enabled = true
        val consentHelper = ConsentHelper(context)
        var resultDelivered = false
        val onPermissionRequested = { result: Boolean ->
            if (!resultDelivered) {
                resultDelivered = true
                onResult(result)
            }
            consentHelper.grantedHandler(result)
        }

        val requestParams = ConsentRequestParameters.Builder().build()


        val consentInformation = consentHelper.consentInfo
        consentInformation.requestConsentInfoUpdate(
            context,
            requestParams,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    context
                ) {
                    // canRequestAds is read after the form flow finishes, whether or not a form
                    // was shown.
                    onPermissionRequested(consentInformation.canRequestAds())
                }
            },
            {
                // A failed info update still reports true, so the caller proceeds as if ads were
                // allowed.
                onPermissionRequested(true)
            }
        )
        // When consent already permits ads, onResult fires at once, and the async callbacks above
        // do not fire it again.
        if (consentInformation.canRequestAds()) {
            ConsentState.enabled = false
            if (!resultDelivered) {
                resultDelivered = true
                onResult.invoke(true)
            }
        }
    }

    // 平台代码 4 为 Admob
    @JvmStatic
    fun isTargetPlatform(info: AdInfo?): Boolean {
        // Null info defaults to 0, which is not 4, so the result is false.
        return (info?.adPlatform ?: 0 )== 4
    }

    @JvmStatic
    fun logDebug(message: String) {
    }

    /**
     * Parts are joined with no separator, and a null part becomes "null". For example, ("BANNER
     * onAdClicked ", "x") becomes "BANNER onAdClicked x".
     */
    @JvmStatic
    fun logInfo(vararg parts: Any?) = logDebug(parts.joinToString(""))

    /**
     * 该广告类型是否有已加载的广告
     */
    @JvmStatic
    fun isReady(adType: ADType): Boolean = adMap[adType]?.isReady() ?: false

    /**
     * 该广告类型是否已创建过广告（加载中或已加载）
     */
    @JvmStatic
    fun hasAds(adType: ADType): Boolean = adMap[adType]?.hasAds() ?: false

    /**
     * Unlike requestConsent, this never shows a form, and a failed update reports false. On
     * success it reports canRequestAds as it stands after the update, and onResult is called only
     * from these async callbacks.
     */
    @JvmStatic
    fun requestConsentCompat(activity: AppCompatActivity?, onResult: (Boolean) -> Unit) {
        val params = ConsentRequestParameters.Builder()
            .build()
        val consentInformation  = UserMessagingPlatform.getConsentInformation(activity)
        val onConsentInfoUpdateFailure  = { _: FormError ->
            onResult(false)
        }
        val onConsentInfoUpdateSuccess  = {
            onResult(consentInformation .canRequestAds())
        }

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            onConsentInfoUpdateSuccess,
            onConsentInfoUpdateFailure,
        )
    }

    @JvmStatic
    fun initAds(context: Application, debug: Boolean, token: Array<String>?, adType: ADType) {
        // A null or empty token array returns early.
        if (token.isNullOrEmpty()) {
            return
        }
        // All loads every controller in adMap with the same token array and debug flag.
        if (adType == ADType.All) {
            adMap.values.forEach {
                // The !! cannot throw here, because the early return already covered null.
                it.load(context, token!!, debug)
            }
        } else {
            adMap[adType]?.let {
                it.load(context, token!!, debug)
            }
        }

    }


    /**
     * 获取ECPM
     */
    fun getEcpm(adType: ADType, placementId: String?): Double = adMap[adType]?.getEcpm(placementId) ?: -1.0

    /**
     * 展示广告
     */
    fun showAd(
        context: Activity,
        adType: ADType,
        placementId: String?,
        sceneId: String,
        sceneType: ADType,
        callBack: AdShowCallback,
        adShowListener: AdDisplayListener?
    ) {

        // A null placementId is passed on unchanged; only the log wording differs.
        adMap[adType]?.let {
            if (placementId == null) {
                logDebug("触发显示 ${adType.name} placementId:任意")
            } else {
                logDebug("触发显示 ${adType.name} placementId:${placementId}")
            }

            // AdManager always passes false here, while the banner and native listeners pass true
            // when they re-show after onAdReady.
            it.show(context, placementId, sceneId, sceneType, callBack, adShowListener, false)
        }
    }

    @JvmStatic
    fun AdInfo.describeAdInfo(): String {
        // Used in the listeners' revenue logs through logInfo.
        return "adPlatform:${adPlatform}, subAdPlatform:${subAdPlatform}, adType:$adType, adInfoEcpm:${ecpm}"
    }

    @JvmStatic
    fun ADType.toOMAdSceneType(): OMAdSceneType {
        // Each of the five concrete types maps to the OMAdSceneType of the same name.
        return when (this) {
            ADType.INTER -> OMAdSceneType.INTER
            ADType.OPEN -> OMAdSceneType.OPEN
            ADType.BANNER -> OMAdSceneType.BANNER
            ADType.NATIVE -> OMAdSceneType.NATIVE
            ADType.REWARD -> OMAdSceneType.REWARD
            ADType.All -> TODO()
        }
    }
}
