/*
 * After 300 ms, finishes the top Activity when its class name lacks the second dot-separated
 * segment of MainActivity's name, for example draratia in
 * com.draratia.ui.activity.main.MainActivity.
 */
package com.draratia.ad

import app.activity.ActivityTracker
import com.draratia.ui.activity.main.MainActivity
import kotlinx.coroutines.delay

/**
 * 回前页后检测当前 Activity 是否为期望的页面。
 * 延迟 300ms 后，如果当前 Activity 不是期望页面则 finish。
 */
private suspend fun checkActivityAfterResume() {
    delay(300)
    val activity = ActivityTracker.getTopActivity()
    if (activity != null) {
        if (!activity.javaClass.name.contains(MainActivity::class.java.name.split(".")[1])) {
            val value = ActivityTracker.getTopActivity()
            value?.finish()
        }
    }
}
