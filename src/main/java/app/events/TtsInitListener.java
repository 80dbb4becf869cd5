package app.events;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import components.ComponentSpec;
import factories.NamedFactory;
import media.BufferMediaSource;
import media.MediaSourceSetter;
import registrar.RegistrarProcessor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The type field only affects toString; every other method behaves the same for all types.
 */
public final class TtsInitListener implements RegistrarProcessor, ObjectConstructor, MediaSourceSetter,
        kotlinx.coroutines.flow.u_2, okhttp3.b_2 {
    public final int type;

    public TtsInitListener(int type) {
        this.type = type;
    }

    /**
     * Each named component gets its factory wrapped in a NamedFactory, and its spec is rebuilt
     * with the other fields unchanged. Unnamed components pass through as they are, and the order
     * is kept.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (ComponentSpec component : (List<ComponentSpec>) (List) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(26, name, component);
                int componentType = component.type;
                Set publishedEvents = component.publishedEvents;
                Set providedInterfaces = component.providedInterfaces;
                Set dependencies = component.dependencies;
                int instantiation = component.instantiation;
                component = new ComponentSpec(name, providedInterfaces, dependencies, instantiation, componentType, factory, publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // source must be a ByteBuffer; any other type fails with ClassCastException.
        mediaExtractor.setDataSource(new BufferMediaSource((ByteBuffer) source));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        mediaMetadataRetriever.setDataSource(new BufferMediaSource((ByteBuffer) source));
    }

    @Override
    public Object construct() {
        // Each call yields a new, empty map.
        return new LinkedTreeMap<>();
    }

    @Override
    public void q(boolean enabled) {
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 7:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
