package wrapper

import android.app.Application
import ads.callback.AdLoadListener
import ads.model.AdInfo
import com.mitavio.sdk.AdUnit

/** One ad unit ([n]) as a format's controller keeps it. */
class AdWrapper(@JvmField val n: AdUnit) {
    /** The loaded ad, or null. */
    fun loadedInfo(): AdInfo? = n.info

    fun isLoaded(): Boolean = n.info != null

    fun load(application: Application, listener: AdLoadListener) = n.load(application, listener)

    fun setScene(sceneId: String) {
        n.scene = sceneId
    }
}
