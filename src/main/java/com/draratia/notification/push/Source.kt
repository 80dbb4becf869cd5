package com.draratia.notification.push

/**
 * What set off a push check: the step timer, the screen turning on or being unlocked, the app's
 * first trip to the background, a remote (FCM) message or the hourly alarm.
 */
enum class Source {
    Normal, ScreenOn, Unlock, FirstBackGround, FCM, Alarm
}
