/*
 * Packs five captured values and an integer selector into one Runnable, so a single class can
 * carry several unrelated deferred actions. The general constructor takes the selector directly;
 * the other two fix it at 6 and 5 and put their arguments into the fields that the matching branch
 * casts back. run dispatches on the selector. Branches 1 to 4 pass the five values to static
 * helpers; branch 5 builds three share pages from view snapshots and installs them in a ViewPager.
 * Every other selector fetches a URL, stores one JSON field in a shared reference and signals a
 * waiting thread.
 */
package androidx.work.impl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.project.baseres.util.AnimUtils
import collections.CollectionUtils as ListUtils
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.mediation.g
import com.applovin.impl.t2_2
import com.applovin.impl.y9_2
import com.applovin.impl.z0_2
import com.applovin.sdk.AppLovinAd
import com.draratia.databinding.ActivityFitnessResultShareBinding
import com.draratia.ui.activity.fitness.share.FitnessResultShareActivity
import com.draratia.ui.activity.fitness.share.PageChangeListener
import com.draratia.ui.activity.fitness.share.item.ResultShareDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareMapFragment
import com.draratia.ui.activity.fitness.share.item.ShareItemFragment
import com.draratia.util.ext.ShareFragmentAdapter
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.model.AdPayload
import com.vungle.ads.internal.util.PathProvider
import app.ui.utils.DensityUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import org.json.JSONObject

// Each selector value runs a different deferred task over the captured values. WorkManager's own task
// (selector 0) is in CapturedValuesTaskLibraryCopies.kt, left out of the build.
class CapturedValuesTask : Runnable {
    @JvmField val first: Any
    @JvmField val second: Any
    @JvmField val third: Any
    @JvmField val fourth: Any
    @JvmField val fifth: Any
    /**
     * Picks the branch in run: 1 to 5 have their own branches, and any other value, including 0
     * and 6, takes the URL-fetch branch.
     */
    @JvmField val selector: Int

