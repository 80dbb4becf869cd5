package app.fitness.share

import com.draratia.network.entity.resp.ImageResourceResp
import app.data.BaseDataHolder

/**
 * Holds an ImageResourceResp through the shared BaseDataHolder.
 */
class ImageResourceCallback : BaseDataHolder<ImageResourceResp>()
