package com.draratia.ui.activity.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import animation.PreAnimUpdateListener
import app.animation.MotionTrackCallback
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMotionTrackBinding
import com.draratia.ui.base.BaseActivity
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * The GPS motion screen: hosts [MotionTrackFragment] for the walk, run or ride it was started for,
 * and plays the pre-start countdown over it (the fragment asks for it through [MotionTrackCallback]).
 */
class MotionTrackActivity : BaseActivity<BaseViewModel>(), MotionTrackCallback {

    /**
     * The kinds of motion a record holds; FitnessGoEntity.motionFunType keeps the ordinal (run 0,
     * walk 1, cycling 2, as the history pages and the result speed ranges read it).
     */
    enum class MotionFunType(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int) {
        Run(R.drawable.svg_running, R.string.App_Motion_Run),
        Walk(R.drawable.ic_motion_walk, R.string.App_Motion_Walk),
        Cycling(R.drawable.ic_motion_cycling, R.string.App_Motion_Cycling),
        Train(R.drawable.ic_motion_train, R.string.App_Motion_Train)
    }

    companion object {
        const val KEY_MOTION_FUN_TYPE = "key_motion_fun_type"

        /** The tick timer of the running session; a new start cancels the one left here. */
        @JvmStatic
        var timer: Timer? = null

        /** Set once the in-motion report push has been shown, so it shows once per session. */
        @JvmStatic
        var isReportPushShow = false

        /** True from the start of a session until it is stopped and saved. */
        @get:JvmName("getMotioningState")
        @set:JvmName("setMotioningState")
        var isMotioning = false

        @JvmStatic
        fun isMotioning(): Boolean = isMotioning

        @JvmStatic
        fun setMotioning(motioning: Boolean) {
            isMotioning = motioning
        }

        @JvmStatic
        fun start(context: Context, motionFunType: MotionFunType) {
            val intent = Intent(context, MotionTrackActivity::class.java)
            intent.putExtra(KEY_MOTION_FUN_TYPE, motionFunType.ordinal)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityMotionTrackBinding

    val motionFunType: MotionFunType by lazy {
        MotionFunType.entries.getOrNull(intent.getIntExtra(KEY_MOTION_FUN_TYPE, MotionFunType.Run.ordinal))
            ?: MotionFunType.Run
    }

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityMotionTrackBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.preView.root.visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mViewBind.container.id, MotionTrackFragment.newInstance(motionFunType))
                .commitNow()
        }
    }

    /** Shows the pre-start layer again, with its "ready" text over the first part of the countdown. */
    override fun reset() {
        val binding = mViewBind.preView
        binding.tvPre.visibility = View.VISIBLE
        binding.viewPreLottie.removeAllUpdateListeners()
        binding.viewPreLottie.addAnimatorUpdateListener(PreAnimUpdateListener(binding, 1))
        binding.root.visibility = View.VISIBLE
    }

    /** Plays the countdown once, hides the pre-start layer and then runs [runnable]. */
    override fun setOnFinished(runnable: () -> Unit) {
        mViewBind.preView.root.visibility = View.VISIBLE
        mViewBind.preView.viewPreLottie.playAnimation()
        lifecycleScope.launch {
            PreStartFinishTask(this@MotionTrackActivity, runnable).invoke()
        }
    }
}
