package app.clicklistener;

import android.view.View;

import com.tp.adx.sdk.InnerNativeMgr;

/**
 * Click handler for native ads. It forwards the clicked view to the manager.
 */
public final class NativeAdClickListener implements View.OnClickListener {
    public final int kind;
    public final InnerNativeMgr manager;

    public NativeAdClickListener(InnerNativeMgr manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 uses the instance method. Every other value takes the static path.
        switch (kind) {
            case 0:
                manager.b(view);
                break;
            default:
                InnerNativeMgr.c(manager, view);
                break;
        }
    }
}
