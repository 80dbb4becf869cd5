/*
 * Base listener whose six player callbacks all default to doing nothing, so a subclass overrides
 * only the events it needs. Each callback receives the PlayerController that raised it, together
 * with the state, error, time, duration or video id involved.
 */
package app.player

import playercore.PlayerController
import com.draratia.business.video.core.PlayerConstants.PlayerError
import com.draratia.business.video.core.PlayerConstants.PlayerState

abstract class PlayerListener{
    //准备
    open fun onReady(youTubePlayer: PlayerController) {}

    //状态
    open fun onStateChange(youTubePlayer: PlayerController, state: PlayerState) {}

    //异常
    open fun onError(youTubePlayer: PlayerController, error: PlayerError) {}

    //播放当前秒
    open fun onCurrentSecond(youTubePlayer: PlayerController, second: Float) {}

    //视频持续时间
    open fun onVideoDuration(youTubePlayer: PlayerController, duration: Float) {}

    //视频id
    open fun onVideoId(youTubePlayer: PlayerController, videoId: String) {}

}
