/*
 * Popup actions that copy or open the about-advertiser link read from mediaVideoMgr.j.getExt().
 * The activity is held weakly so the popup does not keep it alive, and both actions do nothing
 * once it is gone or finishing.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.events.ClipboardHelper;
import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

public final class AdvertiserLinkActions implements PopupActions {
    public final WeakReference activityRef;
    public final InnerMediaVideoMgr mediaVideoMgr;

    public AdvertiserLinkActions(InnerMediaVideoMgr mgr, WeakReference ref) {
        mediaVideoMgr = mgr;
        activityRef = ref;
    }

    @Override public final void copyLink() {
        if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing())
            return;

        // The toast is shown whenever the clipboard call returns, whatever the link's content.
        ClipboardHelper.INSTANCE.copyToClipboard((Context) activityRef.get(), mediaVideoMgr.j.getExt().getAboutAdvertiserLink());
        Toast.makeText((Context) activityRef.get(), "Copy to clipboard successful!", Toast.LENGTH_SHORT).show();
    }

    @Override public final void openLink() {
        if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing())
            return;

        String advertiserLink = mediaVideoMgr.j.getExt().getAboutAdvertiserLink();
        Context context = (Context)activityRef.get();

        try {
            if (!TextUtils.isEmpty(advertiserLink)) {
                Uri uri = Uri.parse(advertiserLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setData(uri);
                // The link opens in a new task in whichever app handles ACTION_VIEW. An empty link
                // sends no intent, and any throwable, such as no matching activity, is swallowed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }
        } catch (Throwable ignore) {}
    }
}
