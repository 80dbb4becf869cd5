/*
 * Receives values and taps from the height and weight screen and keeps the activity's height in
 * cm, feet and inches, and its weight in kg and lbs, in step, updating the matching text and
 * ruler. Types 0, 1, 2 and any other type outside 3 to 6 take a Float. Types 3 to 6 take the
 * tapped View and open a CommonInputDialog whose result returns to a new listener of a value type.
 * A payload of the wrong kind makes the cast throw ClassCastException.
 */
package app.ad.callback

import android.util.Log
import android.view.View
import app.prefs.AppPrefs
import numbers.NumberUtils
import com.facebook.appevents.UnitConversion
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.ActivityHeightWeightBinding
import com.draratia.ui.activity.EditHeightWeightActivity
import com.draratia.ui.dialog.CommonInputDialog

class EditHeightWeightValueListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
    private val type: Int,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {    // 体重值
                val value = value as Float
                val weight = value
                LogUtil.log(Log.ASSERT, "weight=====================a===$weight", null, false)
                // Both weights are derived from the same entered value, with AppPrefs.company
                // passed as the first argument, and each is rounded to 2 decimals.
                activity.weightKg = NumberUtils.round(
                    UnitConversion.convertWeight(AppPrefs.company, weight, 0, 1),
                    2
                )
                LogUtil.log(Log.ASSERT, "weight=====================b===${weight}===${activity.weightKg}", null, false)
                activity.weightLbs = NumberUtils.round(
                    UnitConversion.convertWeight(AppPrefs.company, weight, 1, 1),
                    2
                )
                val weightLbs: Float = activity.weightLbs
                LogUtil.log(Log.ASSERT, "weight=====================c===${weight}===${activity.weightKg}===$weightLbs", null, false)
                // Company 1 shows pounds, and any other value shows kilograms.
                if (AppPrefs.company == 1) {
                    binding.tvWeight.text = activity.weightLbs.toString()
                } else {
                    binding.tvWeight.setText(activity.weightKg.toString())
                }
                // The ruler is positioned from the raw entered value truncated to a whole number,
                // not from the converted kg or lbs.
                binding.rulerWeight.setDefaultSelectedScale(value.toInt())
            }

            1 -> {    // 输入的英寸值
                val it = value as Float
                // Total inches are feet times 12 plus inches, e.g. 5 ft 7 in gives 67 before UnitConversion.convertLength
                // turns it into the stored centimetres.
                val updated = UnitConversion.convertLength(1, activity.heightFt * 12 + it, 0, 2)
                activity.heightCm = NumberUtils.round(updated, 2)
                // Ruler scales are tenths of an inch, so 7.5 in selects scale 75.
                binding.rulerHeightIn.setDefaultSelectedScale((it * 10).toInt())
                activity.heightIn = NumberUtils.round(it, 2)
                LogUtil.log(Log.ASSERT, "height=====================c===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)
                binding.tvHeightIn.text = NumberUtils.round(it, 2).toString()
            }

            2 -> {    // 输入的英尺值
                val it = value as Float
                // Feet are combined with the stored inches, so 5 ft with 7 in stored gives 67
                // total inches. On the feet ruler, 5.5 ft selects scale 55.
                val updated = UnitConversion.convertLength(1, 12 * it + activity.heightIn, 0, 2)
                activity.heightCm = NumberUtils.round(updated, 2)
                binding.rulerHeightFt.setDefaultSelectedScale((it * 10).toInt())
                activity.heightFt = NumberUtils.round(it, 2)
                LogUtil.log(Log.ASSERT, "height=====================b===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)
                binding.tvHeightFt.text = NumberUtils.round(it, 2).toString()
            }

            3 -> {    // 输入的cm高
                val it = value as View
                // Each tap opens a dialog seeded with the current value, and its result is routed
                // to the matching value type: cm to 7, feet to 2, inches to 1 and weight to 0.
                CommonInputDialog(7, activity.heightCm, EditHeightWeightValueListener(activity, binding, 7))
                    .showDialog(activity.supportFragmentManager)
            }

            4 -> {    // 输入的英尺高
                val it = value as View
                CommonInputDialog(8, activity.heightFt, EditHeightWeightValueListener(activity, binding, 2))
                    .showDialog(activity.supportFragmentManager)
            }

            5 -> {    // 输入的英寸高
                val it = value as View
                CommonInputDialog(9, activity.heightIn, EditHeightWeightValueListener(activity, binding, 1))
                    .showDialog(activity.supportFragmentManager)
            }

            6 -> {    // 输入的体重
                val it = value as View
                // The dialog starts in the unit shown on screen, which is pounds when company is
                // 1.
                val weight: Float =
                    if (AppPrefs.company == 1) activity.weightLbs else activity.weightKg
                CommonInputDialog(2, weight, EditHeightWeightValueListener(activity, binding, 0))
                    .showDialog(activity.supportFragmentManager)
            }

            else -> {    // 身高值
                val it = value as Float
                activity.heightCm = NumberUtils.round(it, 2)
                // The ruler uses whole centimetres, so 170.7 cm selects 170.
                binding.rulerHeight.setDefaultSelectedScale(activity.heightCm.toInt())
                activity.heightFt = AppPrefs.inchesToFeet(UnitConversion.convertLength(0, activity.heightCm, 1, 2))
                // A result of 10 ft is shown as 9 ft 12 in. This keeps feet inside the 91-scale
                // feet ruler, whose largest scale is 90 (9.0 ft), while the inches ruler reaches
                // 12.0 in at scale 120.
                if (activity.heightFt == 10.0f) {
                    activity.heightFt = 9.0f
                    activity.heightIn = 12.0f
                } else {
                    // Inches are recomputed from the same converted value through a second
                    // AppPrefs helper.
                    activity.heightIn = AppPrefs.inchesRemainder(UnitConversion.convertLength(0, activity.heightCm, 1, 2))
                }
                LogUtil.log(Log.ASSERT, "height=====================a===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)
                binding.tvHeight.text = activity.heightCm.toString()
            }
        }
    }
}
