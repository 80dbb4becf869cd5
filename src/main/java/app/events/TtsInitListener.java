/*
 * Combines a Firebase component registrar processor, a Gson constructor of LinkedTreeMaps, media
 * sources fed from an in-memory ByteBuffer, and a toString keyed by type. processRegistrar copies
 * the registrar's components into a new list in their original order, rewrapping named ones.
 * BufferMediaSource serves reads from a duplicate of the buffer, so repeated reads stay
 * independent.
 */
package app.events;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TtsInitListener implements ComponentRegistrarProcessor, ObjectConstructor {
    public final int type;

    public TtsInitListener(int type) {
        this.type = type;
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList<Component<?>> arrayList = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            // Named components get a factory of their own that builds through the original one.
            if (component.getName() != null) {
                component = withOwnFactory(component);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    private static <T> Component<T> withOwnFactory(Component<T> component) {
        // The lambda captures the original component, so getFactory returns the earlier factory
        // rather than the new wrapper, and no recursion occurs.
        return component.withFactory(container -> component.getFactory().create(container));
    }

    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // source must be a ByteBuffer; the readable data runs from index 0 up to its limit.
        mediaExtractor.setDataSource(new BufferMediaSource((ByteBuffer) source));
    }

    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        mediaMetadataRetriever.setDataSource(new BufferMediaSource((ByteBuffer) source));
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    public void q(boolean enabled) {
    }

    @Override
    public String toString() {
        // Only type 7 has a fixed label; every other value falls back to Object.toString.
        switch (this.type) {
            case 7:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /** A media data source reading from a byte buffer (the buffer's own position is left alone). */
    static final class BufferMediaSource extends MediaDataSource {
        private final ByteBuffer buffer;

        BufferMediaSource(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int readAt(long position, byte[] out, int offset, int size) {
            // A read at or past the limit returns -1, which MediaDataSource treats as end of
            // stream.
            if (position >= buffer.limit()) {
                return -1;
            }
            // duplicate shares the content but has its own position, so each read starts clean and
            // the original stays unmoved.
            ByteBuffer view = buffer.duplicate();
            view.position((int) position);
            // For example, with limit 100, position 90 and size 32, remaining is 10, so 10 bytes
            // are copied and 10 is returned.
            int count = Math.min(size, view.remaining());
            view.get(out, offset, count);
            return count;
        }

        @Override
        public long getSize() {
            return buffer.limit();
        }

        @Override
        public void close() {
        }
    }
}
