/*
 * Holds integer codes for the direction a slide is locked to; NONE means no direction has been
 * chosen yet.
 */
package com.draratia.ui.activity.weather.widget

/**
 * 滑动状态
 */
interface SlideState {
   companion object {
      // 未设定滑动方向
      const val NONE = 0
      // 左右滑动
      const val LEFT_AND_RIGHT = 1
      // 上下滑动
      const val UP_AND_DOWN = 2
   }
}
