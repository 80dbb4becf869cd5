/*
 * Bundles small, unrelated interface implementations that share no state, so any method can be
 * called in any order. They are a settings parser that ignores its JSON and returns fixed
 * defaults, a Glide encoder that writes a GIF's source bytes to a file, an empty-ArrayList
 * constructor, and a continuation that yields a completed Task holding true.
 */
package app.events;

import android.util.Log;

import bytes.BufferUtils;
import callbacks.CallbackHandler;
import core.ReportFlags;
import core.ResourceHolder;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import handlers.EventHandler;
import session.SessionLimits;
import settings.AppSettings;
import settings.SettingsParser;
import time.TimeSource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ImageEncoder implements CallbackHandler, com.bumptech.glide.manager.n_2, ObjectConstructor, EventHandler,
        SuccessContinuation, FileEncoder, SettingsParser {
    public static AppSettings buildDefaultSettings(TimeSource timeSource) {
        // The first argument is the current wall-clock time plus 3,600,000 ms (one hour), read
        // from System.currentTimeMillis, not from timeSource.
        return new AppSettings(System.currentTimeMillis() + 3600000, new SessionLimits(8), new ReportFlags(true, false, false), 10.0, 1.2, 60);
    }

    @Override
    public AppSettings parse(TimeSource timeSource, JSONObject jsonObject) {
        return buildDefaultSettings(timeSource);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // SOURCE matches encode, which writes the GIF's original data rather than a transformed
        // resource.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        boolean success;
        ResourceHolder resourceHolder = (ResourceHolder) obj;
        GifDrawable gifDrawable = (GifDrawable) resourceHolder.get();
        try {
            // asReadOnlyBuffer has its own position, so writing it out leaves the drawable's
            // buffer where it was.
            BufferUtils.writeToFile(gifDrawable.n.a.a.d.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", 5);
            // A failed write yields false instead of propagating the IOException.
            success = false;
        }
        return success;
    }

    @Override
    public Object construct() {
        return new ArrayList<>();
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
