/*
 * Reacts to ad lifecycle events for several unrelated screens. The integer kind is fixed at
 * construction and picks the behavior, and each event casts target to the matching screen, binding
 * or action. The ad framework calls onBeforeShow, onShown, onNotShown and onClosed, and each
 * switches on kind. A kind that a method does not list makes that event a no-op, except in
 * onShown, which still forwards to super. Callers must pair kind with the right target type,
 * because each cast uses as and a mismatch throws ClassCastException when the event fires.
 */
package app.fitness2

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.callbacks2.TaskRunnable
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.AdShowCallback
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pribenia.PribeNiaListActivity
import com.draratia.business.video.ui.VideoAdPageFragment
import com.draratia.business.video.ui.VideoFragment
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.databinding.ActivityMainBinding
import com.draratia.databinding.ActivityRecipeDetailBinding
import com.draratia.databinding.FragmentMeBinding
import com.draratia.ui.fragment.fitness.FitnessFragment
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import app.events.TtsInitListener
import app.handlers.MeasureResultFinishAction
import poly.ad.model.Platform
import app.prefs.AppPrefs

/**
 * Ad listener shared by several screens: [kind] tells which host [target] is
 * and how each ad event updates it.
 */
class RecordFragmentCallback(
    val target: Any,
    val kind: Int,
) : AdShowCallback() {

    /**
     * This is the fallback when no ad appears: kinds 1 and 8 act as they do on close, kind 2 only
     * shows a toast and never touches target, and kind 4 only makes the placeholder visible,
     * leaving the banner as it was.
     */
    override fun onNotShown() {
        when (kind) {
            1 -> {
                (target as MeasureResultFinishAction).invoke()
            }
            2 -> {
                ToastUtils.showLong(R.string.RewardAD_Toast)
            }
            4 -> {
                (target as ActivityMainBinding).let {
                    it.viewAdPlaceholder.visibility = View.VISIBLE
                }
            }
            6 -> {
                val fragment = target as VideoAdPageFragment
                // Both calls re-read listener and cast it to VideoFragment, so the ad page at
                // pagePos is removed from the pager and the footer is hidden.
                fragment.listener?.let { (it as VideoFragment).removeItem(fragment.pagePos) }
                fragment.listener?.let { (it as VideoFragment).setFooterVisible(false) }
            }
            7 -> {
                (target as VideoPageFragment).resumePlayback()
            }
            8 -> {
                (target as PribeNiaListActivity).finish()
            }
        }
    }

    /**
     * Reveals the ad containers before the ad renders; onShown later hides the placeholder view
     * inside them for kinds 4 and 5.
     */
    override fun onBeforeShow() {
        when (kind) {
            4 -> {
                (target as ActivityMainBinding).let {
                    it.bannerAd.visibility = View.VISIBLE
                    it.viewAdPlaceholder.visibility = View.VISIBLE
                }
            }
            5 -> {
                (target as ActivityRecipeDetailBinding).nativeAdPlaceholder.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Kinds 0 and 4 to 7 always pass true as counted to super, whatever the caller gave. Kind
     * 3 and unlisted kinds forward the argument unchanged.
     */
    override fun onShown(platform: Platform, adId: String, ecpm: Double, counted: Boolean) {
        when (kind) {
            0 -> {
                super.onShown(platform, adId, ecpm, true)
                // The placeholder is hidden first. The cover is then looked up by id in the
                // binding root, and the TaskRunnable is posted to it only when the cover exists,
                // while the icon passed along may still be null.
                val fragment = target as FitnessFragment
                fragment.placeholderBinding().placeholderAd.visibility = View.GONE
                val iv_cover = fragment.binding!!.root.findViewById<ImageView>(R.id.iv_ad_bg)
                val iv_icon = fragment.binding!!.root.findViewById<View>(R.id.ad_icon_media)
                if (iv_cover != null) {
                    try {
                        iv_cover.post(TaskRunnable(22, iv_icon, iv_cover))
                    } catch (e: Exception) {
                    }
                }
            }
            3 -> {
                super.onShown(platform, adId, ecpm, counted)
                (target as FragmentMeBinding).adPlaceholder.placeholderAd.visibility = View.GONE
            }
            4 -> {
                super.onShown(platform, adId, ecpm, true)
                LogUtil.log(Log.ASSERT, "MainShowBottomBanner 1", null, false)
                // Announces the shown banner by posting a TtsInitListener event, keyed by its
                // class name, to the application-wide EventBusCore before the placeholder is
                // hidden.
                val event = TtsInitListener(0)
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, TtsInitListener::class.java.name)

                (target as ActivityMainBinding).viewAdPlaceholder.visibility = View.GONE
            }
            5 -> {
                super.onShown(platform, adId, ecpm, true)
                (target as ActivityRecipeDetailBinding).nativeAdPlaceholder.placeholderAd.visibility = View.GONE
            }
            6 -> {
                super.onShown(platform, adId, ecpm, true)
                val fragment = target as VideoAdPageFragment
                fragment.listener?.let { (it as VideoFragment).removeItem(fragment.pagePos) }
                fragment.listener?.let { (it as VideoFragment).setFooterVisible(false) }
            }
            7 -> {
                super.onShown(platform, adId, ecpm, true)
                val fragment = target as VideoPageFragment
                val callback = fragment.parentCallback
                // Clears the ad position for this video in two places: the first adapter item with
                // the same videoId and the fragment's own videoBean. Without a parent callback or
                // a matching item, only the fragment copy is reset.
                callback?.let {
                    val vb = fragment.videoBean
                    val videoBean = vb.videoId
                    val item =
                        (callback as VideoFragment).viewPagerAdapter.items.firstOrNull { it.videoBean?.videoId == videoBean }
                    item?.videoBean?.adPos = 0
                }
                fragment.videoBean.adPos = 0
            }
            else -> super.onShown(platform, adId, ecpm, counted)
        }
    }

    /**
     * Runs after the ad closes and is handled the same whether or not completed is true; kinds 1,
     * 7 and 8 repeat their onNotShown handling.
     */
    override fun onClosed(completed: Boolean) {
        when (kind) {
            1 -> {
                (target as MeasureResultFinishAction).invoke()
            }
            2 -> {
                val fragment = target as HeartRateRecordFragment
                fragment.barchartBinding.let {
                    // Hides the chart mask and saves the watched-ad mark, and only then reloads
                    // the list.
                    it.groupMask.visibility = View.GONE
                    AppPrefs.markChartWatchAdHeart()
                    fragment.loadList()
                }
            }
            7 -> {
                (target as VideoPageFragment).resumePlayback()
            }
            8 -> {
                (target as PribeNiaListActivity).finish()
            }
            else -> {}
        }

    }
}
