package wrapper

import android.app.Application
import ads.callback.AdLoadListener
import ads.model.AdInfo
import com.mitavio.sdk.AdUnit

/** One ad unit ([unit]) as a format's controller keeps it. */
class AdWrapper(@JvmField val unit: AdUnit) {
    /** The loaded ad, or null. */
    fun loadedInfo(): AdInfo? = unit.info

    fun isLoaded(): Boolean = unit.info != null

    fun load(application: Application, listener: AdLoadListener) = unit.load(application, listener)

    fun setScene(sceneId: String) {
        unit.scene = sceneId
    }
}
