/*
 * Forwards each change of a CompoundButton's checked state to the Kotlin function onChecked, with
 * isChecked boxed as a Boolean. Only the flag is passed on, so onChecked cannot tell which button
 * changed.
 */
package app.push.listeners;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.draratia.notification.activity.NotifyActSettingActivity;

import kotlin.jvm.functions.Function1;

public final class NotifyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotifyActSettingActivity activity;
    public final Function1 onChecked;

    public NotifyToggleListener(NotifyActSettingActivity activity,
                                LinearLayout block,
                                Function1 onChecked) {
        this.activity = activity;
        this.onChecked = onChecked;
    }

    @Override
    public final void onCheckedChanged(
        CompoundButton buttonView,
        boolean isChecked
    ) {
        NotifyActSettingActivity.Companion companion = NotifyActSettingActivity.Companion;
        activity.getClass();
        // Android calls onCheckedChanged for programmatic setChecked calls as well as user taps,
        // so onChecked runs in both cases.
        onChecked.invoke(isChecked);
    }
}
