// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX camera-lifecycle, not
// served by Maven Central). There is no camera device here: the frames of the bound camera come
// from the caller. Hook for a run or test: feedFrame hands one frame to the bound camera, which
// gives it to a pending ImageCapture.takePicture, or else to the analyzers of the bound
// ImageAnalysis use cases.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(instance);
    }

    /** Hook: one frame of the bound camera. It is closed when nothing bound takes it. */
    public static void feedFrame(ImageProxy frame) {
        List<UseCase> useCases;
        synchronized (instance.bound) {
            useCases = new ArrayList<>(instance.bound);
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageCapture && ((ImageCapture) useCase).capture(frame)) {
                return;
            }
        }
        boolean analyzed = false;
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analyzed |= ((ImageAnalysis) useCase).analyze(frame);
            }
        }
        if (!analyzed) {
            frame.close();
        }
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        synchronized (bound) {
            bound.addAll(Arrays.asList(useCases));
        }
        return new Camera();
    }

    /** Used by the app's shared dispatch classes; there is no CameraX instance to shut down. */
    public static void b(ProcessCameraProvider provider) {
    }

    /** Used by the app's shared dispatch classes: the CameraX instance is ready at once. */
    public static Object c(ProcessCameraProvider provider, CameraX cameraX, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "ProcessCameraProvider-initializeCameraX";
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }
}
