/*
 * Shows the notification-permission prompt with a ten-second countdown on the open button. The
 * countdown ending, a tap on the skip icon and a tap on the open button all lead to
 * goToGenderSelect. Each tap cancels the countdown first. The open button also turns the
 * heart-rate push switch on.
 */
package com.draratia.notification.activity

import app.activity.ActivityTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityNoticeConfirmBinding
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.GenderSelectActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.base.BaseActivity
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import statusbar.StatusBarUtils as NumberUtils

class NoticeConfirmActivity : BaseActivity<BaseViewModel>() {
    companion object {
        private const val DELAY_BEFORE_SHOW_SKIP_MS = 2000L
        private const val COUNTDOWN_SECONDS         = 10

    }

    private lateinit var binding: ActivityNoticeConfirmBinding

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The value passed to NumberUtils as the status-bar light flag is the negation of
            // isDarkMode().
            val isDarkMode = !isDarkMode()
            NumberUtils.setStatusBarLight(window, isDarkMode)

            // The skip icon stays hidden for DELAY_BEFORE_SHOW_SKIP_MS (2000 ms) and only then
            // becomes tappable.
            ivSkip.visibility = View.INVISIBLE
            ivSkip.postDelayed(
                { ivSkip.visibility = View.VISIBLE },
                DELAY_BEFORE_SHOW_SKIP_MS
            )

            // Counts down on the open button, then moves on by itself
            val job = lifecycleScope.launch {
                // index runs 0 to 9, so the label reads 10s, 9s, down to 1s, one second apart.
                // goToGenderSelect runs only after the tenth delay, about ten seconds in.
                repeat(COUNTDOWN_SECONDS) { index ->
                    tvOpen.text = String.format(
                        getString(R.string.AllowNotice_Content2) + " (%ss)",
                        (COUNTDOWN_SECONDS - index).toString()
                    )

                    delay(1000)
                }
                goToGenderSelect()
            }

            ivSkip.setDebouncedClickListener {
                // Cancelling first keeps the countdown from reaching its own goToGenderSelect call
                // while this activity is finishing.
                job.cancel()
                goToGenderSelect()
            }

            tvOpen.setDebouncedClickListener {
                job.cancel()
                AppPrefs.clearNoticeConfirmPage()
                // Turns the heart-rate push switch on only when it is off, then leaves the same
                // way as the other paths.
                if (!HeartRateRepository.isPushSwitchOn()){
                    HeartRateRepository.setPushSwitch(true)
                }
                goToGenderSelect()
            }
        }
    }

    /**
     * Clears the notice-confirm flag and finishes any tracked MainActivity. It then starts
     * GenderSelectActivity carrying this screen's intent extras and finishes itself.
     */
    fun goToGenderSelect() {
        AppPrefs.clearNoticeConfirmPage()
        Intent().apply {
            ActivityTracker.finishActivityOfClass(MainActivity::class.java)
            StepApp.flavor
            setClass(this@NoticeConfirmActivity, GenderSelectActivity::class.java)
            putExtras(intent)
            startActivity(this)
        }
        finish()
    }

    /**
     * binding is a lateinit assigned only here, so initView must not run before this.
     */
    override fun createRootView(): View =
        ActivityNoticeConfirmBinding.inflate(layoutInflater).also { binding = it }.root
}
