/*
 * Lets the user pick one of three genders by sliding an indicator image under the chosen option,
 * and saves the choice to AppPrefs.userGender as 0, 1 or 2. Taps on the option images call
 * moveIndicator, which moves the indicator and marks exactly one label as selected. OK then reads
 * which label is selected. On open, the stored gender is replayed through moveIndicator after
 * layout, so the indicator starts on it.
 */
package com.draratia.ui.dialog

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogEditGenderBinding
import app.ui.utils.DensityUtils
import app.prefs.AppPrefs

class EditGenderDialog : BaseDialogFragment() {

    private var binding: DialogEditGenderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogEditGenderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(contentView: View) {

        binding?.let { binding ->
            binding.maleImage.setOnClickListener {
                // While the indicator still rests at the start position, the labels switch right
                // away, before moveIndicator applies its own selection.
                if (binding.selectGenderImage.translationX == 0f) {
                    binding.maleText.isSelected = true
                    binding.femaleText.isSelected = false
                    binding.otherText.isSelected = false
                }
                moveIndicator(0)
            }
            binding.femaleImage.setOnClickListener {
                if (binding.selectGenderImage.translationX == 0f) {
                    binding.maleText.isSelected = false
                    binding.femaleText.isSelected = true
                    binding.otherText.isSelected = false
                }
                moveIndicator(1)
            }
            binding.otherImage.setOnClickListener {
                // The third option has no immediate label switch; its selection comes only from
                // moveIndicator.
                moveIndicator(2)
            }
            binding.closeText.setOnClickListener {
                dismiss()
            }
            binding.okText.setOnClickListener {
                // The saved code follows whichever label is selected. If none is, for example when
                // the stored gender was outside 0..2 and nothing was tapped, userGender keeps its
                // old value.
                if (binding.maleText.isSelected) {
                    AppPrefs.userGender = 0
                } else if (binding.femaleText.isSelected) {
                    AppPrefs.userGender = 1
                } else if (binding.otherText.isSelected) {
                    AppPrefs.userGender = 2
                }
                dismiss()
            }
            // Posted so it runs after layout, because moveIndicator offsets depend on view widths,
            // which are 0 before measuring. A stored value other than 0, 1 or 2 moves nothing and
            // selects no label.
            binding.root.post {
                     when (AppPrefs.userGender) {
                         0 -> moveIndicator(0)
                         1 -> moveIndicator(1)
                         2 -> moveIndicator(2)
                     }
                }
            }
    }

    /**
     * Slides the indicator to the slot for gender 0, 1 or 2 and selects the matching label; any
     * other value returns with no change. Offsets are measured from the first slot. Example: with
     * a 100 px indicator, a 100 px female image and 14 dp equal to 42 px, gender 1 moves to 142 px
     * and gender 2 to 100 + 84 + 100 = 284 px.
     */
    fun moveIndicator(gender: Int) {
        binding?.let { binding ->
            val femaleText = binding.femaleText
            val otherText = binding.otherText
            val maleText = binding.maleText
            val target = binding.selectGenderImage
            val moveX = when (gender) {
                0 -> 0f
                1 -> (target.width + DensityUtils.dpToPx(this, 14)).toFloat()
                2 -> (target.width + DensityUtils.dpToPx(this, 28) + binding.femaleImage.width).toFloat()
                else -> return
            }
            // This is an exact float comparison. If the indicator already sits at the target, no
            // animation starts and the labels are set directly.
            if (target.translationX == moveX) {
                when (gender) {
                    0 -> {
                        maleText.isSelected = true
                        femaleText.isSelected = false
                        otherText.isSelected = false
                    }
                    1 -> {
                        maleText.isSelected = false
                        femaleText.isSelected = true
                        otherText.isSelected = false
                    }
                    2 -> {
                        maleText.isSelected = false
                        femaleText.isSelected = false
                        otherText.isSelected = true
                    }
                }
            } else {
                // Otherwise the move animates over 300 ms, and the labels change when the
                // animation starts rather than when it ends.
                target.animate().setDuration(300L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.let {
                                when (gender) {
                                    0 -> {
                                        maleText.isSelected = true
                                        femaleText.isSelected = false
                                        otherText.isSelected = false
                                    }
                                    1 -> {
                                        maleText.isSelected = false
                                        femaleText.isSelected = true
                                        otherText.isSelected = false
                                    }
                                    2 -> {
                                        maleText.isSelected = false
                                        femaleText.isSelected = false
                                        otherText.isSelected = true
                                    }
                                }
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    .setUpdateListener { }
                    .translationX(moveX)
            }
        }
    }
}
