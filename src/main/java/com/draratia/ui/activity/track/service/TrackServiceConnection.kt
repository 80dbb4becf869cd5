package com.draratia.ui.activity.track.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The binding that keeps MotionService alive while the app is in the background (its onBind hands
 * back no binder, so there is nothing to hold on to here).
 */
class TrackServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
