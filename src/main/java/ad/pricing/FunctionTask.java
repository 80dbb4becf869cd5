/*
 * A Function0 whose invoke does one of two unrelated jobs picked by kind, with first and second
 * cast to that job's types. Kind 0 treats first as an n1_2 loader and second as an AdEventInfo. It
 * adds a DelegatingJob for the event's plan to the loader's r and q collections, passes the event,
 * -1 and an a0_2 built with a MatchFilter to c_3.a, and calls k on the result. Any other kind
 * files a BLACK video report for the MediaInfo's id through the activity's view model.
 */
package ad.pricing;

import com.draratia.business.video.VideoRepository;
import com.draratia.business.video.model.MediaInfo;
import com.draratia.business.video.ui.VideoMediaHomeActivity;
import com.draratia.business.video.viewmodel.VideoMediaModel;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ad.model.AdEventInfo;

public final class FunctionTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FunctionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object param2 = second;
        Object param1 = first;
        switch (kind) {
            case 0:
                // These casts throw ClassCastException when the arguments do not match kind.
                com.mitavio.sdk.n1_2 loader = (com.mitavio.sdk.n1_2) param1;
                AdEventInfo info = (AdEventInfo) param2;
                String requestId = UUID.randomUUID().toString();
                String plan = info.planId;
                MatchFilter filter = new MatchFilter(info, 0);
                loader.r.add(new DelegatingJob(plan));
                loader.q.add(new DelegatingJob(plan));
                com.mitavio.sdk.a0_2 adTask = new com.mitavio.sdk.a0_2(loader, filter, info);
                loader.c_3.a(info, (double) -1, adTask).k();
                return Unit.INSTANCE;
            default: {
                VideoMediaModel model = ((VideoMediaHomeActivity) param1).getViewModel();
                MediaInfo mediaInfo = (MediaInfo) param2;
                model.requestVideoReport(mediaInfo.getMediaId(), VideoRepository.ReportType.BLACK);
                return Unit.INSTANCE;
            }
        }
    }

}
