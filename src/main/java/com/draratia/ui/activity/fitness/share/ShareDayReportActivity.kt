/*
 * Shows a one-day step report over an optional cover image and shares a snapshot of it. share
 * packs the date, step count and cover path into the launch intent. initView reads them back,
 * derives distance, duration and calories from the step count, sizes the preview, and gives each
 * button a click handler with an index from 0 to 5. shareImage uses captureBitmap to draw the
 * preview into a bitmap and saves it as a content URI. It then sends the URI either through the
 * system chooser or straight to one package.
 */
package com.draratia.ui.activity.fitness.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.calc.StepMetrics
import app.fitness.share.ShareDayReportClickListener
import app.prefs.AppPrefs
import app.prefs.ImageUtils
import app.storage.DateUtils
import app.storage.ViewUtils
import app.ui.PulseAnimationHelper
import app.ui.utils.DensityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityDayReportShareBinding
import com.draratia.ui.base.BaseActivity
import java.io.File

class ShareDayReportActivity : BaseActivity<BaseViewModel>() {

    private var totalSteps = DEFAULT_INT
    private var date = ""
    private var coverFilePath = ""
    private lateinit var binding: ActivityDayReportShareBinding

    override fun createRootView(): View {
        binding = ActivityDayReportShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, false)
        val back_icon = binding.ivBack
        ViewUtils.applyStatusBarMargin(back_icon, 0)
        val screenWidth = DensityUtils.getScreenWidth(this)
        // The preview is 55% of the screen width and keeps a 550:336 ratio, e.g. a width of 1080
        // gives w = 594 and h ≈ 362.9.
        val w = screenWidth * 0.55
        val h = w * 336 / 550
        val screenHeightm = DensityUtils.getScreenHeight(this)
        // The margin is taken from screen width minus preview width. It is applied as start and
        // end margins on clPrevious. For example, a width of 1080 with w = 594 gives a margin of
        // 243.
        val margin = ((screenWidth - w) / 2).toInt()
        binding.clPrevious.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = margin
            params.marginEnd = margin
            layoutParams = params
        }
        // A missing date or cover extra becomes an empty string, and a missing step count becomes
        // 0.
        date = intent.getStringExtra("key_date") ?: ""
        totalSteps = intent.getIntExtra("key_total_step", 0)
        coverFilePath = intent.getStringExtra("key_cover_file") ?: ""
        // Glide loads the cover only when a path was passed; otherwise coverImage keeps whatever
        // the layout gives it.
        if (coverFilePath.isNotEmpty()) {
            binding.coverImage.apply {
                Glide.with(this).load(File(coverFilePath)).into(this)
            }
        }
        binding.dateText.text = date
        binding.unitText.text = AppPrefs.motionLabelC
        val totalDistance = StepMetrics.stepsToKm(totalSteps).toString()
        // The duration shown is the walkCalories result times 1000, truncated to Long before
        // formatHoursMinutes formats it.
        val totalPace = StepMetrics.walkCalories(totalSteps) * 1000
        val duration =
            DateUtils.formatHoursMinutes(totalPace.toLong())
                .toString()
        val kcal = StepMetrics.calorieBurn(totalSteps).toString()
        binding.distanceText.text = totalDistance
        binding.dataView.setData(
            totalSteps.toString(),
            duration,
            kcal
        )
        StepApp.flavor
        // The index picks the action for the tapped view.
        PulseAnimationHelper.setDebouncedClickListener(
            back_icon,
            ShareDayReportClickListener(this, 0)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            binding.llSave,
            ShareDayReportClickListener(this, 1)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            binding.llInstagram,
            ShareDayReportClickListener(this, 2)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            binding.llX,
            ShareDayReportClickListener(this, 3)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            binding.llFacebook,
            ShareDayReportClickListener(this, 4)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            binding.llMore,
            ShareDayReportClickListener(this, 5)
        )
    }

    /**
     * Returns with no feedback when captureBitmap gives null, e.g. before the preview has been
     * laid out. Using the current time in ms as the name gives each saved image its own file.
     */
    fun shareImage(shareTitle: String?, shareClassName: String?) {
        val imageBitmap: Bitmap? = captureBitmap()
        if (imageBitmap == null) return
        val contentUri =
            ImageUtils.saveShareableImage(this, imageBitmap, System.currentTimeMillis().toString())
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (TextUtils.isEmpty(shareClassName)) {//为空跳转自己去分享
            val chooser = Intent.createChooser(shareIntent, "Share Image")
            // The chooser starts only when some activity can handle the send intent; otherwise the
            // tap does nothing.
            if (shareIntent.resolveActivity(packageManager) != null) {
                startActivity(chooser)
            }
        } else {
            //直传
            shareIntent.setPackage(shareClassName!!)
            // If the target package is not installed or rejects the intent, startActivity throws.
            // The user then sees a long toast with shareTitle filled into App_Motion_38.
            try {
                startActivity(shareIntent)
            } catch (e: Exception) {
                ToastUtils.showLong(
                    getString(R.string.App_Motion_38, shareTitle)
                )
            }
        }
    }

    /**
     * Draws clPrevious at its current laid-out size, so the snapshot matches what is on screen. A
     * zero width or height returns null, as does any exception while drawing.
     */
    fun captureBitmap(): Bitmap? {
        val view = binding.clPrevious
        return try {
            if (view.width == 0 || view.height == 0) return null
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        //默认值
        private const val DEFAULT_INT = 0

        /**
         * The cover extra is added only when it is non-empty. initView reads an absent extra as an
         * empty string, so both cases skip the image load.
         */
        fun share(context: Context, date: String, totalStep: Int, coverFile: String?) {
            context.startActivity(Intent(context, ShareDayReportActivity::class.java).apply {
                putExtra("key_date", date)
                putExtra("key_total_step", totalStep)
                if (!coverFile.isNullOrEmpty()) {
                    putExtra("key_cover_file", coverFile)
                }
            })
        }
    }
}