    constructor(first: Any, second: Any, third: Any, fourth: Any, fifth: Any, selector: Int) : super() {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
    /**
     * Fixes selector 6, so run takes the else branch. The parameter order differs from the field
     * order: the JSON key String goes into second and the result holder into third.
     */
    constructor(first: URL, third: Ref.ObjectRef<String?>, second: String, fourth: ReentrantLock, fifth: Condition) : super() {
        this.selector = 6
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
    /**
     * value is accepted but never stored or read.
     */
    constructor(first: ActivityFitnessResultShareBinding, second: FitnessResultShareActivity, third: ResultShareDataFragment, value: Double, fourth: ResultShareMapFragment, fifth: ResultShareLongDataFragment) : super() {
        this.selector = 5
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(selector) {
            1 -> {
                // Each helper branch casts the fields in a fixed order, so a value passed in the
                // wrong position fails with ClassCastException here, not at construction.
                h2_2.b(this.first as h2_2, this.second as Lifecycle, this.third as AppLovinAd, this.fourth as ViewGroup, this.fifth as Context)
                return
            }
            2 -> {
                MediationServiceImpl.e(
                    this.first as MediationServiceImpl,
                    this.second as t2_2,
                    this.third as g,
                    this.fourth as Activity,
                    this.fifth as a_2.a_3)
                return
            }
            3 -> {
                z0_2.e(
                    this.first as z0_2,
                    this.second as View,
                    this.third as FrameLayout,
                    this.fourth as ViewTreeObserver,
                    this.fifth as y9_2)
                return
            }
            4 -> {
                MraidJsLoader.a(
                    this.first as MraidJsLoader.DownloadResultListener,
                    this.second as AdPayload,
                    this.third as PathProvider,
                    this.fourth as Downloader,
                    this.fifth as VungleThreadPoolExecutor)
                return
            }
            5 -> {
                // The pager animation starts before any page exists; the adapter is attached only
                // at the end of this branch.
                AnimUtils.alphaAnim(
                    (this.first as ActivityFitnessResultShareBinding).viewPager,
                    300L, null, 0.0f, 1.0f)
                // snapshotView returns null for a root that is not yet laid out (zero width or
                // height), and that null is passed to the page as is.
                val createBitmap1 = snapshotView(view = (this.third as ResultShareDataFragment).binding.clRoot)
                val fragment = ShareItemFragment(createBitmap1)
                val createBitmap2 = snapshotView(view = (this.fourth as ResultShareMapFragment).binding.clRoot)
                val fragment2 = ShareItemFragment(createBitmap2)
                val nestedScrollView = (this.fifth as ResultShareLongDataFragment).binding.scrollView
                // Measure every child at the scroll view's width to get the full content height.
                var totalHeight = 0
                for (i in 0 until nestedScrollView.getChildCount()) {
                    val view = nestedScrollView.getChildAt(i)
                    // EXACTLY on the width and UNSPECIFIED on the height make each child report
                    // its full natural height rather than the visible area. For example, children
                    // of 800 and 1200 px give a totalHeight of 2000.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(nestedScrollView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    totalHeight += view.measuredHeight
                }
                val bitmap: Bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                for (i in 0 until nestedScrollView.getChildCount()) {
                    val view = nestedScrollView.getChildAt(i)
                    // Each child is laid out at the origin and the canvas is then shifted down by
                    // its height, so children stack top to bottom; in the 800/1200 example the
                    // second child draws at y = 800.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    view.draw(canvas)
                    canvas.translate(0f, view.measuredHeight.toFloat())
                }
                val fragment3 = ShareItemFragment(bitmap)
                val activity = this.second as FitnessResultShareActivity
                // The adapter reads the list back from the activity, so the activity and the pager
                // use the same list.
                activity.fragments = ListUtils.toArrayList(arrayOf(fragment, fragment2, fragment3))
                val viewPager = (this.first as ActivityFitnessResultShareBinding).viewPager
                val fragments = activity.fragments as ArrayList<Fragment>
                viewPager.setAdapter(ShareFragmentAdapter(fragments, activity.supportFragmentManager))
                // With only three pages, a limit of 3 keeps every page retained rather than
                // rebuilt on swipe.
                viewPager.setOffscreenPageLimit(3)
                // Converts the 24 dp gap between pages to pixels for the activity's density.
                viewPager.setPageMargin(DensityUtils.dpToPx(activity, 24))
                viewPager.addOnPageChangeListener(PageChangeListener(activity))
                return
            }
            else -> {
                // The finally block signals fifth whether the fetch succeeds or fails, so a thread
                // waiting on that Condition is woken either way. On failure, third keeps whatever
                // it already held.
                val urlConnection = (this.first as URL).openConnection()
                val httpConnection = urlConnection as HttpURLConnection
                try {
                    val fin = httpConnection.inputStream
                    // The whole body is read as UTF-8 and parsed as one JSON object. optString
                    // gives the value under key second, or its default when the key is absent.
                    val result = BufferedReader(InputStreamReader(fin, Charsets.UTF_8), 8192).readText()
                    httpConnection.inputStream.close()
                    (this.third as Ref.ObjectRef<String?>).element = JSONObject(result).optString((this.second as String))
                } catch (exception: Exception) {
                    // Any exception, including a body that is not JSON or an error status that
                    // makes inputStream throw, ends the fetch here without touching third.
                    exception.message
                } finally {
                    httpConnection.disconnect()
                    // Condition.signal must be called while holding the lock the Condition belongs
                    // to, hence the order lock, signal, unlock. signal wakes one waiter only.
                    val lock: Lock = this.fourth as ReentrantLock
                    lock.lock()
                    try {
                        (this.fifth as Condition).signal()
                    } finally {
                        lock.unlock()
                    }
                }
                return
            }
        }
    }

    // Draws the view into a new bitmap; null when the view has no size or drawing fails.
    private fun snapshotView(view: View): Bitmap? {
        return try {
            // The size check runs before createBitmap, which rejects zero dimensions.
            if (view.width != 0 && view.height != 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // Draws the view as currently laid out, without measuring or laying it out again
                // as the long-data page does.
                view.draw(Canvas(bitmap))
                bitmap
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }
}
