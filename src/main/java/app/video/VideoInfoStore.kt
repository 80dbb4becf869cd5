package app.video

import com.google.gson.reflect.TypeToken
import com.draratia.business.video.model.VideoInfo

/**
 * Holds VideoInfo through the shared TypeToken behaviour.
 */
class VideoInfoStore : TypeToken<VideoInfo>()
