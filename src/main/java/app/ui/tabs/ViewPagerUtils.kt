/*
 * Holds shared, mutable tab styling lists that are read by index when tab views are built, plus a
 * helper that makes a ViewPager2 need a longer finger movement before it starts a swipe.
 */
package app.ui.tabs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtils {
  /**
   * All six lists are read at the same tab index; they start empty and have to be filled before
   * tabs are built.
   */
  @JvmField
  var icons = arrayListOf<Int?>()

  @JvmField
  var texts = arrayListOf<Int?>()

  @JvmField
  var iconColors = arrayListOf<Int?>()

  @JvmField
  var textColors = arrayListOf<Int?>()

  @JvmField
  var iconSizes = arrayListOf<Int?>()

  @JvmField
  var backgrounds = arrayListOf<Int?>()

  // Triples the touch slop of the pager's internal RecyclerView via reflection
  @JvmStatic
  fun scaleTouchSlop(pager: ViewPager2) {
    // If a field lookup or cast fails, the exception is caught and the slop stays as it was.
    try {
      val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
      recyclerViewField.isAccessible = true
      val recyclerView = recyclerViewField[pager] as RecyclerView
      val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
      touchSlopField.isAccessible = true

      val touchSlop = touchSlopField[recyclerView] as Int
      // A larger slop means a finger must move further before the pager treats the gesture as a
      // drag, e.g. a slop of 8 px becomes 24 px.
      touchSlopField[recyclerView] = touchSlop * 3
    } catch (e: Exception) {
    }
  }
}
