/*
 * Shows the stored push-reminder time and weekdays for a Pressure or HeartRate type in a bottom
 * sheet and wires the handlers that edit them. initView loads the stored values into the public
 * fields selectedDays and showTime. It can record when the dialog was shown, then sets the close
 * button's visibility, the HH:mm time text and the weekday highlights. Each click handler gets the
 * dialog itself, and most also get the binding, so they can reach these fields after setup. The
 * binding is set in onCreateView and cleared in onDestroyView, and onDismiss passes every
 * dismissal on to the optional callback.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.MeasurePushTimeClickListener
import app.dialog.callback.MeasurePushTimeToggleClick
import app.dialog.callback.TimeEditClickListener
import collections.CollectionUtils
import collections.CollectionUtils as ListUtils
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pressure.PressureHelper
import com.draratia.databinding.DialogMeasurePushTimeBinding
import com.draratia.model.Type
import com.draratia.repository.HeartRateRepository
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import kotlin.jvm.internal.Ref
import notification.NotificationUtil
import app.prefs.AppPrefs
import time.TimeUtils

/**
 * 测量推送时间弹窗
 */
class MeasurePushTimeDialog(
    val type: Type,
    private val saveShowTime: Boolean = false,
    private val onDismissCallback: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment() {
    
    /**
     * Weekday numbers 1 to 7, matched to Monday through Sunday by the when below; initView appends
     * to this list, so it must start empty for each dialog.
     */
    var selectedDays = ArrayList<Int>()
    /**
     * Stored reminder time in milliseconds; zero means nothing was stored, and it is replaced
     * before it is shown.
     */
    var showTime = 0L
    /**
     * Nullable because onDestroyView clears it; the !! below cannot fail since the field was
     * assigned on the line before.
     */
    private var binding: DialogMeasurePushTimeBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMeasurePushTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        // Back presses and outside touches do not dismiss the sheet.
        isCancelable = false

        binding?.apply {
            when (type) {
                Type.Pressure -> {
                    tvTitle.text = getString(R.string.App_push_text3)
                    ivIcon.setImageResource(R.drawable.home_blood_pressure)
                    showTime = PressureHelper.getPushTime()
                    selectedDays.addAll(CollectionUtils.toArrayList(PressureHelper.getPushWeekDays()))
                    // Only with saveShowTime, the current time goes under a pressure-specific key;
                    // an MMKV exception is printed and ignored, so the dialog still opens.
                    if (saveShowTime) {
                        val currentTime = TimeUtils.now()
                        try {
                            val mmkv = MMKV.defaultMMKV()
                            mmkv.encode("pressure_hm_show_time", currentTime)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                Type.HeartRate -> {
                    tvTitle.text = getString(R.string.App_push_text4)
                    ivIcon.setImageResource(R.drawable.svg_wallet2)
                    showTime = HeartRateRepository.getHeartPushTime()
                    selectedDays.addAll(CollectionUtils.toArrayList(HeartRateRepository.loadPushWeekDays()))
                    // Same as the Pressure branch, but it writes under the heart-rate key.
                    if (saveShowTime) {
                        val currentTime = TimeUtils.now()
                        try {
                            val mmkv = MMKV.defaultMMKV()
                            mmkv.encode("heart_hm_show_time", currentTime)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                else -> {}
            }

            // The default applies only when nothing was stored: stored days [] with time 0 becomes
            // all seven days, but stored days [] with a nonzero time stays empty and no day is
            // highlighted.
            if(selectedDays.isEmpty() && showTime == 0L){
                //默认选中周一到周日
                selectedDays.addAll(CollectionUtils.toArrayList(ListUtils.colorPairs(1,2,3,4,5,6,7)))
            }

            val hasNotification = NotificationUtil.isNotificationEnabled(Ktx.appContext)
            //有通知权限且设置过时间时显示关闭按钮，安装当天且未确认过推送时不显示
            tvClose.visibility = if (hasNotification && showTime != 0L && !if (type == Type.Pressure) {
                    !PressureHelper.isPushConfirmed() && DateUtils.isSameDay(
                        TimeUtils.now(), AppPrefs.getAppFirstInstallTime()
                    )
                } else {
                    !HeartRateRepository.isPushUserConfirmed() && DateUtils.isSameDay(
                        TimeUtils.now(), AppPrefs.getAppFirstInstallTime()
                    )
                }
            ) View.VISIBLE else View.GONE

            if (showTime == 0L) {
                // The fixed value is used only when no time was stored, and it comes after the
                // visibility check so it cannot affect that check.
                showTime = 2678400000
            }
            tvTime.text = DateUtils.formatMillisWithPattern(showTime, "HH:mm")

            // The time editor handler receives both the dialog and the binding.
            llTimeEdit.setDebouncedClickListener(TimeEditClickListener(this@MeasurePushTimeDialog, this, 0))

            // The normal typeface sits in one mutable holder, and that holder is passed to all
            // seven toggle handlers so they share the same reference.
            val typefaceRef = Ref.ObjectRef<Typeface>()
            typefaceRef.element = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Every day is reset to unselected and normal first, so only days in selectedDays end
            // up bold.
            tvMon.isSelected = false
            tvMon.typeface = typefaceRef.element
            tvTue.isSelected = false
            tvTue.typeface = typefaceRef.element
            tvWed.isSelected = false
            tvWed.typeface = typefaceRef.element
            tvThu.isSelected = false
            tvThu.typeface = typefaceRef.element
            tvFri.isSelected = false
            tvFri.typeface = typefaceRef.element
            tvSat.isSelected = false
            tvSat.typeface = typefaceRef.element
            tvSun.isSelected = false
            tvSun.typeface = typefaceRef.element

            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // 处理选中的星期几显示
            for (day in selectedDays) {
                // Values outside 1 to 7 match no branch and are ignored.
                when (day) {
                    1 -> {
                        tvMon.isSelected = true
                        tvMon.typeface = typeface
                    }

                    2 -> {
                        tvTue.isSelected = true
                        tvTue.typeface = typeface
                    }

                    3 -> {
                        tvWed.isSelected = true
                        tvWed.typeface = typeface
                    }

                    4 -> {
                        tvThu.isSelected = true
                        tvThu.typeface = typeface
                    }

                    5 -> {
                        tvFri.isSelected = true
                        tvFri.typeface = typeface
                    }

                    6 -> {
                        tvSat.isSelected = true
                        tvSat.typeface = typeface
                    }

                    7 -> {
                        tvSun.isSelected = true
                        tvSun.typeface = typeface
                    }
                }
            }

            // The handler index runs from 0 to 6, one less than the weekday number kept in
            // selectedDays; for example, Monday is index 0 and day 1.
            tvMon.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 0))
            tvTue.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 1))
            tvWed.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 2))
            tvThu.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 3))
            tvFri.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 4))
            tvSat.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 5))
            tvSun.setDebouncedClickListener(MeasurePushTimeToggleClick(this, typeface, typefaceRef, this@MeasurePushTimeDialog, 6))

            // The three close and confirm views share one handler class and differ only by the
            // integer argument.
            ivClose.setDebouncedClickListener(MeasurePushTimeClickListener(this@MeasurePushTimeDialog, 3))
            tvClose.setDebouncedClickListener(MeasurePushTimeClickListener(this@MeasurePushTimeDialog, 0))
            tvDo.setDebouncedClickListener(MeasurePushTimeClickListener(this@MeasurePushTimeDialog, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whichever button or path caused it.
        onDismissCallback?.invoke()
    }
}
