/*
 * Marks one gender option as selected when an animation ends: kind 0 selects male, kind 1 female
 * and any other kind other. Each branch sets all six views, the text and the check of every
 * option, so exactly one option's pair ends up selected whatever the state was before.
 */
package app.dialog.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.draratia.databinding.DialogEditGenderBinding

class GenderSelectionAnimatorListener(private val binding: DialogEditGenderBinding,private val kind:Int):
    AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // Every branch calls the superclass first, then writes the text views and then the
                // check views, so a new branch should set all six views the same way.
                super.onAnimationEnd(animation)
                binding.maleText.isSelected = true
                binding.femaleText.isSelected = false
                binding.otherText.isSelected = false
                binding.viewMaleCheck.isSelected = true
                binding.viewOtherCheck.isSelected = false
                binding.viewFemaleCheck.isSelected = false
            }

            1 -> {
                super.onAnimationEnd(animation)
                binding.maleText.isSelected = false
                binding.otherText.isSelected = false
                binding.femaleText.isSelected = true
                binding.viewMaleCheck.isSelected = false
                binding.viewOtherCheck.isSelected = false
                binding.viewFemaleCheck.isSelected = true
            }

            else -> {
                super.onAnimationEnd(animation)
                binding.maleText.isSelected = false
                binding.otherText.isSelected = true
                binding.femaleText.isSelected = false
                binding.viewMaleCheck.isSelected = false
                binding.viewFemaleCheck.isSelected = false
                binding.viewOtherCheck.isSelected = true

            }
        }
    }
}
