package com.bumptech.glide;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's shared helpers reached under this short name: the lenient Gson that event upload and
 * the tracker share (created by its first user), and the launcher badge of the brands whose
 * launchers take one (each sets a count of 1 for the app's launcher activity).
 */
public final class c {
    /** The shared lenient Gson; null until its first user builds it. */
    public static Gson a;

    private c() {
    }

    /** The app's launcher activity as "package/class", or "" when it has none. */
    public static String r(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.flattenToString();
    }

    private static String launcherClass(Context context) {
        String name = r(context);
        int slash = name.indexOf('/');
        if (slash < 0) return "";
        String cls = name.substring(slash + 1);
        return cls.startsWith(".") ? context.getPackageName() + cls : cls;
    }

    /** Samsung launcher badge. */
    public static void C(Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 1);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass(context));
        context.sendBroadcast(intent);
    }

    /** Huawei and Honor launcher badge. */
    public static void B(Context context) {
        Bundle extras = new Bundle();
        extras.putString("package", context.getPackageName());
        extras.putString("class", launcherClass(context));
        extras.putInt("badgenumber", 1);
        context.getContentResolver().call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extras);
    }

    /** Vivo launcher badge. */
    public static void D(Context context) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", launcherClass(context));
        intent.putExtra("notificationNum", 1);
        context.sendBroadcast(intent);
    }

    /** Xiaomi launcher badge: MIUI reads the count from the posted notification's extra part. */
    public static void y(Context context, Notification notification) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extra = field.get(notification);
            Method setCount = extra.getClass().getDeclaredMethod("setMessageCount", int.class);
            setCount.invoke(extra, 1);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Not MIUI: the notification carries no badge part.
        }
    }

    /** HTC launcher badge. */
    public static void A(Context context) {
        Intent set = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        set.putExtra("com.htc.launcher.extra.COMPONENT", r(context));
        set.putExtra("com.htc.launcher.extra.COUNT", 1);
        context.sendBroadcast(set);
        Intent update = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        update.putExtra("packagename", context.getPackageName());
        update.putExtra("count", 1);
        context.sendBroadcast(update);
    }
}
