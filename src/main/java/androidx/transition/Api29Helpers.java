/*
 * Wraps platform calls that need API 29 in static methods: letting all apps capture audio,
 * recording styleable attribute data on a ViewPager2, promoting MotionService to a location
 * foreground service, and binding a service with an executor. Each method forwards its arguments
 * in one call and keeps no state.
 */
package androidx.transition;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.draratia.ui.activity.track.service.MotionService;

import java.util.concurrent.Executor;

public abstract class Api29Helpers {
    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void saveAttributeData(ViewPager2 viewPager2, Context context,
                                         int[] attrs, AttributeSet attributeSet,
                                         TypedArray typedArray) {
        // The two zeros are defStyleAttr and defStyleRes, so no default style attribute or style
        // resource is recorded.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    public static void startLocationForeground(MotionService motionService, Notification notification) {
        // The notification is posted under id 9000, and the location type requires the manifest to
        // declare a matching foregroundServiceType.
        motionService.startForeground(9000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flag, Executor executor) {
        // The platform overload takes flags and executor before the connection, so the arguments
        // are reordered; connection callbacks run on the executor.
        return context.bindService(intent, flag, executor, serviceConnection);
    }

}
