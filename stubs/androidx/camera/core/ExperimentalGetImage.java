// Stand-in for androidx.camera.core.ExperimentalGetImage (CameraX camera-core, not served by Maven
// Central): marks the use of ImageProxy.getImage.
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
