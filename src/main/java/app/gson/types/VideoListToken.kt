/*
 * Gson TypeToken subclass capturing VideoListResp for typed deserialization.
 */
package app.gson.types

import com.google.gson.reflect.TypeToken
import com.draratia.network.entity.resp.VideoListResp

class VideoListToken : TypeToken<VideoListResp>()
