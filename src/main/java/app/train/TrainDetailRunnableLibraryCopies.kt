// Branches of TrainDetailRunnable kept out of the build: copies of library-private internals that
// nothing in the app creates (Facebook SDK codeless view observer (7) and its crash-shielded task
// (27), an ad SDK's shrunk listener hand-off (8), WorkManager's ConstraintTrackingWorker (14), XPopup's
// InputConfirmPopupView background (28), the queue's process task (25) of a library role merged into
// EventQueue). They call members those libraries keep private or shrunk,
// so they cannot compile against the served artifacts. Moved here unchanged from TrainDetailRunnable.kt.
package app.train

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.lxj.xpopup.impl.InputConfirmPopupView

private class TrainDetailRunnableLibraryCopies(private val any: Any, private val kind: Int) : Runnable {
    override fun run() { with(any) {
      when(kind) {
          25 -> run {
              this as app.dispatch3.EventQueue
              try {
                  // A failing process call is printed and not rethrown, so it cannot crash the
                  // posting thread.
                  this.process()
              } catch (e: Throwable) {
                  e.printStackTrace()
              }
              return@run
          }
          7 -> this.run {
              val observer = this as i2.e
              // Skipped while o2.a_2 reports this class as flagged; failures inside are passed to
              // o2.a_2.a.
              if (!o2.a_2.b(i2.e::class.java)) {
                  try {
                      try {
                          // The weak reference can be cleared; both view and activity must be
                          // non-null to continue.
                          val  view = e2.d_2.R(observer.n.get() as Activity?)
                          val  activity = observer.n.get() as Activity?
                          if (view != null && activity != null) {
                              for (child in i2.c.a(view)) {
                                  if (x1.d_2.b(child)) continue
                                  val  text = i2.c.d(child)
                                  // Only views with 1 to 300 characters of text get a listener.
                                  if (text.length > 0 && text.length <= 300) {
                                      i2.f.x.`attachListener$facebook_core_release`(
                                          child,
                                          view,
                                          activity.localClassName
                                      )
                                  }
                              }
                          }
                      } catch (e: java.lang.Exception) {
                      }
                  } catch (e: Throwable) {
                      o2.a_2.a(i2.e::class.java, e)
                  }
              }
          }
          8 -> this.run {
              val self = this as i4.g
              val  callback = com.tradplus.ads.base.common.a_2(self, 15)
              (self.d as j4.i).l(callback)
              return@run
          }
          14 ->  run {
             ConstraintTrackingWorker.a(this as ConstraintTrackingWorker)

          }
          27 -> run{
              val handler = this  as r2.h_2
              if (!o2.a_2.b(r2.h_2::class.java)) {
                  try {
                      handler.a()
                  } catch (e: Throwable) {
                      o2.a_2.a(r2.h_2::class.java, e)
                  }
              }
              Unit
          }
          28 -> this.run {
              val popupView = this as InputConfirmPopupView
              // Needs a measured width; before layout the backgrounds would have zero width and
              // are not built.
              if (popupView.T.measuredWidth > 0) {
                  val colorNormal = com.lxj.xpopup.util.b_2.b(
                      popupView.context,
                      popupView.T.measuredWidth,
                      Color.parseColor("#888888")
                  )
                  val colorFocus = com.lxj.xpopup.util.b_2.b(
                      popupView.context, popupView.T.measuredWidth,
                      p7.a_2.a
                  )
                  val editTextDrawable = popupView.T
                  val bg = StateListDrawable()
                  // The focused state is added first because StateListDrawable uses the first
                  // matching state, and the empty set matches everything.
                  bg.addState(intArrayOf(android.R.attr.state_focused), colorFocus)
                  bg.addState(intArrayOf(), colorNormal)
                  editTextDrawable.setBackgroundDrawable(bg)
              }
              Unit
          }
          else -> Unit
      }
    } }
}
