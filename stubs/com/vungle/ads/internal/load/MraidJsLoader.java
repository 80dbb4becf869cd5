// Stand-in for com.vungle.ads.internal.load.MraidJsLoader, an internal part of the Vungle (Liftoff)
// SDK (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

public final class MraidJsLoader {
    private MraidJsLoader() {
    }

    public static void a(DownloadResultListener listener, AdPayload payload, PathProvider pathProvider, Downloader downloader,
            VungleThreadPoolExecutor executor) {
    }

    public interface DownloadResultListener {
    }
}
