package app.events

import com.draratia.business.video.model.VideoInfo

/** Reloads the video feed around [videoInfo]. */
class VideoInfoEvent(val videoInfo: VideoInfo?)
