/*
 * Shows a locked achievement as a fully expanded bottom sheet with a progress bar. initView sets
 * the class-wide isShowing flag, fills the icon and labels from the distance and/or level with the
 * caller's desc, sets the bar and percentage text, starts the entrance animation and requests a
 * native ad. The window is set up in onViewCreated, and onDismiss clears the flag before any
 * callback. The binding lives only from onCreateView to onDestroyView.
 */
package com.draratia.ui.achieve.dialog

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import ads.AdHelper
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.DialogAchieveUnlockingBinding
import com.draratia.repository.achieve.AchieveData
import app.ui.utils.DensityUtils
import kotlinx.coroutines.launch
import poly.ad.core.NativeType
import app.prefs.AppPrefs

/**
 * Bottom sheet for an achievement not yet reached. desc is HTML, passed ready-made and shown
 * through Html.fromHtml. progress is a percentage. A sheet re-created by the system would not get
 * its achievement and progress back, so it closes instead.
 */
class AchieveNoGetDialog(
    private val achieveType: AchieveData.AchieveType,
    private val level: AchieveData.ALevel?,
    private val desc: String,
    private val distance: AchieveData.ADistance?,
    private val progress: Int
) :
    BaseBottomSheetDialogFragment() {

    /**
     * This is the constructor the framework uses when re-creating the sheet: it has no level,
     * distance or desc and 0 progress, and onCreate then closes it.
     */
    constructor() : this(AchieveData.AchieveType.Level, null, "", null, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss avoids an exception if the manager's state is already saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        /**
         * This flag is separate from AchieveGetDialog's and shared by every sheet of this class;
         * it is true from initView to onDismiss.
         */
        var isShowing = false
    }

    val onDismissCallback: (() -> Unit)? = null

    private var binding: DialogAchieveUnlockingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isFullExpand = true
        binding = DialogAchieveUnlockingBinding.inflate(inflater, container, false)
        // binding was just assigned, so the assertion holds.
        return binding!!.root
    }

    override fun initView(view: View) {
        isShowing = true
        binding?.apply {
            AdHelper.showScreenAdClear(false)
            ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            // Both branches show the same HTML desc; AppPrefs.company only picks reachIcon when it
            // is 0 and britishReachIcon otherwise.
            distance?.let {
                tvLevel.setText(it.desc)
                if (AppPrefs.company == 0) {
                    tvLevelDesc.text = Html.fromHtml(desc)
                    ivIcon.setImageResource(it.reachIcon)
                } else {
                    tvLevelDesc.text = Html.fromHtml(desc)
                    ivIcon.setImageResource(it.britishReachIcon)
                }
            }
            // A level overrides any icon set from a distance. DailySteps keeps both labels; Level,
            // ContiDays, TotalDays and Training hide the description and show desc as an 18sp
            // title. Any other type with a level changes only the icon.
            level?.let {
                ivIcon.setImageResource(it.reachIcon)
                if (achieveType == AchieveData.AchieveType.DailySteps) {
                    tvLevel.setText(it.desc)
                    tvLevelDesc.text = Html.fromHtml(desc)
                } else if (achieveType == AchieveData.AchieveType.Level || achieveType == AchieveData.AchieveType.ContiDays ||
                    achieveType == AchieveData.AchieveType.TotalDays ||
                    achieveType == AchieveData.AchieveType.Training
                ) {
                    tvLevelDesc.visibility = View.GONE
                    tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    tvLevel.text = Html.fromHtml(desc)
                }
            }
            // The bar animates to the value, and the label adds a percent sign. For example,
            // progress 45 reads as the App_Water_Complete string, then " : 45%".
            proLevel.setProgress(progress, true)
            tvPro.text = getString(R.string.App_Water_Complete) + " : " + progress + "%"
            showAnim(this)
            AdControl.showNative(
                viewAd.rlAd,
                NativeType.Native1, "Achievements_Dialog_Pro", {

                }, {

                })
        }
    }

    /**
     * This matches AchieveGetDialog's entrance but takes 400 ms, has no Lottie and no delay, so
     * the icon scaling (500 ms and 700 ms) starts together with the slide.
     */
    private fun showAnim(binding: DialogAchieveUnlockingBinding) {
        binding.root.post {
            lifecycleScope.launch {
                val animation =
                    TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        1f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0.0f
                    )
                animation.duration = 400
                animation.interpolator = AccelerateInterpolator()
                this@AchieveNoGetDialog.binding?.clContent?.alpha = 1f
                binding.clContent.startAnimation(animation)
                binding.ivIcon.apply {
                    scaleX = 0.8f
                    scaleY = 0.8f
                    animate().scaleX(1.0f).scaleY(1.0f).setDuration(500).start()
                }
                binding.ivIconBg.apply {
                    scaleX = 0.6f
                    scaleY = 0.6f
                    animate().scaleY(1.0f).scaleX(1.0f).setDuration(700).start()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window setup happens here, after the view exists, with true, where AchieveGetDialog does
        // it in onCreateDialog with false.
        dialog?.window?.let { DensityUtils.setupWindow(it, true) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isShowing is reset whether the sheet was closed by ivClose or dismissed any other way.
        isShowing = false
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /** Shows the sheet on the given manager (callers pass the activity's supportFragmentManager). */
    fun show(manager: FragmentManager) = showDialog(manager)
}
