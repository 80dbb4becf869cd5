/*
 * Wraps EventReport.readTcString as a no-argument Kotlin function. It holds the activity and the
 * preferences until invoke runs, then returns whatever that call returns.
 */
package com.draratia.report;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

// Consent TC String 读取
public final class TcStringReadAction implements Function0 {

    public final AppCompatActivity activity;
    public final SharedPreferences sharedPreferences;

    public TcStringReadAction(AppCompatActivity activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        // Both captured fields are passed through unchanged, and nothing is read before invoke, so
        // the preferences are seen as they are at call time.
        return EventReport.INSTANCE.readTcString(this.activity, this.sharedPreferences);
    }
}
