package app.fitness.share

import com.draratia.network.entity.resp.ImageResourceResp
import com.google.gson.reflect.TypeToken

/**
 * Holds an ImageResourceResp through the shared TypeToken.
 */
class ImageResourceCallback : TypeToken<ImageResourceResp>()
