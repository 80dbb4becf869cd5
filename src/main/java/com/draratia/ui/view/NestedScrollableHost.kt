/*
 * Lets a scrollable first child inside a ViewPager2 keep drags along the pager's axis while it can
 * still scroll that way. onInterceptTouchEvent finds the nearest ViewPager2 ancestor. It steps
 * aside if there is none, or if the child cannot scroll in either direction along the pager's
 * axis. ACTION_DOWN stores the start point in initialX and initialY and blocks parent
 * interception; ACTION_MOVE reads that point back to judge the gesture direction. It always
 * returns the FrameLayout result, so it only steers the parents and never consumes events itself.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 宿主
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no children this is null and every scroll check
     * returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * The first argument is a signed movement and the second is the pager orientation. dir takes
     * the opposite sign: a leftward drag with dx = -20 gives dir 1, which asks whether the child
     * can scroll right. Orientation 0 checks horizontal and 1 checks vertical; any other value
     * throws.
     */
    private fun canChildScroll(orientation: Float, delta: Int): Boolean {
        val dir = -sign(orientation).toInt()
        return when (delta) {
            0 -> child?.canScrollHorizontally(dir) ?: false
            1 -> child?.canScrollVertically(dir) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager() ?: return super.onInterceptTouchEvent(e)
        if (!canChildScroll(-1f, parentViewPager.orientation)
            && !canChildScroll(1f, parentViewPager.orientation)
        ) {
            return super.onInterceptTouchEvent(e)
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = parentViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 判断手势方向
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis releases the parents. A drag along it stays
                    // with the child only while the child can still scroll in the drag's
                    // direction.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(if (isVpHorizontal) dx else dy, parentViewPager.orientation)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

}
