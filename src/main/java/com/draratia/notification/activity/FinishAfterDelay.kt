package com.draratia.notification.activity

import kotlinx.coroutines.delay

/**
 * 自动结束页面
 */
suspend fun BasePushActivity.finishAfterDelay() {
    // Gives a running exit animation time to play before the activity closes.
    delay(300)  // 延迟 300 毫秒
    finish()  // 关闭 Activity
}
