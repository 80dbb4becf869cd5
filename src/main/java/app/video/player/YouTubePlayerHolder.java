/*
 * Wraps one LegacyYouTubePlayerView, set once in the constructor and exposed as a public final
 * field.
 */
package app.video.player;

import com.draratia.business.video.core.views.LegacyYouTubePlayerView;

public final class YouTubePlayerHolder {
    public final LegacyYouTubePlayerView playerView;
    
    public YouTubePlayerHolder(LegacyYouTubePlayerView playerView) {
        super();
        this.playerView = playerView;
    }
}
