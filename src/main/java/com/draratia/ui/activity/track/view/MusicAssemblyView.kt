/*
 * A custom ConstraintLayout that shows either a music-app picker row (llMusic) or a
 * playback-control row (llPlayControl), and keeps the chosen app package and selection mode in
 * MMKV. onAppSelected saves the mode and package and reports the choice. When the package changes,
 * it posts bus events. It then shows the player, or a permission guide dialog if this app is not
 * an enabled notification listener. attach starts three event-bus collectors in the given scope
 * and hides the view until showMusicList makes it visible. Every analytics report sends the pairs
 * that setSourceInfo last stored.
 */
package com.draratia.ui.activity.track.view

import app.activity.ActivityTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.room.support.SwitchLambda
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMotionMusicBinding
import com.draratia.db.entity.ClickDispatcher
import com.draratia.report.EventReport
import com.draratia.ui.dialog.MusicAppPerGuideDialog
import com.tencent.mmkv.MMKV
import app.events.FlagEvent
import app.events.MusicEvent
import app.events.NamedIcon
import app.events.NotificationFallbackEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.music.AppInfo
import app.music.MusicClickHandler
import music.MusicPermissionHandler
import app.ui.PulseAnimationHelper

class MusicAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutMotionMusicBinding
    /**
     * Mode 1 is written for "always" and 2 for "only once"; 0 remains when nothing was saved or
     * the read failed.
     */
    var musicSelectMode = 0
    /**
     * Starts empty and is refilled by setSourceInfo; its entries are spread as vararg pairs into
     * each EventReport call and handed as-is to the permission dialog.
     */
    val selectedPairs = ArrayList<Pair<String, String>>()

    companion object {
        // Shared by all instances; loaded once in the companion init and then kept in step with
        // MMKV by the setter below.
        private var selectInfo: String = ""
        var musicAppSelectInfo: String
            get() = selectInfo
            set(value) {
                // Memory is updated before the write, so if the MMKV write throws, this process
                // still sees the new package.
                selectInfo = value
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("MusicAssemblyView_Music_Select_Info", selectInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // Stores the chosen music app and shows the player or the permission guide
        @JvmStatic
        fun onAppSelected(view: MusicAssemblyView, context: Context, appInfo: AppInfo, isAlways: Boolean) {
            // isAlways true gives mode 1, false gives 2; the branch below reads that mode back to
            // pick the event name.
            view.setMusicAppSelectMode(if (isAlways) 1 else 2)
            
            if (view.musicSelectMode == 2) {
                EventReport.reportEventWithPairs(
                    "Exercising_MusicSelect_OnlyOnce_Click",
                    *view.selectedPairs.toTypedArray()
                )
            } else {
                EventReport.reportEventWithPairs(
                    "Exercising_MusicSelect_Always_Click",
                    *view.selectedPairs.toTypedArray()
                )
            }

            if (musicAppSelectInfo != appInfo.packageName) {
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(MusicEvent(3), MusicEvent::class.java.name)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    NamedIcon("", null, null),
                    NamedIcon::class.java.name
                )
            }
            musicAppSelectInfo = appInfo.packageName
            
            // The permission check looks for this app's own package among enabled notification
            // listeners.
            val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context)
            if (!enabledListeners.contains(context.packageName)) {
                // Without a top activity no dialog appears, and the player is not shown either.
                if (ActivityTracker.getTopActivity() != null) {
                    EventReport.reportEventWithPairs(
                        "Exercising_MusicPermission_Show",
                        *view.selectedPairs.toTypedArray()
                    )
                    MusicAppPerGuideDialog(
                        view.selectedPairs,
                        MusicPermissionHandler(view, 1)
                    ).showDialog((ActivityTracker.getTopActivity() as AppCompatActivity).supportFragmentManager)
                }
            } else {
                view.showPlayControl()
            }
        }

        // Runs on first use of the companion object; a missing key or a failed read leaves the
        // package as "".
        init {
            try {
                val mmkv = MMKV.defaultMMKV()
                selectInfo = mmkv.decodeString("MusicAssemblyView_Music_Select_Info") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        binding = LayoutMotionMusicBinding.inflate(LayoutInflater.from(getContext()), this, true)
        
        // decodeInt returns 0 for a key that was never written, matching the catch fallback.
        musicSelectMode = try {
            MMKV.defaultMMKV().decodeInt("MusicAssemblyView_Music_Select_Mode")
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // Because llMusic is set VISIBLE first, the next line always makes llPlayControl GONE, so
        // the picker is shown initially.
        binding.llMusic.visibility = VISIBLE
        binding.llPlayControl.visibility = if (binding.llMusic.visibility == VISIBLE) GONE else VISIBLE
        
        PulseAnimationHelper.setDebouncedClickListener(binding.ivPrevious, MusicClickHandler(this, 0))
        PulseAnimationHelper.setDebouncedClickListener(binding.ivNext, MusicClickHandler(this, 1))
        PulseAnimationHelper.setDebouncedClickListener(binding.ivPause, MusicClickHandler(this, 2))
        PulseAnimationHelper.setDebouncedClickListener(binding.ivList, MusicClickHandler(this, 3))
        
        PulseAnimationHelper.setDebouncedClickListener(binding.ivClose) { ClickDispatcher(13, this, binding).invoke(it) }
        
        PulseAnimationHelper.setDebouncedClickListener(binding.llMusic) { ClickDispatcher(14, this, context).invoke(it) }
    }

    private fun setMusicAppSelectMode(mode: Int) {
        musicSelectMode = mode
        try {
            MMKV.defaultMMKV().encode("MusicAssemblyView_Music_Select_Mode", mode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call launches three new collectors in the scope, so calling it twice registers each
     * observer twice; collection stops when the scope is cancelled.
     */
    fun attach(lifecycleOwner: LifecycleCoroutineScope) {
        // These holders are created once per attach call and handed to the icon observer, which
        // keeps them for every NamedIcon event it receives.
        val infoHolder = Ref.ObjectRef<Any>()
        val stateHolder = Ref.ObjectRef<Any>()
        val iconObserver = SwitchLambda(this, infoHolder, 3, stateHolder)
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .observeEvent(NamedIcon::class.java.name, onReceived = iconObserver)
        }

        val flagObserver = MusicClickHandler(this, 4)
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .observeEvent(FlagEvent::class.java.name, onReceived = flagObserver)
        }

        val fallbackObserver = MusicClickHandler(this, 5)
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .observeEvent(NotificationFallbackEvent::class.java.name, onReceived = fallbackObserver)
        }

        // Stays INVISIBLE until showMusicList, the method here that sets the view itself VISIBLE.
        visibility = INVISIBLE
    }

    fun launchMusicApp(packageName: String) {
        // A null launch intent means the package has no launchable activity from this app's view,
        // so the store page is tried instead.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                // Reached only when no installed app handles the market URI.
                ToastUtils.showLong(R.string.App_Music_No_Install);
            }
        }
    }

    /**
     * Swaps to the player row, reports the display with the current pairs, then posts
     * MusicEvent(4) on the application-scope bus.
     */
    fun showPlayControl() {
        binding.llMusic.visibility = GONE
        binding.llPlayControl.visibility = VISIBLE
        EventReport.reportEventWithPairs(
            "Exercising_MusicPlayer_Show",
            *selectedPairs.toTypedArray()
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
            .postEvent(MusicEvent(4), MusicEvent::class.java.name)
    }

    fun showMusicList() {
        visibility = VISIBLE
        binding.llMusic.visibility = VISIBLE
        binding.llPlayControl.visibility = GONE
    }
    
    /**
     * Falls back to the picker only when listener access is missing; if access is granted, both
     * rows keep their current visibility.
     */
    fun updateListVisibility() {
        if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
            binding.llMusic.visibility = VISIBLE
            binding.llPlayControl.visibility = GONE
        }
    }

    fun setSourceInfo(isOnMotion: Boolean, hasMap: Boolean) {
        // Clearing first keeps repeated calls from piling up pairs; for example, (true, false)
        // leaves exactly From=Motion and Style=NoMap.
        selectedPairs.clear()
        selectedPairs.add(Pair("From", if (isOnMotion) "Motion" else "Train"))
        selectedPairs.add(Pair("Style", if (hasMap) "Map" else "NoMap"))
    }
}
