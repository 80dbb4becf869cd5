/*
 * Static helpers that fan bid and VAST tracking URLs out to background work, one InnerTaskManager
 * normal task per URL. The impression, win and click senders gather URLs into a HashSet, so a URL
 * listed both on the bid and in its ext fires once. Impression and click batches also report a
 * start event and pass one EventDispatchTask, sized to the batch, to all their tasks.
 * replaceMacros fills the VAST placeholders.
 */
package app.ad;

import android.text.TextUtils;

import com.draratia.ui.viewmodel.EventDispatchTask;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;

public abstract class TrackingUtils {

    private static final String TAG = "InnerTrackNotification";

    public static void sendImpressionTrackers(
            TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage sendEventMessage, String vastNetworkMediaUrl) {
        if (bid == null || sendEventMessage == null) return;
        HashSet<String> impressionTrackers = new HashSet<>();
        if (!TextUtils.isEmpty(bid.getBurl())) {
            impressionTrackers.add(bid.getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getBurl() != null) {
            impressionTrackers.addAll(bid.getExt().getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getImpurl() != null) {
            impressionTrackers.addAll(bid.getExt().getImpurl());
        }
        // An empty batch returns before the show-start event, so no start is reported without
        // trackers.
        if (impressionTrackers.size() == 0) return;
        InnerLog.v(TAG, "imp list:" + impressionTrackers.toString());
        sendEventMessage.sendThirdShowStart("6145", -1);
        // The same dispatch task goes to every impression task in the batch.
        EventDispatchTask eventDispatchTask = new EventDispatchTask(impressionTrackers.size(), sendEventMessage, new ViewCounter());

        for (final String trackerUrl : impressionTrackers) {
            if (TextUtils.isEmpty(trackerUrl)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new ImpressionTrackTask(trackerUrl, vastNetworkMediaUrl, eventDispatchTask));
        }
    }

    public static void sendErrorTrackers(HashSet<String> errorTrackers, String errorCode, String vastNetworkMediaUrl) {
        // Fires one task per URL, all with the same error code; an empty set does nothing.
        if (errorTrackers.size() <= 0) {
            return;
        }
        InnerLog.v(TAG, "error list:" + errorTrackers.toString());
        for (String trackerUrl : errorTrackers) {
            InnerTaskManager.getInstance().runNormalTask(new ErrorTrackTask(trackerUrl, errorCode, vastNetworkMediaUrl));
        }
    }

    /**
     * trackerUrls is passed to a single task as one string and is not split.
     */
    public static void sendProgressTrackers(String trackerUrls, String vastNetworkMediaUrl) {
        if (TextUtils.isEmpty(trackerUrls)) return;
        InnerLog.v(TAG, "progress list:" + trackerUrls);
        InnerTaskManager.getInstance().runNormalTask(new ProgressTrackTask(trackerUrls, vastNetworkMediaUrl));
    }

    /**
     * Win notices need no event sender and send no start event; an empty set is still logged, and
     * then nothing runs.
     */
    public static void sendWinTrackers(TPPayloadInfo.SeatBid.Bid bid, String vastNetworkMediaUrl) {
        if (bid == null) return;
        HashSet<String> winTrackers = new HashSet<>();

        if (!TextUtils.isEmpty(bid.getNurl())) {
            winTrackers.add(bid.getNurl());
        }

        if (bid.getExt() != null && bid.getExt().getNurl() != null) {
            winTrackers.addAll(bid.getExt().getNurl());
        }

        InnerLog.v(TAG, "win list:" + winTrackers.toString());

        for (String trackerUrl : winTrackers) {
            if (TextUtils.isEmpty(trackerUrl)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new WinTrackTask(trackerUrl, vastNetworkMediaUrl));
        }
    }

    public static void sendClickTrackers(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage sendEventMessage, String vastNetworkMediaUrl) {
        if (bid == null || sendEventMessage == null) return;
        HashSet<String> clickTrackers = new HashSet<>();

        if (bid.getExt() != null && bid.getExt().getClkurl() != null) {
            for (String url : bid.getExt().getClkurl()){
                // Macros are expanded here, per URL, with an empty error code that becomes 0. An
                // empty URL expands to an empty string, which the send loop skips.
                clickTrackers.add(replaceMacros(url, "", vastNetworkMediaUrl));
            }
        }
        InnerLog.v(TAG, "click list:" + clickTrackers.toString());

        // Unlike impressions, the click-start event is sent even when the batch is empty.
        sendEventMessage.sendThirdClickStart("6245", -1);
        EventDispatchTask eventDispatchTask = new EventDispatchTask(clickTrackers.size(), sendEventMessage, new ImpressionCallback());
        for (String trackerUrl : clickTrackers) {
            if (TextUtils.isEmpty(trackerUrl)) {
                continue;
            }

            InnerTaskManager.getInstance().runNormalTask(new ClickTrackTask(trackerUrl, eventDispatchTask));
        }
    }

    /**
     * With errCodeNumber empty, "x?e=[ERRORCODE]&cb=[CACHEBUSTING]" becomes "x?e=0&cb=" plus the
     * value of Utils.getRandomPwd(8). [CONTENTPLAYHEAD] gets the current time as HH:mm:ss.SSS. For
     * a non-empty url, VastNetworkMediaUrl must be non-null, since String.replace throws
     * NullPointerException on a null replacement.
     */
    public static String replaceMacros(String url, String errCodeNumber, String VastNetworkMediaUrl) {
        if (TextUtils.isEmpty(url)) return "";

        if (TextUtils.isEmpty(errCodeNumber))
            errCodeNumber = "0";

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        String currentTime = dateFormat.format(Calendar.getInstance().getTime());
        final String cachebusting = Utils.getRandomPwd(8);

        return url.replace("[ERRORCODE]", errCodeNumber)
                .replace("[CONTENTPLAYHEAD]", currentTime)
                .replace("[CACHEBUSTING]", cachebusting)
                .replace("[ASSETURI]", VastNetworkMediaUrl);
    }
}
