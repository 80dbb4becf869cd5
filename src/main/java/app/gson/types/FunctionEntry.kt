/*
 * Holds a function string and an untyped map, plus optional course, video, article and health FAQ
 * payloads.
 */
package app.gson.types

import com.draratia.business.video.model.VideoInfo
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.network.entity.resp.TrainCourse
import java.util.HashMap

class FunctionEntry(
    val function: String,
    val subPair: HashMap<*, *>,
    val course: TrainCourse? = null,
    val info: VideoInfo? = null,
    val article: ArticlesEntity? = null,
    val healthFaq: HealthFaqEntity? = null
)
