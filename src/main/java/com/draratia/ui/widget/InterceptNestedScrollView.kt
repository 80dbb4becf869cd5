/*
 * A NestedScrollView that leaves every touch-interception decision to the base class; on
 * ACTION_DOWN it only reads the event's raw coordinates, then passes the event through unchanged.
 */
package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class InterceptNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    // 监听器不会被保存，始终返回 null
    var onActionInterceptListener: ((MotionEvent) -> Unit)?
        get() = null
        set(value) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            ev.rawX
            ev.rawY
        }
        // Delegating here keeps scrolling identical to NestedScrollView.
        return super.onInterceptTouchEvent(ev)
    }
}
