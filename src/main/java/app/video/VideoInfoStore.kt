package app.video

import app.base.BaseDataHolder
import com.draratia.business.video.model.VideoInfo

/**
 * Holds VideoInfo through the shared BaseDataHolder behaviour.
 */
class VideoInfoStore : BaseDataHolder<VideoInfo>()
