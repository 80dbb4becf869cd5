/*
 * Turns pager scroll progress into select, deselect, enter and leave calls on the title views of a
 * MagicIndicator CommonNavigator. When a title is selected, it also scrolls the title strip so
 * that title is visible. Titles are found as children of the navigator's container by index, and
 * only children implementing PagerTitle receive calls. Two per-index records are kept:
 * leavePercents holds the last enter or leave fraction, and deselectedItems whether the item was
 * last deselected. The enter and leave methods read currentIndex, lastIndex, scrollState, skimOver
 * and leavePercents to decide whether to act, so these must be set before dispatching. Both maps
 * are used without a null check.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import app.pagertitle.PagerTitle;

public final class CommonNavigatorHelper {
   /**
    * Leave always acts on this index; enter is otherwise limited to its immediate neighbours.
    */
   public int currentIndex;
   /**
    * An enter for this index bypasses the neighbour filter.
    */
   public int lastIndex;
   /**
    * Passed to every PagerTitle call as the item count and not used for bounds checks; getChildAt
    * returns null past the end, so the call is skipped.
    */
   public int totalCount;
   public float lastOffset;
   /**
    * When true, enter and leave act for every index, not just the current page and its neighbours.
    */
   public boolean skimOver;
   public SparseArray leavePercents;
   public SparseBooleanArray deselectedItems;
   /**
    * A value of 1 lifts the index filters in both dispatchEnter and dispatchLeave.
    */
   public int scrollState;
   /**
    * When null, the dispatch methods still update the two records but touch no views.
    */
   public CommonNavigator navigator;

   /**
    * The index is recorded as deselected even when no navigator or matching view exists.
    */
   public final void dispatchDeselected(int index) {
      CommonNavigator navigator = this.navigator;
      if(navigator != null) {
         int total = this.totalCount;
         ViewGroup container = navigator.u;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof PagerTitle) {
               ((PagerTitle)child).deselect(index, total);
            }

         }
      }

      this.deselectedItems.put(index, true);
   }

   /**
    * Outside skimOver, scrollState 1 or force, only the current index is handled; a filtered call
    * records nothing.
    */
   public final void dispatchLeave(int index, float percent, boolean leftToRight, boolean force) {
      if(this.skimOver || index == this.currentIndex || this.scrollState == 1 || force) {
         CommonNavigator navigator = this.navigator;
         if(navigator != null) {
            int total = this.totalCount;
            ViewGroup container = navigator.u;
            if(container != null) {
               View child = container.getChildAt(index);
               if(child instanceof PagerTitle) {
                  ((PagerTitle)child).leave(leftToRight, index, percent, total);
               }

            }
         }

         // Stores the complement of the fraction. For example, percent 0.25 records 0.75, and
         // percent 0.0 records 1.0, which makes an unforced dispatchEnter skip that index.
         this.leavePercents.put(index, Float.valueOf(1.0F - percent));
      }
   }

   public final void dispatchEnter(int index, float percent, boolean leftToRight, boolean force) {
      // The filter below applies only when skimOver is off, scrollState is not 1 and the index is
      // not lastIndex; otherwise the enter always goes through.
      if(!this.skimOver && index != this.lastIndex && this.scrollState != 1) {
         // With currentIndex 3, index 4 passes unless leavePercents holds exactly 1.0 for it,
         // while index 6 returns without recording anything.
         int current = this.currentIndex;
         // Only neighbours of the current page that have not fully left are updated, unless forced
         if((index != current - 1 && index != current + 1
               || ((Float)this.leavePercents.get(index, Float.valueOf(0.0F))).floatValue() == 1.0F) && !force) {
            return;
         }
      }

      CommonNavigator navigator = this.navigator;
      if(navigator != null) {
         int total = this.totalCount;
         ViewGroup container = navigator.u;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof PagerTitle) {
               ((PagerTitle)child).enter(leftToRight, index, percent, total);
            }

         }
      }

      // Stores the raw fraction, unlike dispatchLeave, so an enter reaching 1.0 blocks further
      // unforced enters of this neighbour.
      this.leavePercents.put(index, Float.valueOf(percent));
   }

   public final void dispatchSelected(int index) {
      CommonNavigator navigator = this.navigator;
      if(navigator != null) {
         int total = this.totalCount;
         ViewGroup container = navigator.u;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof PagerTitle) {
               ((PagerTitle)child).select(index, total);
            }

            // Scroll the navigator so that the selected title is in view
            if(!navigator.z && !navigator.D && navigator.n != null) {
               ArrayList positions = navigator.I;
               if(positions.size() > 0) {
                  // The index is clamped to the last recorded position, so an index past the end
                  // scrolls to the last title instead of throwing.
                  PositionData data = (PositionData)positions.get(Math.min(positions.size() - 1, index));
                  if(navigator.A) {
                     // The float target is truncated by the int cast before scrolling.
                     float target = data.horizontalCenter() - navigator.n.getWidth() * navigator.B;
                     if(navigator.C) {
                        navigator.n.smoothScrollTo((int)target, 0);
                     } else {
                        navigator.n.scrollTo((int)target, 0);
                     }
                  } else {
                     // Scrolls only as far as needed. A title whose left edge lies before the
                     // scroll offset is aligned left, and one already in view causes no scroll.
                     int scrollX = navigator.n.getScrollX();
                     int left = data.mLeft;
                     if(scrollX > left) {
                        if(navigator.C) {
                           navigator.n.smoothScrollTo(left, 0);
                        } else {
                           navigator.n.scrollTo(left, 0);
                        }
                     } else {
                        // For example, navigator width 300, scrollX 100 and title right edge 450
                        // give visibleRight 400, which is less than 450, so the strip scrolls to
                        // 150.
                        int visibleRight = navigator.getWidth() + navigator.n.getScrollX();
                        int right = data.mRight;
                        if(visibleRight < right) {
                           if(navigator.C) {
                              navigator.n.smoothScrollTo(right - navigator.getWidth(), 0);
                           } else {
                              navigator.n.scrollTo(right - navigator.getWidth(), 0);
                           }
                        }
                     }
                  }
               }
            }

         }
      }

      // The deselected mark is cleared even when no view was found.
      this.deselectedItems.put(index, false);
   }
}
