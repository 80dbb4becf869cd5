/*
 * Tracks bid requests for one AdEventInfo and reports a combined result once all of them have
 * answered. c counts each request below priority 100 and registers a ScopedJob for the request
 * key. The two a overloads count answers, and when the count returns to zero the notifier gets a
 * price or a failure. d and h complete the job and resume safeCont once.
 */
package ad.pricing

import ad.model.AdEventInfo
import ad.task.FinishTask
import ad.util.dispatch
import com.mitavio.sdk.n0_2
import com.mitavio.sdk.u0_2
import com.mitavio.sdk.v0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.random.Random
import java.util.concurrent.atomic.AtomicBoolean

internal class ResumingBiddingCallback(
    val adapter: v0_2,
    private val doneRef: Ref.BooleanRef,
    val continuation: UnitFunction,
    val request: AdEventInfo,
    private val adBeanRef: Ref.ObjectRef<*>,
    val safeCont: Continuation<Unit>,
) : u0_2(adapter, 0) {

  var pendingCount: Int = 0
  var maxPrice: Double = 0.0
  // guards the continuation so it is resumed only once
  val resumed = AtomicBoolean(false)

  override fun c(priority: Int) {
    if (priority < 100) {
      // Only priorities below 100 are counted; a repeated request with the same key raises the
      // count but adds no second job.
      pendingCount++
      val list = adapter.l
      val alreadyExists = list.any { it.key == request.key }
      if (!alreadyExists) list.add(ScopedJob(request.key))
    }
    dispatch(doneRef.element, continuation)
  }

  override fun a(price: Double, priority: Int) {
    if (priority < 100) {
      // For answers of 1.5 and 2.0 in either order, maxPrice ends at 2.0.
      maxPrice = max(maxPrice, price)
      pendingCount--

      adapter.k(price, request.key, "")

      if (pendingCount == 0) {
        // The notifier is looked up by the text of the adBeanRef element's l_3, so that element
        // must be an n0_2 here.
        val notify = adapter.k[(adBeanRef.element as n0_2).l_3.toString()]
        if (notify != null) {
          if (adapter.e.s(adapter.d).isEmpty()) {
            if (maxPrice > 0.0) {
              // The best price is scaled by a random factor in [0.6, 0.99): a maxPrice of 2.0
              // yields a value from 1.2 up to, but not including, 1.98.
              notify.onC2SSuccess(maxPrice * Random.nextDouble(0.6, 0.99))
            } else {
              notify.onC2SFailed()
            }
          } else {
            val cachePrice = v0_2.h(adapter, request.key, 2)
            notify.onC2SSuccess(cachePrice)
          }
        }
      }
    }
    dispatch(doneRef.element, continuation)
  }

  override fun a(priority: Int) {
    if (priority < 100) {
      // A request that answered without a price still lowers the count, so the summary below can
      // also run on this path.
      pendingCount--
      if (pendingCount == 0) {
        val notify = adapter.k[(adBeanRef.element as n0_2).l_3.toString()]
        if (notify != null) {
          if (adapter.e.s(adapter.d).isEmpty()) {
            if (maxPrice > 0.0) {
              notify.onC2SSuccess(maxPrice * Random.nextDouble(0.6, 0.99))
            } else {
              notify.onC2SFailed()
            }
          } else {
            val cachePrice = v0_2.h(adapter, request.key, 2)
            notify.onC2SSuccess(cachePrice)
          }
        }
      }
    }
    dispatch(doneRef.element, continuation)
  }

  override fun b(hasReady: Boolean) {
    dispatch(hasReady, FinishTask(doneRef, adapter, 3, request))
  }

  override fun d(adBean: n0_2, info: AdEventInfo) {
    super.d(adBean, info)
    // release the pending job registered for this request
    val job = adapter.l.firstOrNull { it.key == request.key }
    if (job != null) {
      adapter.l.remove(job)
      job.deferred.complete(Unit)
    }
    // A Continuation may be resumed only once, so whichever of d or h runs first resumes it, and
    // later calls only release the job.
    if (!resumed.getAndSet(true)) {
      safeCont.resume(Unit)
    }
  }

  override fun h(adBean: n0_2, info: AdEventInfo, code: Int, message: String) {
    super.h(adBean, info, code, message)
    // release the pending job registered for this request
    val job = adapter.l.firstOrNull { it.key == request.key }
    if (job != null) {
      adapter.l.remove(job)
      job.deferred.complete(Unit)
    }
    if (!resumed.getAndSet(true)) {
      safeCont.resume(Unit)
    }
  }
}
