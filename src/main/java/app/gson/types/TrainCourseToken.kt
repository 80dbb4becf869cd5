package app.gson.types

import app.data.BaseDataHolder
import com.draratia.network.entity.resp.TrainCourse

/**
 * Concrete subclass fixing the generic type to TrainCourse.
 */
class TrainCourseToken : BaseDataHolder<TrainCourse>()
