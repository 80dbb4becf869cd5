/*
 * Kotlin two-argument function that receives a picked time in milliseconds and a checked flag. It
 * passes the time to onTimeChanged and then may reset the picker against a bound read from
 * currentTimeSupplier. Mode 0 pulls the picker back when the picked day is after the bound's day,
 * and mode 1 pushes it forward when the picked day is before it. Both compare values passed
 * through activity.normalizeToDayMillis, and clamping happens only when the flag is true.
 */
package app.push.listeners;

import com.draratia.notification.activity.NotifyActSettingActivity;
import com.draratia.ui.widget.picker.DateTimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateTimePickerCallback implements Function2 {
    public final int mode;
    public final Function1<Long, Unit> onTimeChanged;
    public final Function0<Long> currentTimeSupplier;
    public final NotifyActSettingActivity activity;
    public final DateTimePicker picker;

    /**
     * Selects mode 0. The supplier comes before the activity here, and the other overload swaps
     * them, so argument order alone decides the mode at a call site.
     */
    public DateTimePickerCallback(Function1<Long, Unit> onTimeChanged,
                                  Function0<Long> currentTimeSupplier,
                                  NotifyActSettingActivity activity,
                                  DateTimePicker picker) {
        this.mode = 0;
        this.onTimeChanged = onTimeChanged;
        this.currentTimeSupplier = currentTimeSupplier;
        this.activity = activity;
        this.picker = picker;
    }
    /**
     * Selects mode 1, with the activity before the supplier.
     */
    public DateTimePickerCallback(Function1<Long, Unit> onTimeChanged,
                                  NotifyActSettingActivity activity,
                                  Function0<Long> currentTimeSupplier,
                                  DateTimePicker picker) {
        this.mode = 1;
        this.onTimeChanged = onTimeChanged;
        this.activity = activity;
        this.currentTimeSupplier = currentTimeSupplier;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a Long and o2 a Boolean, or the casts throw ClassCastException. A null for
        // either throws NullPointerException on unboxing.
        long time = (long) o1;
        boolean isChecked = (boolean) o2;
        switch(mode) {
            case 0 -> {
                NotifyActSettingActivity.Companion companion = NotifyActSettingActivity.Companion;
                // onTimeChanged always receives the raw picked time first, even when the picker is
                // reset afterwards.
                onTimeChanged.invoke(time);
                // A supplier value of 0 skips clamping in mode 0 only. Mode 1 has no such check.
                if (((Number) currentTimeSupplier.invoke()).longValue() == 0L) return Unit.INSTANCE;
                if (isChecked) {
                    activity.getClass();
                    // Example: checked, with the picked time two days after the bound's day. The
                    // normalized pick is greater, so the picker's default becomes the bound's
                    // normalized value.
                    if (activity.normalizeToDayMillis(time) > activity.normalizeToDayMillis(((Number) currentTimeSupplier.invoke()).longValue())) {
                        picker.setDefaultMillisecond(activity.normalizeToDayMillis(((Number) currentTimeSupplier.invoke()).longValue()));
                    }
                }
                return  Unit.INSTANCE;
            }
            default -> {
                NotifyActSettingActivity.Companion companion = NotifyActSettingActivity.Companion;
                onTimeChanged.invoke(time);
                if (isChecked) {
                    activity.getClass();
                    // The mirror of mode 0: a checked pick on a day before the bound's day resets
                    // the picker's default up to the bound's normalized value. The supplier is
                    // invoked separately for the comparison and for the new default.
                    if (activity.normalizeToDayMillis(time) < activity.normalizeToDayMillis(((Number) currentTimeSupplier.invoke()).longValue())) {
                        picker.setDefaultMillisecond(activity.normalizeToDayMillis(((Number) currentTimeSupplier.invoke()).longValue()));
                    }
                }
                return  Unit.INSTANCE;
            }
        }
    }
}
