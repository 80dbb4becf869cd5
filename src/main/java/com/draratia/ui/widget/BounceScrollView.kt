package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/** Told when the report page's scroll starts, moves or settles. */
interface ScrollStateListener {
    fun onScrollStateChanged(state: BounceScrollView.ScrollState)
}

/**
 * The report pages' scroll container: a NestedScrollView that tells [scrollListener] its scroll
 * state (dragged, flung, settled), so a page can check what has come into view.
 */
class BounceScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState { IDLE, TOUCH_SCROLL, FLING }

    var scrollListener: ScrollStateListener? = null

    private var state = ScrollState.IDLE
    private var touching = false

    private val settleCheck = object : Runnable {
        private var lastY = -1
        override fun run() {
            // Settled once the position stops moving between two checks.
            if (!touching && scrollY == lastY) {
                lastY = -1
                changeState(ScrollState.IDLE)
            } else {
                lastY = scrollY
                postDelayed(this, 50)
            }
        }
    }

    private fun changeState(newState: ScrollState) {
        if (state == newState) return
        state = newState
        scrollListener?.onScrollStateChanged(newState)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> touching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                removeCallbacks(settleCheck)
                post(settleCheck)
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        changeState(if (touching) ScrollState.TOUCH_SCROLL else ScrollState.FLING)
        if (!touching) {
            removeCallbacks(settleCheck)
            post(settleCheck)
        }
    }
}
