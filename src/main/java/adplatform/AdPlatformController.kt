package adplatform

import android.app.Activity
import android.app.Application
import com.bumptech.glide.AdShowCallback
import display.AdDisplayListener
import poly.ad.core.ADType
import poly.ad.model.Platform

/** The ads of one format: AdManager keeps one controller a format. */
interface AdPlatformController {
    /** Whether an ad is loaded and can be shown now. */
    fun isReady(): Boolean

    /** Whether any ad unit of this format was created (loaded or not). */
    fun hasAds(): Boolean

    /** Platform of the best loaded ad, or null when none is loaded. */
    fun getTopPlatform(): Platform?

    fun getEcpm(adId: String?): Double

    fun setScene(sceneId: String)

    fun load(application: Application, ids: Array<String>, isFirst: Boolean)

    fun show(
        context: Activity,
        adId: String?,
        sceneId: String,
        sceneType: ADType,
        callback: AdShowCallback,
        adDisplay: AdDisplayListener?,
        isShout: Boolean
    )
}
