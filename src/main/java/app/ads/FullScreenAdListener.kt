/*
 * Forwards full-screen ad events to an AdShowCallback for both interstitial and open ads. code
 * only selects the log label: 0 means INTER and any other value means OPEN. Both branches make the
 * same callback calls. Revenue events become onShown, errors become onNotShown, and a close
 * becomes onClosed(true).
 */
package app.ads

import app.ads.AdManager.describeAdInfo
import com.android.billingclient.api.AdErrorInfo
import com.bumptech.glide.AdShowCallback
import ads.model.AdInfo
import ads.callback.AdEventListener

//INTER（code 为 0）与 OPEN 广告共用的展示回调
class FullScreenAdListener(private val callback: AdShowCallback, extra: Any?, val code: Int) : AdEventListener {


    private fun onAdStart(info: AdInfo?) {
    }

    private fun onAdEnd(info: AdInfo?) {
    }

    override fun onAdLoaded(info: AdInfo?) {
        if (code == 0) {
        } else {
        }

    }

    override fun onAdTick() {

    }

    override fun onAdShown(info: AdInfo?) {
        if (code == 0) {
            // Null info gives code 0, which maps to Platform.UnName, in either branch.
            val platform = AdManager.platformFromCode( info?.subAdPlatform ?: 0)
            callback.onClicked(platform)
            AdManager.logInfo("INTER onAdClicked ", info?.toString())
        } else {
            val platform = AdManager.platformFromCode( info?.subAdPlatform ?: 0)
            callback.onClicked(platform)
            AdManager.logInfo("OPEN onAdClicked ", info?.toString())

        }

    }

    override fun onAdError(info: AdInfo?, error: AdErrorInfo) {
        if (code == 0) {
            // onNotShown runs before the log, so the caller is told even though the message is
            // only logged.
            callback.onNotShown()
            AdManager.logDebug("INTER onAdShowFailed info:${info?.toString()} error:${error.message}")

        } else {
            callback.onNotShown()
            AdManager.logDebug("OPEN onAdShowFailed info:${info?.toString()} error:${error.message}")


        }

    }

    override fun onAdClose() {
        if (code == 0) {
            // Both branches report true, so code has no effect on close handling.
            callback.onClosed(true)
        } else {

            callback.onClosed(true)
        }
    }

    /**
     * Unlike the banner, every revenue event here goes to onShown, with no first-or-later split.
     */
    override fun onAdRevenue(ecpm: Double, info: AdInfo?) {
        if (code == 0) {
            // The last flag is false only when the ad's adPlatform is 4. Null info gives UnName,
            // an empty placement and true.
            callback.onShown(
                AdManager.platformFromCode(info?.subAdPlatform ?: 0),
                info?.placementId ?: "",
                ecpm,
                !AdManager.isTargetPlatform(info)
            )
            AdManager.logInfo("onShowed => INTER ", info?.describeAdInfo())
        } else {
            callback.onShown(
                AdManager.platformFromCode(info?.subAdPlatform ?: 0),
                info?.placementId ?: "",
                ecpm,
                !AdManager.isTargetPlatform(info)
            )
            AdManager.logInfo("onShowed => OPEN ", info?.describeAdInfo())
        }
    }
}
