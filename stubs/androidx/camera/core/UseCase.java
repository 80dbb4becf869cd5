// Stand-in for androidx.camera.core.UseCase (CameraX camera-core, not served by Maven Central):
// what ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
