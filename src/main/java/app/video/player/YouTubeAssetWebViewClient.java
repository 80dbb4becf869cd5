package app.video.player;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import com.draratia.business.video.core.views.WebViewYouTubePlayer;

public final class YouTubeAssetWebViewClient extends WebViewClient {
    public final WebViewYouTubePlayer player;
    
    public YouTubeAssetWebViewClient(WebViewYouTubePlayer player) {
        super();
        this.player = player;
    }
    
    // Serves local assets and resources for requests on the www.youtube.com domain.
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Null tells the WebView to load the request normally. It is returned for a null request,
        // a loader that is still missing, or a URL that no handler matches.
        WebResourceResponse response = null;
        if (request != null) {
            WebViewYouTubePlayer player = this.player;
            if (player.getYoutubeCacheLoader() == null) {
                player.setYoutubeCacheLoader(new WebViewAssetLoader.Builder().setDomain("www.youtube.com")
                        .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(player.getContext()))
                        .addPathHandler("/res/", new WebViewAssetLoader.ResourcesPathHandler(player.getContext()))
                        .addPathHandler("/raw/", new WebViewAssetLoader.AssetsPathHandler(player.getContext())).build());
            }
            // The loader is read back from the player rather than kept locally, so a loader the
            // player already held is used as is.
            WebViewAssetLoader youtubeCacheLoader = player.getYoutubeCacheLoader();
            if (youtubeCacheLoader != null) {
                response = youtubeCacheLoader.shouldInterceptRequest(request.getUrl());
            }
        }
        return response;
    }
}
