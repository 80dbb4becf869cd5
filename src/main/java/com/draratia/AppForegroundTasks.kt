package com.draratia

import android.app.Activity
import app.ui.AppDispatchers
import com.draratia.ad.AdControl
import com.draratia.network.UserCenter
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.SplashBaseActivity
import com.draratia.ui.activity.SplashSecondActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType

/**
 * Back in the foreground: the splash comes up again over the screen the user left, with its open
 * ad, unless a screen sent the user out and waits for them ([skipSplash]), a splash is up already,
 * or the open ad is off for this user.
 */
internal suspend fun initOnForegroundSkip(activity: Activity, skipSplash: Ref.BooleanRef) {
    if (skipSplash.element || SplashBaseActivity.isShowing || activity is SplashActivity) return
    if (!AdControl.isAdEnabled(ADType.OPEN, "OpenScreen") || UserCenter.isVipActive()) return
    withContext(Dispatchers.Main) {
        SplashSecondActivity.startForeground(activity)
    }
}

/** Leaving for the background: the open ad is loaded for the return. */
internal suspend fun initOnForegroundLoad(activity: Activity) {
    AdControl.loadAd(ADType.OPEN, 2)
}

/** The background timer's run: a push may be due while the app is away. */
fun checkPushInBackground() {
    AppDispatchers.scope.launch {
        PushControl.triggerPushCheck(Source.FirstBackGround)
    }
}
