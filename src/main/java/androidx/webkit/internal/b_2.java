/*
 * Runs one of eight branches as a Callable, chosen by kind. Kinds 0 to 5 pass target to a method
 * of another class. Kind 6 persists a pending key-value map through a metadata writer. Every other
 * kind loads a cached record from an app-private JSON file. If target does not have the type the
 * kind expects, the cast throws ClassCastException. The two inline branches lock their target, so
 * concurrent calls on the same object run one after another.
 */
package androidx.webkit.internal;

import androidx.work.impl.utils.IdGenerator;

import cache.CachedRecord;
import cache.JsonFileCache;

import com.bumptech.glide.manager.r_2;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.KeyValueMap;
import metadata.MetadataWriter;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.BackgroundLoader;

/**
 * Callable that dispatches on an int kind; target holds the object the chosen branch works on and
 * its type depends on the kind.
 */
public final class b_2 implements Callable {

    public final int kind;
    public final Object target;

    public b_2(Object lambda, int kind) {
        this.kind = kind;
        this.target = lambda;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) target);
            case 1:
                return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) target);
            case 2:
                return IdGenerator.b((IdGenerator) target);
            case 3:
                return VungleInternal.b((lazy.LazyValue) target);
            case 4:
                return UnclosedAdDetector.b((UnclosedAdDetector) target);
            case 5:
                return ((BackgroundLoader)target).load();
            case 6:
                // Writes a snapshot of the pending keys once, then clears the pending mark.
                r_2 keysHolder = (r_2)target;
                ((AtomicReference)keysHolder.c_3).set(null);
                // map stays null unless changes are pending, which makes the write below a no-op
                // when nothing is marked.
                Map map = null;
                synchronized (keysHolder) {
                    // The mark flags unsaved changes, and checking and clearing it under the
                    // holder's lock keeps two concurrent calls from writing the same snapshot
                    // twice.
                    if (((AtomicMarkableReference)keysHolder.b).isMarked()) {
                        KeyValueMap keys = (KeyValueMap)((AtomicMarkableReference)keysHolder.b).getReference();
                        synchronized (keys) {
                            // The copy is taken while holding the map's own lock, so it is
                            // consistent as long as writers lock the same object.
                            map = Collections.unmodifiableMap(new HashMap(keys.map));
                        }
                        AtomicMarkableReference ref = (AtomicMarkableReference) keysHolder.b;
                        // Keeps the same map but clears the mark, so a later change must set the
                        // mark again to trigger another write.
                        ref.set((KeyValueMap) (ref.getReference()), false);
                    }
                }
                if (map != null) {
                    MetadataWriter writer = (MetadataWriter) keysHolder.d;
                    // The write runs outside the synchronized block, so storage I/O does not hold
                    // up threads waiting on the holder.
                    writer.store.write(writer.key, map, keysHolder.a);
                }
                return null;
            default:
                // Reads the cached JSON file; a missing or malformed file yields null.
                JsonFileCache fileCache = (JsonFileCache)target;
                synchronized (fileCache) {
                    CachedRecord record = null;
                    FileInputStream inputStream = null;
                    try{
                        try{
                            inputStream = fileCache.context.openFileInput(fileCache.fileName);
                            // The buffer is sized from available(), and the bytes are decoded as
                            // UTF-8 before JSON parsing.
                            byte[] bytes = new byte[inputStream.available()];
                            inputStream.read(bytes, 0, bytes.length);
                            record = CachedRecord.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } finally {
                            // Closing in finally releases the file even when parsing throws
                            // JSONException.
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    }catch (JSONException | FileNotFoundException ignore) {

                    }
                    // After a missing file or malformed JSON, record is still null here, while any
                    // other IOException propagates out of call.
                    return record;
                }
        }
    }
}
