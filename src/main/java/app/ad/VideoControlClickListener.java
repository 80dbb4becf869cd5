/*
 * Click handler for a VideoPopup's buttons, with behavior chosen by the action code; it dismisses
 * the popup in every case.
 */
package app.ad;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import app.vast.VastEventSender;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int action; // 0: close the video, other: resume playback
    public final VideoPopup dialog;

    public VideoControlClickListener(VideoPopup dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VideoPopup dialog = this.dialog;
        switch (action) {
            case 0:
                // Close path: calls i() on the InnerActivity target and reports a VAST close for
                // its c field, then dismisses. Without a callback it only dismisses.
                PermissionCallback callback = dialog.callback;
                if (callback != null) {
                    InnerActivity context = (InnerActivity) callback.target;
                    context.i();
                    VastEventSender.getInstance().getClass();
                    VastEventSender.trackClose(context.c);
                }
                dialog.dismiss();
                break;

            default:
                // The resume path mirrors VideoCancelListener: it sets A to false and calls
                // start() on a when a exists and is not playing.
                callback = dialog.callback;
                if (callback != null) {
                    InnerActivity context = (InnerActivity) dialog.callback.target;
                    context.A = false;

                    if (context.a != null && !context.a.isPlaying()) {
                        context.a.start();
                    }
                }
                dialog.dismiss();
        }
    }
}
