/*
 * Shows a bottom sheet where the user sets the water-reminder start time, end time and repeat
 * interval. initView labels six interval buttons from WaterPushRepository.drinkIntervals and loads
 * drinkTime, or builds a default when none is stored. It then highlights the button that matches
 * the frequency and hands the pickers, interval buttons and exit controls to listener objects.
 * Those listeners receive this dialog, and through it the public drinkTime and
 * refreshRepeatButtons. binding is nulled in onDestroyView, so work done after the view is gone
 * has no views to touch.
 */
package com.draratia.ui.dialog

import android.util.Log
import android.graphics.Typeface
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.credentials.provider.TextHelpers
import app.dialog.callback.WaterFrequencyClick
import app.dialog.callback.WaterPushTimeConfirmListener
import app.dialog.callback.WaterPushTimePickListener
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogWaterPushTimeBinding
import com.draratia.model.DrinkTime
import com.draratia.repository.WaterPushRepository
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import numbers.NumberUtils
import notification.NotificationUtil
import app.prefs.AppPrefs
import time.TimeUtils
import app.ui.setDebouncedClickListener

class WaterPushTimeDialog(
    val saveShowTime: Boolean = false,
    val onDismissCallback: (() -> Unit)? = null
) :
    BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The other methods reach it through ?.let,
     * so they do nothing while it is null.
     */
    var binding: DialogWaterPushTimeBinding? = null
    /**
     * Working value edited while the sheet is open. initView fills it, and listeners holding the
     * dialog can read or replace it.
     */
    var drinkTime: DrinkTime? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogWaterPushTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        // Back press and outside taps cannot dismiss the sheet, so it stays until code dismisses
        // it.
        isCancelable = false
        binding?.let { binding ->
            if (saveShowTime) {
                val now = TimeUtils.nowMillis()
                try {
                    MMKV.defaultMMKV().encode("key_water_hm_show_time", now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each of the first six intervals labels one button in order. A value of 60 or more is
            // divided by 60, passed to NumberUtils.roundFloat with 1 and shown with
            // App_push_text6. For example, 90 becomes 1.5 before rounding. A smaller value is
            // shown as is with App_Sleep_Content58. Buttons past the list's size keep their layout
            // text, and entries past the sixth are ignored.
            val frequency = WaterPushRepository.drinkIntervals
            if (frequency.isNotEmpty()) {
                if (frequency[0] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[0].toFloat() / 60f, 1).toString()
                    binding.tvRepeat1.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat1.text =
                        getString(R.string.App_Sleep_Content58, frequency[0].toString())
                }
            }
            if (frequency.size >= 2) {
                if (frequency[1] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[1].toFloat() / 60f, 1).toString()
                    binding.tvRepeat2.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat2.text =
                        getString(R.string.App_Sleep_Content58, frequency[1].toString())
                }
            }
            if (frequency.size >= 3) {
                if (frequency[2] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[2].toFloat() / 60f, 1).toString()
                    binding.tvRepeat3.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat3.text =
                        getString(R.string.App_Sleep_Content58, frequency[2].toString())
                }
            }
            if (frequency.size >= 4) {
                if (frequency[3] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[3].toFloat() / 60f, 1).toString()
                    binding.tvRepeat4.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat4.text =
                        getString(R.string.App_Sleep_Content58, frequency[3].toString())
                }
            }
            if (frequency.size >= 5) {
                if (frequency[4] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[4].toFloat() / 60f, 1).toString()
                    binding.tvRepeat5.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat5.text =
                        getString(R.string.App_Sleep_Content58, frequency[4].toString())
                }
            }
            if (frequency.size >= 6) {
                if (frequency[5] >= 60) {
                    val remind1h =
                        NumberUtils.roundFloat(frequency[5].toFloat() / 60f, 1).toString()
                    binding.tvRepeat6.text = getString(R.string.App_push_text6, remind1h)
                } else {
                    binding.tvRepeat6.text =
                        getString(R.string.App_Sleep_Content58, frequency[5].toString())
                }
            }
            // Takes copy() of the stored value, or null when nothing is stored.
            drinkTime = WaterPushRepository.drinkTime?.copy()
            // Close is offered with notifications on, unless the user has not confirmed yet on the install day
            val showClose =
                NotificationUtil.isNotificationEnabled(Ktx.appContext) && drinkTime != null && (WaterPushRepository.isUserConfirmed() || !DateUtils.isSameDay(
                    TimeUtils.nowMillis(), AppPrefs.getAppFirstInstallTime()
                ))
            // When showClose is true, drinkTime is non-null by its condition. The else branch
            // fills it when it is null, so the !! uses below hold on both paths.
            if (showClose) {
                binding.tvClose.visibility = View.VISIBLE
            } else {
                binding.tvClose.visibility = View.GONE

                // The default runs from 08:00 to 20:00 today with frequency 60, which selects the
                // third interval button below.
                if (drinkTime == null) {
                    drinkTime = DrinkTime(
                        DateUtils.withHourMinute(8, 0, TimeUtils.nowMillis()),
                        DateUtils.withHourMinute(20, 0, TimeUtils.nowMillis()),
                        60
                    )
                }
            }
            // Both times are shown as 24-hour HH:mm. For example, the default start shows 08:00
            // and the default end shows 20:00.
            binding.tvStartTime.text = DateUtils.formatMillisWithPattern(
                drinkTime!!.startTime,
                "HH:mm"
            )
            binding.tvEndTime.text = DateUtils.formatMillisWithPattern(
                drinkTime!!.endTime,
                "HH:mm"
            )
            // The start and end rows share WaterPushTimePickListener and are told apart only by
            // the code passed last, 0 or 3.
            binding.llStartEdit.setDebouncedClickListener(
                WaterPushTimePickListener(
                    this,
                    binding,
                    0
                )
            )
            binding.llEndEdit.setDebouncedClickListener(
                WaterPushTimePickListener(
                    this,
                    binding,
                    3
                )
            )

            // Clears all six highlights first, so at most one button is selected after the when
            // below. A frequency other than 15, 30, 60, 90, 120 or 150 leaves none selected.
            refreshRepeatButtons()
            val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
            TextHelpers.logNumber("drinkTime!!.frequency ", null, drinkTime!!.frequency, Log.ASSERT, false)
            when (drinkTime!!.frequency) {
                15 -> {
                    binding.tvRepeat1.isSelected = true
                    binding.tvRepeat1.typeface = boldTypeface
                }

                30 -> {
                    binding.tvRepeat2.isSelected = true
                    binding.tvRepeat2.typeface = boldTypeface
                }

                60 -> {
                    binding.tvRepeat3.isSelected = true
                    binding.tvRepeat3.typeface = boldTypeface
                }

                90 -> {
                    binding.tvRepeat4.isSelected = true
                    binding.tvRepeat4.typeface = boldTypeface
                }

                120 -> {
                    binding.tvRepeat5.isSelected = true
                    binding.tvRepeat5.typeface = boldTypeface
                }

                150 -> {
                    binding.tvRepeat6.isSelected = true
                    binding.tvRepeat6.typeface = boldTypeface
                }
            }
            // Each interval button passes its index 0 to 5, the same position in drinkIntervals
            // that labelled it. All six share one bold Typeface for the listener to apply.
            binding.tvRepeat1.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    0
                )
            )
            binding.tvRepeat2.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    1
                )
            )
            binding.tvRepeat3.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    2
                )
            )
            binding.tvRepeat4.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    3
                )
            )
            binding.tvRepeat5.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    4
                )
            )
            binding.tvRepeat6.setDebouncedClickListener(
                WaterFrequencyClick(
                    this,
                    binding,
                    boldTypeface,
                    5
                )
            )


            // The three exit controls share WaterPushTimeConfirmListener with different action
            // codes. tvClose can only be tapped when showClose was true, because it is GONE
            // otherwise.
            binding.ivClose.setDebouncedClickListener(
                WaterPushTimeConfirmListener(
                    this,
                    3
                )
            )
            binding.tvClose.setDebouncedClickListener(
                WaterPushTimeConfirmListener(
                    this,
                    0
                )
            )
            binding.tvDo.setDebouncedClickListener(
                WaterPushTimeConfirmListener(
                    this,
                    2
                )
            )
        }

    }

    /**
     * Sets all six interval buttons to unselected and normal weight. It is public, so code holding
     * the dialog can clear the old choice before highlighting a new one. After onDestroyView it
     * does nothing.
     */
    fun refreshRepeatButtons() {
        binding?.let { binding ->
            val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.tvRepeat1.isSelected = false
            binding.tvRepeat1.typeface = normalTypeface
            binding.tvRepeat2.isSelected = false
            binding.tvRepeat2.typeface = normalTypeface
            binding.tvRepeat3.isSelected = false
            binding.tvRepeat3.typeface = normalTypeface
            binding.tvRepeat4.isSelected = false
            binding.tvRepeat4.typeface = normalTypeface
            binding.tvRepeat5.isSelected = false
            binding.tvRepeat5.typeface = normalTypeface
            binding.tvRepeat6.isSelected = false
            binding.tvRepeat6.typeface = normalTypeface
        }
    }


    /**
     * Nulling after super lets later refreshRepeatButtons calls and listener work see a missing
     * binding instead of a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs the optional callback after the base dismissal, on every way the sheet is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
