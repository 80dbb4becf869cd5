/*
 * Packs one of many deferred actions into a Runnable. The constructor records a target object and
 * an integer kind, and run later casts the target to the type that kind expects and performs that
 * kind's action on it. The actions include positioning a subscription screen's content, handing
 * the target to static methods of camera and other library classes, hiding a hint view, invoking a
 * motion action, refreshing fragment view models and reapplying a Lottie animation's progress.
 * Callers must pair each kind with a target of the matching type, because run casts without
 * checking and a mismatch throws ClassCastException.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter

import app.animation.MotionTrackAction

import com.airbnb.lottie.LottieDrawable
import com.draratia.business.customplan.ui.PlanFragment
import com.draratia.business.customplan.ui.PlanMoreFragment
import com.draratia.databinding.ActivityMotionGuideBinding
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import com.draratia.ui.fragment.science.ScienceFragment
import com.draratia.ui.fragment.science.ScienceTypeFragment
import com.tp.adx.sdk.InnerBannerMgr
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView




/**
 * 实现类似switch 分发逻辑
 */
class SwitchRunnable private constructor(val kind: Int, val target: Any) :
    Runnable {

    /**
     * The Int after the fragment is not stored; only kind and target reach the private
     * constructor, so this overload behaves like the target-and-kind one.
     */
    constructor(target: BaseFragment<*>, switch: Int, kind: Int) : this(kind, target)
    /**
     * Arguments come in the order target then kind, the reverse of the private constructor they
     * are forwarded to.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * The kind picks both the cast applied to target and the action run on it. A kind with no
     * matching branch does nothing.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val act: SubscribeActivity = target as SubscribeActivity
                // The heights below are read from the views, so the result is only meaningful
                // after a layout pass has measured them; before that they read as zero.
                val lpCl: ViewGroup.MarginLayoutParams = act.mViewBind.clContent.layoutParams as ViewGroup.MarginLayoutParams
                var decHeight = act.mViewBind.clRoot.height - act.mViewBind.clContent.height
                decHeight += act.mViewBind.tvDesc.height / 2
                // Top margin is root height minus content height plus half the description height.
                // For example, root 1600, content 1000 and description 120 give 600 + 60 = 660 px.
                lpCl.topMargin = decHeight
                act.mViewBind.clContent.alpha = 1f
                // Reassigning layoutParams requests a new layout, so the changed margin takes
                // effect. Editing the object returned by the getter alone does not do that.
                act.mViewBind.clContent.layoutParams = lpCl
            }
            1 -> InnerBannerMgr.b(target as InnerBannerMgr)

            2 -> Camera2CameraControl.d(target as Camera2CameraControl)
            3 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            4 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            6 -> Futures.g(target as CallbackToFutureAdapter.Completer<*>)
            7 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor)
            8 -> DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode)
            9 -> ProcessCameraProvider.b(target as ProcessCameraProvider)
            10 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            // Kinds 5, 11-17, 26, 27 and the last branch (library internals) are in SwitchRunnableLibraryCopies.kt.

            18 -> {
                val wrapperF = target as PlanFragment
                if(wrapperF.getHostActivity() is MainActivity && MainBaseActivity.currentTab == MainBaseActivity.MainTab.TRAIN) {
                    PlanFragment.Companion
                }
            }

            19 -> {
                val wrapperF = target as PlanMoreFragment
                if(wrapperF.getHostActivity() is MainActivity && MainBaseActivity.currentTab == MainBaseActivity.MainTab.PLAN) {
                    PlanMoreFragment.Companion
                }
            }

            20 -> {
                val b = target as ActivityMotionGuideBinding
                // GONE also removes the hint from layout, so neighbouring views take its space,
                // unlike INVISIBLE.
                b.tvMotionHint.visibility = View.GONE
            }

            // For this kind, the target is a function object called with no arguments.
            21 -> {
                MotionTrackFragment.Companion
                (target as MotionTrackAction).invoke()
            }

            // Kinds 22 to 24 each pair one fragment type with its view model's refresh call, so
            // the target must be exactly that fragment type.
            22 -> {
                (target as HealthFaqScienceFragment).healthFaqViewModel().refreshFaq()
            }
            23 -> {
                (target as ScienceFragment).scienceViewModel().refreshScience()
            }
            24 -> {
                ScienceTypeFragment.Companion
                (target as ScienceTypeFragment).scienceTypeViewModel().refreshScienceType()
            }

            25 -> {
                InnerSecondEndCardView.b(target as InnerSecondEndCardView)
            }
            28 -> {
                // Re-applies the animation's current progress to its layers.
                val drawable = target as LottieDrawable
                drawable.progress = drawable.progress
            }

        }
    }
}
