/*
 * Cancel handler for a VideoPopup. When the popup has a PermissionCallback, it casts the target to
 * InnerActivity, sets A to false and calls start() on a if a is non-null and not playing. It then
 * always dismisses the popup.
 */
package app.ad;

import android.content.DialogInterface;

import com.tp.adx.sdk.ui.InnerActivity;

public final class VideoCancelListener implements DialogInterface.OnCancelListener {
    public final VideoPopup dialog;

    public VideoCancelListener(VideoPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        VideoPopup popup = this.dialog;
        PermissionCallback callback = popup.callback;
        if (callback != null) {
            InnerActivity context = (InnerActivity) popup.callback.target;
            context.A = false;

            if (context.a != null && !context.a.isPlaying()) {
                context.a.start();
            }
        }
        popup.dismiss();
    }
}
