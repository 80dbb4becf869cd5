/*
 * Runnable that holds a Context and, when run, hands it to one of two ProfileInstallerInitializer
 * helpers chosen by kind.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class ProfileInstallerInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallerInitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.c(this.context);
                return;
            // Every kind other than 0 lands here, so 1 and 7 behave the same.
            default:
                ProfileInstallerInitializer.b(this.context);
        }
    }
}
