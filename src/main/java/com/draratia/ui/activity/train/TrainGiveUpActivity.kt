/*
 * Full-screen screen shown when a workout is about to be left, with a cover image and several
 * tappable choices. start() puts the image URL in the "imgUrl" extra and launches through an
 * ActivityResultLauncher, so the caller gets the outcome through its launcher callback. initView
 * reports "Workout_Retain_Show", loads the cover and hands the back press and five views to
 * handler objects. initData and createObserver do nothing here.
 */
package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityTrainGiveUpBinding
import com.draratia.db.entity.CallbackDispatcher
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import androidx.core.view.WindowCompat
import imageoptions.GlideOptions
import app.train.GiveUpClickHandler
import app.ui.setDebouncedClickListener

class TrainGiveUpActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityTrainGiveUpBinding

    override fun createRootView(): View {
        // binding is lateinit and set only here, so it must not be read before createRootView
        // runs.
        binding = ActivityTrainGiveUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // OR-ing keeps the existing flags while letting content draw under the status bar. The bar
        // is then made transparent with dark icons.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        EventReport.reportEventName("Workout_Retain_Show")

        // A back press goes to CallbackDispatcher instead of finishing the activity by default.
        onBackPressedDispatcher.addCallback(onBackPressed = { CallbackDispatcher(13).invoke(this) })

        val imgUrl = intent.getStringExtra("imgUrl") ?: ""
        // The image is loaded with the shared default options into the cover view.
        Glide.with(this).load(imgUrl).apply(GlideOptions.defaultOptions()).into(binding.ivCover)

        // Each view gets its own GiveUpClickHandler with its own index from 0 to 4.
        binding.tvCasual.setDebouncedClickListener(GiveUpClickHandler(this,0))

        binding.tvHard.setDebouncedClickListener(GiveUpClickHandler(this,1))

        binding.llGiveUp.setDebouncedClickListener(GiveUpClickHandler(this,2))

        binding.tvUnknown.setDebouncedClickListener(GiveUpClickHandler(this,3))

        binding.tvContinue.setDebouncedClickListener(GiveUpClickHandler(this,4))
    }

    companion object {
        fun start(context: Context, imgUrl: String, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, TrainGiveUpActivity::class.java)
            // The key must match the one initView reads with getStringExtra.
            intent.putExtra("imgUrl", imgUrl)
            resultLauncher.launch(intent)
        }
    }
}
