/*
 * Holds a diagnostics callback with an index and argument and, when run, passes all three to one
 * of two ProfileInstaller helpers chosen by kind.
 */
package androidx.profileinstaller;

public final class DiagnosticsTask implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int index;
    public final Object argument;

    public DiagnosticsTask(ProfileInstaller.DiagnosticsCallback callback, int index, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only kind 0 takes the first helper; any other value, such as 1 or -1, takes the second.
        switch (this.kind) {
            case 0:
                ProfileInstaller.a(this.callback, this.index, this.argument);
                return;
            default:
                ProfileInstaller.b(this.callback, this.index, this.argument);
                return;
        }
    }
}
