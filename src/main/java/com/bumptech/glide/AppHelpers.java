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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.storage.DateUtils;
import com.draratia.business.pressure.PressureHelper;
import com.draratia.db.entity.BloodPressureEntity;
import kotlin.Triple;
import model.BarData;

/**
 * The app's shared helpers: the lenient Gson that event upload and
 * the tracker share (created by its first user), and the launcher badge of the brands whose
 * launchers take one (each sets a count of 1 for the app's launcher activity).
 */
public final class AppHelpers {
    /** The shared lenient Gson; null until its first user builds it. */
    public static Gson lenientGson;

    private AppHelpers() {
    }

    /** The app's launcher activity as "package/class", or "" when it has none. */
    public static String launcherComponent(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.flattenToString();
    }

    private static String launcherClass(Context context) {
        String name = launcherComponent(context);
        int slash = name.indexOf('/');
        if (slash < 0) return "";
        String cls = name.substring(slash + 1);
        return cls.startsWith(".") ? context.getPackageName() + cls : cls;
    }

    /** Samsung launcher badge. */
    public static void setSamsungBadge(Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 1);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass(context));
        context.sendBroadcast(intent);
    }

    /** Huawei and Honor launcher badge. */
    public static void setHuaweiBadge(Context context) {
        Bundle extras = new Bundle();
        extras.putString("package", context.getPackageName());
        extras.putString("class", launcherClass(context));
        extras.putInt("badgenumber", 1);
        context.getContentResolver().call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extras);
    }

    /** Vivo launcher badge. */
    public static void setVivoBadge(Context context) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", launcherClass(context));
        intent.putExtra("notificationNum", 1);
        context.sendBroadcast(intent);
    }

    /** Xiaomi launcher badge: MIUI reads the count from the posted notification's extra part. */
    public static void setXiaomiBadge(Context context, Notification notification) {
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
    public static void setHtcBadge(Context context) {
        Intent set = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        set.putExtra("com.htc.launcher.extra.COMPONENT", launcherComponent(context));
        set.putExtra("com.htc.launcher.extra.COUNT", 1);
        context.sendBroadcast(set);
        Intent update = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        update.putExtra("packagename", context.getPackageName());
        update.putExtra("count", 1);
        context.sendBroadcast(update);
    }

    /**
     * Sample readings drawn behind the locked blood pressure chart: a week of readings as chart bars
     * (from diastolic up to systolic, in the reading's level colour, under its weekday), then the
     * reading with the highest systolic and the one with the lowest diastolic, which set the axis.
     */
    public static Triple<List<BarData>, BloodPressureEntity, BloodPressureEntity> samplePressureReadings() {
        int[][] samples = {{118, 76, 72}, {125, 82, 75}, {132, 85, 80}, {121, 79, 70}, {138, 88, 84}, {127, 80, 76}, {119, 74, 71}};
        long day = 24L * 60 * 60 * 1000;
        long start = System.currentTimeMillis() - (samples.length - 1) * day;
        List<BarData> bars = new ArrayList<>();
        BloodPressureEntity systolicMax = null;
        BloodPressureEntity diastolicMin = null;
        for (int i = 0; i < samples.length; i++) {
            BloodPressureEntity entity = new BloodPressureEntity(0L, 0L, samples[i][0], samples[i][1], samples[i][2], start + i * day, "", 1, 1);
            int color = PressureHelper.INSTANCE.classifyEntity(entity).getSecond();
            bars.add(new BarData(entity.getContract(), entity.getDiastole(), color, color, DateUtils.INSTANCE.formatWeekday(new Date(entity.getAddTimeStamp())), null));
            if (systolicMax == null || entity.getContract() > systolicMax.getContract()) systolicMax = entity;
            if (diastolicMin == null || entity.getDiastole() < diastolicMin.getDiastole()) diastolicMin = entity;
        }
        return new Triple<>(bars, systolicMax, diastolicMin);
    }
}
