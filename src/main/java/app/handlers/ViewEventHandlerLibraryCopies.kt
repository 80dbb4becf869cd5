package app.handlers

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.mitavio.sdk.b1_2
import com.mitavio.sdk.j
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.video.model.VideoMediaItemData
import com.draratia.business.video.model.VideoMediaType
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.VideoMediaListActivity
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.fragment.home.MeFragment
import ad.pricing.AdPrecisionHelper
import ad.pricing.AdRequestFactory
import ad.pricing.StatsStore

/**
 * Library copy, kept out of the build (tools/excluded.txt): the paid-event role of [ViewEventHandler], an
 * R8-merged copy of the ad SDK's AdMob adapter internals (com.mitavio.sdk's shrunk j / b1_2 loaders and
 * their revenue fields). The ad SDK is not served (its stand-ins never fill, so no paid event arrives) and
 * nothing in the app creates these kinds. Moved here unchanged.
 */
class ViewEventHandlerLibraryCopies(val target: Any, val kind: Int) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // Kind 3 expects target to be j, and every other kind expects b1_2. A mismatched target
        // throws ClassCastException when the first paid event arrives.
        when(kind){
            3 -> {
                (target as j).apply {
                    // w is filled only while it is empty, so later events reuse the first value.
                    // It stays empty if any link in the responseInfo chain is null, and the next
                    // event tries again.
                    if(w.isEmpty()) {
                        w = u?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                    }
                    val rev = AdRequestFactory.toRevenueInfo(adValue, w)
                    // The 1e-9 threshold treats x as set only when it is above a tiny epsilon,
                    // rather than comparing a Double with zero exactly.
                    if (x > 1e-9) {
                        val cur = AdPrecisionHelper.precisionOf(rev.price)
                        // StatsStore is increased only when the precision of this price differs
                        // from z.
                        if (cur != z) {
                            StatsStore.increase(rev.price, v)
                        }
                    }
                    // H0 receives the revenue on every event, whether or not the stats were
                    // increased.
                    H0(rev)
                }
            }
            else -> {
                (target as b1_2).apply {
                    if(w.isEmpty()) {
                        w = u?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                    }
                    val rev = AdRequestFactory.toRevenueInfo(adValue, w)
                    if (x > 1e-9) {
                        val cur = AdPrecisionHelper.precisionOf(rev.price)
                        if (cur != z) {
                            StatsStore.increase(rev.price, v)
                        }
                    }
                    H0(rev)
                }
            }
        }
    }
}
