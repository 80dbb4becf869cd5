package app.gson.types

import app.data.BaseDataHolder
import com.draratia.network.entity.resp.VideoListResp

/**
 * Concrete subclass fixing the generic type to VideoListResp.
 */
class VideoListToken : BaseDataHolder<VideoListResp>()
