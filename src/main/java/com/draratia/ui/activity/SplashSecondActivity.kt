/*
 * Runs the second splash screen, which shows loading progress as a bar and an estimated step
 * count. The progress bar fades in over 500 ms on creation and again on every new intent. Progress
 * values arrive through onLoadProgress and are applied in a lifecycle coroutine. The companion
 * helpers launch it in a cleared task, carrying either a push type as JSON or an isForeground
 * flag.
 */
package com.draratia.ui.activity

import android.util.Log
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.ActivitySplashBinding
import com.draratia.model.PushType
import kotlinx.coroutines.launch

class SplashSecondActivity : SplashBaseActivity() {

    /**
     * This is assigned in createExtraBinding. initView, onNewIntent and updateProgress read it, so
     * that override must run before them.
     */
    private lateinit var viewBind: ActivitySplashBinding

    override fun createExtraBinding(): ViewBinding {
        viewBind = ActivitySplashBinding.inflate(layoutInflater)
        return viewBind
    }

    override fun initView() {
        super.initView()
        viewBind.proStep.setAlpha(0f)
        viewBind.proStep.animate().setDuration(500).alpha(
            1f
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewBind.proStep.setAlpha(0f)
        viewBind.proStep.animate().setDuration(500).alpha(
            1f
        )
    }

    private fun updateProgress(progress: Int) {
        lifecycleScope.launch {
            // getMaxStep is read inside the coroutine on each update, so the text follows its
            // current value.
            var value = getMaxStep().toFloat()
            val viewBinding = viewBind
            val progressBar = viewBinding.proStep
            val stepText = viewBinding.tvStep
            // A maximum of 0 shows "NA", but the bar still moves.
            if (value == 0f) {
                stepText.text = "NA"
                LogUtil.log(Log.ASSERT, "updateProgress 1== 0", null, false)
                progressBar.progress = progress
            } else {
                // Progress is treated as a percentage of the maximum and truncated. For example,
                // 50 with a maximum of 8000 gives 4000.0, shown as "4000", and 33 with a maximum
                // of 10 gives 3.3, shown as "3".
                stepText.text = (progress / 100.0 * value).toFloat().toInt().toString()
                progressBar.progress = progress
            }
        }
    }

    override fun onLoadProgress(progress: Int) {
        updateProgress(progress)
    }

    companion object {
        fun start(context: Context, pushType: PushType) {
            val intent: Intent = Intent(context, SplashSecondActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            intent.putExtra(
                "key_push_type",
                GsonUtils.getGson().toJson(pushType)
            )
            context.startActivity(intent)
        }

        /**
         * Marks the launch with isForeground = true instead of a push type.
         */
        fun startForeground(context: Context) {
            val intent: Intent = Intent(context, SplashSecondActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            intent.putExtra("isForeground", true)
            context.startActivity(intent)
        }
    }
}
