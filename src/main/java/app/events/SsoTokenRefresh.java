/*
 * Collects small implementations that share no state. They are empty media and playback callbacks,
 * a factory of SHA-256 digest containers, a TreeMap constructor, fixed strings from d and i, a
 * stack-trace trimmer, and a reporter that wraps an unhandled Rx error.
 */
package app.events;

import android.graphics.Bitmap;

import bitmap.BitmapStore;
import digest.DigestContainer;
import media.DecodeListener;
import playback.PlaybackListener;
import pool.PoolFactory;
import jalrinia.RxErrors;
import trace.StackTraceTrimmer;

import com.google.gson.internal.ObjectConstructor;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

public final class SsoTokenRefresh implements com.facebook.j, ObjectConstructor, PoolFactory, DecodeListener,
        PlaybackListener, StackTraceTrimmer {
    @Override
    public void onBoundsObtained() {
    }

    @Override
    public Object create() {
        try {
            // Every Java platform must provide SHA-256, so the catch is not expected to run; it
            // rethrows unchecked all the same.
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapStore bitmapStore) {
    }

    @Override
    public String d() {
        return "fb_extend_sso_token";
    }

    @Override
    public void onValueChanged(float value) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames are returned as they are; longer ones keep the first 512 and
        // the last 512 frames and drop the middle.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, trimmed, 0, 512);
        // For example, 1500 frames keep indices 0–511 and 988–1499.
        System.arraycopy(stackTrace, stackTrace.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public void onEnded() {
    }

    @Override
    public String i() {
        return "oauth/access_token";
    }

    public void reportUnhandledError(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error is replaced by a NullPointerException as the cause, while the message still
        // appends the text null.
        RxErrors.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                + error, error == null ? new NullPointerException() : error));
    }

    @Override
    public Object construct() {
        return new TreeMap<>();
    }
}
