package app.push.listeners

import app.data.BaseDataHolder
import com.draratia.network.entity.resp.TrainCourse

/**
 * Subclass keeps the TrainCourse type argument available at runtime.
 */
class TrainCourseTypeToken : BaseDataHolder<TrainCourse>()
