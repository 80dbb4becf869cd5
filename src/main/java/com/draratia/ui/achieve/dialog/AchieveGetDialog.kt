/*
 * Shows the dialog for a reached achievement. initView sends an optional show report, sets the
 * class-wide isShowing flag, wires the close and share buttons, fills the icon and labels through
 * updateLabels, starts the entrance animation and asks AdControl for a native ad. updateLabels
 * picks strings from achieveType, and for distances also from AppPrefs.company. The view binding
 * exists only between onCreateView and onDestroyView. onDismiss clears the flag and then runs the
 * optional callback, and onCancel adds a close report when reporting is on.
 */
package com.draratia.ui.achieve.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import ads.AdHelper
import app.ui.setDebouncedClickListener
import app.achieve.AchieveGetDialogListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.project.baseres.widget.BoldTextView
import com.draratia.ad.AdControl
import com.draratia.databinding.DialogAchieveGetBinding
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveData
import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import uiext.gone

/**
 * Dialog shown when an achievement is reached. Either a distance or a level is expected; when both
 * are given, the level branch runs second and overwrites the icon and any labels it sets. When
 * neither is given, the labels keep their layout defaults. A dialog re-created by the system would
 * not get its achievement and callback back, so it closes instead.
 */
class AchieveGetDialog(
    val achieveType: AchieveData.AchieveType,
    private val level: AchieveData.ALevel? = null,
    private val distance: AchieveData.ADistance? = null,
    val reportEnabled: Boolean = false,
    val onDismissCallback: (() -> Unit)? = null
) :
    BaseDialogFragment() {

    /**
     * The fragment framework re-creates fragments through a no-argument constructor; this one
     * gives Level with no level, distance or callback, and onCreate then closes that instance.
     */
    constructor() : this(AchieveData.AchieveType.Level)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss is used because the manager's state may already be saved at
        // this point, where a plain dismiss could throw.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        /**
         * One flag shared by every instance of this class, separate from AchieveNoGetDialog's; it
         * is true from initView until onDismiss, so outside code can tell whether this dialog is
         * up.
         */
        var isShowing = false
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: DialogAchieveGetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAchieveGetBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun initView(view: View) {
        // The show event is sent only when reportEnabled, with the achievement type's enum name
        // under "From".
        if (reportEnabled) {
            EventReport.reportEvent("Achievement_Achieved_Show", "From" to achieveType.name)
        }
        isShowing = true
        binding?.apply {
            AdHelper.showScreenAdClear(false)
            // flAd is hidden; the native ad goes into adPlaceholder.rlAd further down.
            flAd.gone()
            ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            // Labels are filled before showAnim runs, so the card slides in with its final
            // content.
            updateLabels(tvLevel, tvLevelDesc, ivIcon)
            // Share reports its click and sends an image of the achievement card.
            tvShare.setDebouncedClickListener(AchieveGetDialogListener(this@AchieveGetDialog, 1))
            showAnim(this)
            // Both callbacks passed to showNative are empty, so the dialog does nothing when
            // either fires.
            AdControl.showNative(
                adPlaceholder.rlAd,
                NativeType.Native11, "Achievements_Medal",
                {
                },
                {
                })
        }
    }

    /**
     * Posting to the root runs the animation after the view is laid out, and lifecycleScope
     * cancels the coroutine, including its delay, if the fragment is destroyed first. The
     * RELATIVE_TO_SELF values move the content from one full height of itself below its place (Y
     * 1f) up to 0, taking 500 ms with an accelerating curve.
     */
    private fun showAnim(binding: DialogAchieveGetBinding) {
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
                animation.duration = 500
                animation.interpolator = AccelerateInterpolator()
                // Alpha is set through the field rather than the captured parameter, so the step
                // is skipped if the binding has already been cleared.
                this@AchieveGetDialog.binding?.contentLayout?.alpha = 1f
                if (reportEnabled) {
                    // The Lottie animation plays only when reporting is enabled.
                    binding.lottieView.playAnimation()
                }
                binding.contentLayout.startAnimation(animation)
                // The icons start scaling 300 ms into the slide: the icon goes from 0.8 to 1 in
                // 500 ms and its background from 0.6 to 1 in 700 ms, ending about 800 ms and 1000
                // ms after the start.
                delay(300)
                binding.ivIcon.apply {
                    scaleX = 0.8f
                    scaleY = 0.8f
                    animate().scaleX(1.0f).scaleY(1.0f).setDuration(500).start()
                }
                binding.iconBgImage.apply {
                    scaleX = 0.6f
                    scaleY = 0.6f
                    animate().scaleY(1.0f).scaleX(1.0f).setDuration(700).start()
                }
            }
        }
    }

    fun updateLabels(
        levelText: BoldTextView,
        levelDescText: AppCompatTextView,
        iconImage: AppCompatImageView
    ) {
        // For a distance, tvLevel gets desc and the string is picked by type. Running, Cycling and
        // Walking each have one string for isSingleTime and another otherwise; every other type
        // uses App_Achieve38. For example, Running with isSingleTime false picks App_Achieve98.
        distance?.let {
            levelText.setText(it.desc)
            val resId = if (achieveType == AchieveData.AchieveType.Running) {
                if (it.isSingleTime) {
                    R.string.App_Achieve97
                } else {
                    R.string.App_Achieve98
                }
            } else if (achieveType == AchieveData.AchieveType.Cycling) {
                if (it.isSingleTime) {
                    R.string.App_Achieve99
                } else {
                    R.string.App_Achieve100
                }
            } else if (achieveType == AchieveData.AchieveType.Walking) {
                if (it.isSingleTime) {
                    R.string.App_Achieve101
                } else {
                    R.string.App_Achieve102
                }
            } else {
                R.string.App_Achieve38
            }
            // When company is 0, distance plus "km" is formatted into the string and reachIcon is
            // shown. Any other value uses britishDistance plus the App_Miles string and
            // britishReachIcon, so a distance that prints as "5" gives "5km" in the first case.
            if (AppPrefs.company == 0) {
                levelDescText.text = getString(resId, it.distance.toString() + "km")
                iconImage.setImageResource(it.reachIcon)
            } else {
                levelDescText.text =
                    getString(resId, it.britishDistance.toString() + getString(R.string.App_Miles))
                iconImage.setImageResource(it.britishReachIcon)
            }
        }
        // A level always sets the icon, even over one already set from a distance. Running,
        // Cycling and Walking have no branch below, so with a level they change only the icon.
        level?.let {
            iconImage.setImageResource(it.reachIcon)
            if (achieveType == AchieveData.AchieveType.Level) {
                levelDescText.visibility = View.GONE
                levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Level 1 has its own fixed string; any other level number is formatted into
                // App_Achieve40.
                if (it.level == 1) {
                    levelText.setText(R.string.App_Achieve39)
                } else {
                    levelText.text = getString(
                        R.string.App_Achieve40,
                        it.level.toString()
                    )
                }
            } else if (achieveType == AchieveData.AchieveType.DailySteps) {
                // DailySteps is the only level type that keeps the description line, showing desc
                // as the title and the step count formatted below.
                levelText.setText(it.desc)
                levelDescText.text = getString(
                    R.string.App_Achieve41,
                    it.steps.toString()
                )
            } else if (achieveType == AchieveData.AchieveType.ContiDays) {
                // ContiDays, TotalDays and Training hide the description and put steps into a
                // single 18sp title, each with its own string.
                levelDescText.visibility = View.GONE
                levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                levelText.text = getString(
                    R.string.App_Achieve42,
                    it.steps.toString()
                )
            } else if (achieveType == AchieveData.AchieveType.TotalDays) {
                levelDescText.visibility = View.GONE
                levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                levelText.text = getString(
                    R.string.App_Achieve43,
                    it.steps.toString()
                )
            } else if (achieveType == AchieveData.AchieveType.Training) {
                levelDescText.visibility = View.GONE
                levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                levelText.text = getString(
                    R.string.App_Achieve62,
                    it.steps.toString()
                )
            }
        }
    }

    /**
     * onCancel runs for back or outside taps, not for ivClose, which calls dismiss directly, so
     * the close report covers only those cancels.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (reportEnabled) {
            EventReport.reportEvent("Achievement_Achieved_Close_Click", "From" to achieveType.name)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This dialog passes false to setupWindow; the bottom sheet passes true.
            window?.let { DensityUtils.setupWindow(it, false) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared before the callback runs, so a callback that shows the next dialog
        // already sees isShowing as false.
        isShowing = false
        onDismissCallback?.invoke()
    }

    /** Shows the dialog on the given manager (callers pass the activity's supportFragmentManager). */
    fun show(manager: FragmentManager) = showDialog(manager)
}
